/*
 * Binds the comment reply header layout, rooted in a LinearLayout, to a count text view and a
 * CommentItemView. inflate creates and optionally attaches the tree, then bind looks up both ids
 * and throws on the first that is absent.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.CommentItemView;

import androidx.viewbinding.ViewBinding;

public final class NovelHeaderCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final CommentItemView headerView;

  private NovelHeaderCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countTv, @NonNull CommentItemView headerView) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelHeaderCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and its XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHeaderCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives this layout's root; the parent, if given, is added to
    // explicitly below.
    View root = inflater.inflate(R.layout.novel_header_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHeaderCommentReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // count_tv is checked before header_civ, so when both are missing the error names count_tv.
    missingId: {
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.header_civ;
      CommentItemView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new NovelHeaderCommentReplyBinding((LinearLayout) rootView, countTv, headerView);
    }
    // The numeric id is turned into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
