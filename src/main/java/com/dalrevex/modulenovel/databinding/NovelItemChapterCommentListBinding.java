/*
 * Binds a chapter comment item whose entire layout is one CommentItemView with no bound children,
 * so the holder just carries the typed root. inflate builds that view from the layout resource and
 * passes it to bind, which casts it after a null check.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.CommentItemView;

import androidx.viewbinding.ViewBinding;

public final class NovelItemChapterCommentListBinding implements ViewBinding {
  @NonNull
  private final CommentItemView root;

  private NovelItemChapterCommentListBinding(@NonNull CommentItemView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public CommentItemView getRoot() {
    return root;
  }

  @NonNull
  public static NovelItemChapterCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemChapterCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.novel_item_chapter_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemChapterCommentListBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here dereferences rootView, and casting null succeeds in
    // Java, so without this check a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a CommentItemView.
    return new NovelItemChapterCommentListBinding((CommentItemView) rootView);
  }
}
