/*
 * Wraps the forum comment list item, whose layout root is itself a ForumCommentItemView, so no
 * child views are looked up. inflate builds the tree and calls bind, which only checks for null
 * and casts the root.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.moduleforum.R;
import com.dalrevex.moduleforum.ui.widget.ForumCommentItemView;

import androidx.viewbinding.ViewBinding;

public final class ForumItemCommentListBinding implements ViewBinding {
  @NonNull
  private final ForumCommentItemView rootView;

  private ForumItemCommentListBinding(@NonNull ForumCommentItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ForumCommentItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned; parent must be non-null when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.forum_item_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemCommentListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ForumCommentItemView.
    return new ForumItemCommentListBinding((ForumCommentItemView) rootView);
  }
}
