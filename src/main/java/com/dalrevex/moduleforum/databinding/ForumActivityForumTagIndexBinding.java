/*
 * Binds the tag index layout to typed view fields. inflate turns the layout resource into a view
 * tree and hands the root to bind. bind looks up the title bar, indicator, text view and pager by
 * id and stores them in one immutable object. Callers use getRoot as the content view and reach
 * children through the public fields without further lookups.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.moduleforum.R;

/**
 * 论坛标签索引管理:ForumActivityForumTagIndexBinding;
 */
public final class ForumActivityForumTagIndexBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CommonTitleBarView titleBarView;

  @NonNull
  public final CommonMagicIndicator magicIndicator;

  @NonNull
  public final TextView softTextView;

  @NonNull
  public final ViewPager2 viewPager;

  private ForumActivityForumTagIndexBinding(@NonNull ConstraintLayout rootLayout,
                                            @NonNull CommonTitleBarView titleBarView,
                                            @NonNull CommonMagicIndicator magicIndicator,
                                            @NonNull TextView softTextView,
                                            @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.titleBarView = titleBarView;
    this.magicIndicator = magicIndicator;
    this.softTextView = softTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ForumActivityForumTagIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumActivityForumTagIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is left to the explicit
    // addView below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.forum_activity_forum_tag_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumActivityForumTagIndexBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup breaks out of this labeled block on the first null and skips the return. For
    // example, if soft_tv is absent, id equals R.id.soft_tv and viewpager is never searched.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      CommonMagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.soft_tv;
      TextView softTextView = ViewBindings.findChildViewById(rootView, id);
      if (softTextView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ForumActivityForumTagIndexBinding((ConstraintLayout) rootView, titleBarView,
          magicIndicator, softTextView, viewPager);
    }
    // getResourceName yields the package:id/name form, so the message names the absent view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
