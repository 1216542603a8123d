/*
 * Binds my_notice_news_item_comment_list, whose root is a NoticeNewsCommentItemView with no child
 * views exposed, so the binding holds only that root. Both inflate overloads hand the inflated
 * root to bind, which checks for null and then casts.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.NoticeNewsCommentItemView;

import androidx.viewbinding.ViewBinding;

public final class MyNoticeNewsItemCommentListBinding implements ViewBinding {
  @NonNull
  private final NoticeNewsCommentItemView rootView;

  private MyNoticeNewsItemCommentListBinding(@NonNull NoticeNewsCommentItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NoticeNewsCommentItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNoticeNewsItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNoticeNewsItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind always receives the layout root, never the parent.
    View root = inflater.inflate(R.layout.my_notice_news_item_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNoticeNewsItemCommentListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here; nothing else about the view is
    // checked.
    return new MyNoticeNewsItemCommentListBinding((NoticeNewsCommentItemView) rootView);
  }
}
