/*
 * Gives typed access to the comment bottom bar layout: the LinearLayout root and the four text
 * views inside it. inflate inflates the layout and passes the root to bind. bind looks up the text
 * views by id and builds the binding only when all four exist.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;

import androidx.viewbinding.ViewBinding;

public final class ColumnCommentBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView collectionTv;

  @NonNull
  public final TextView commentTv;

  /**
   * The same LinearLayout object that getRoot returns; bind takes it from rootView rather than
   * from a lookup.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final TextView tvComment;

  private ColumnCommentBottomLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView collectionTv, @NonNull TextView commentTv,
      @NonNull LinearLayout containerLayout, @NonNull TextView likeTv, @NonNull TextView tvComment) {
    this.rootLayout = rootLayout;
    this.collectionTv = collectionTv;
    this.commentTv = commentTv;
    this.containerLayout = containerLayout;
    this.likeTv = likeTv;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ColumnCommentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnCommentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that bind receives the layout's root, not parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.column_comment_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnCommentBottomLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.collection_tv;
      TextView collectionTv = ViewBindings.findChildViewById(rootView, id);
      if (collectionTv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      // The root is cast directly instead of looked up like the text views. This step needs no
      // null check and does not change id, so a later failed lookup still reports its own id.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.like_tv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      return new ColumnCommentBottomLayoutBinding((LinearLayout) rootView, collectionTv, commentTv,
          containerLayout, likeTv, tvComment);
    }
    // Example: with collection_tv and comment_tv present but like_tv absent, id is R.id.like_tv
    // when the block breaks, so the message names like_tv and tv_comment is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
