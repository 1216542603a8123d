/*
 * Binds the novel_activity_special layout to typed fields. inflate builds the tree and passes its
 * root to bind, which finds a title bar, two centered text views and a list by id, then builds the
 * binding. It throws with the first absent id instead of returning a partial binding.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.union_basic.widget.CenterTextView;

import androidx.viewbinding.ViewBinding;

/**
 * srv and recyclerView hold the same list view, and titleBar is the view found under id barView.
 */
public final class NovelActivitySpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final CenterTextView commentTv;

  @NonNull
  public final CenterTextView likeTv;

  @NonNull
  public final SmartRecyclerView recyclerView;

  /** The same view under its id's name. */
  @NonNull
  public final SmartRecyclerView srv;

  /**
   * Private, so bind is the only caller, and it passes each view only after confirming it exists.
   */
  private NovelActivitySpecialBinding(@NonNull LinearLayout rootLayout,
      @NonNull CommonTitleBarView titleBar, @NonNull CenterTextView commentTv,
      @NonNull CenterTextView likeTv, @NonNull SmartRecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.commentTv = commentTv;
    this.likeTv = likeTv;
    this.recyclerView = recyclerView;
    this.srv = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelActivitySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root, which bind needs, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.novel_activity_special, parent, false);
    // A true attachToParent requires a non-null parent. Adding happens before bind, so a failure
    // there leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivitySpecialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if like_tv is absent, id holds its value at the break, the message ends with
    // id/like_tv, and srv is never checked.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      // The layout element under comment_tv must be a CenterTextView or a subclass of it, or this
      // assignment throws ClassCastException.
      CenterTextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.like_tv;
      CenterTextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new NovelActivitySpecialBinding((LinearLayout) rootView, titleBar, commentTv, likeTv,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
