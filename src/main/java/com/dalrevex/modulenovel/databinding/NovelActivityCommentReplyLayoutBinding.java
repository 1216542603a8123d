/*
 * Binds the comment-reply layout: a LinearLayout root with a title bar and a FrameLayout found by
 * the id fragment_fl. Both inflate overloads end in bind, which checks each id in turn and either
 * returns a binding with both views set or throws a NullPointerException naming the first absent
 * id. The two inflate overloads differ only in whether a parent supplies layout params and
 * receives the view.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityCommentReplyLayoutBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot. The cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final FrameLayout fragmentFl;

  private NovelActivityCommentReplyLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull CommonTitleBarView barView, @NonNull FrameLayout fragmentFl) {
    this.rootLayout = rootLayout;
    this.barView = barView;
    this.fragmentFl = fragmentFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelActivityCommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityCommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and addView below does the attaching. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.novel_activity_comment_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityCommentReplyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If fragment_fl is missing while barView is present, id at the break is R.id.fragment_fl, and
    // that name appears in the exception.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.fragment_fl;
      FrameLayout fragmentFl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFl == null) {
        break missingId;
      }

      // Runs only when both lookups succeed, so neither field is ever null.
      return new NovelActivityCommentReplyLayoutBinding((LinearLayout) rootView, barView,
          fragmentFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
