/*
 * Binds the comment bottom bar layout, a LinearLayout holding four text views for collection,
 * comment, like and comment count, to typed fields. It can be inflated on its own.
 * ForumActivityThreadDetailBinding also builds it by calling bind on the bottom_cl view of the
 * detail layout, so that view must be a LinearLayout containing these four ids.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.moduleforum.R;

/**
 * 评论区底部:ForumCommentBottomLayoutBinding;
 */
public final class ForumCommentBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView collectionTextView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView likeTextView;

  /**
   * Read from tv_comment, while commentTextView comes from comment_tv; the two are distinct ids.
   */
  @NonNull
  public final TextView commentCountTextView;

  private ForumCommentBottomLayoutBinding(@NonNull LinearLayout rootLayout,
                                          @NonNull TextView collectionTextView,
                                          @NonNull TextView commentTextView,
                                          @NonNull TextView likeTextView,
                                          @NonNull TextView commentCountTextView) {
    this.rootLayout = rootLayout;
    this.collectionTextView = collectionTextView;
    this.commentTextView = commentTextView;
    this.likeTextView = likeTextView;
    this.commentCountTextView = commentCountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ForumCommentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is left detached with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumCommentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.forum_comment_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumCommentBottomLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checked in order collection_tv, comment_tv, like_tv, tv_comment; the first absent one is the
    // one named in the exception.
    missingId: {
      id = R.id.collection_tv;
      TextView collectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectionTextView == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTextView = ViewBindings.findChildViewById(rootView, id);
      if (likeTextView == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView commentCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTextView == null) {
        break missingId;
      }

      // When called from the thread detail binding, rootView is the bottom_cl view, so that view
      // must be a LinearLayout or this cast throws.
      return new ForumCommentBottomLayoutBinding((LinearLayout) rootView, collectionTextView,
          commentTextView, likeTextView, commentCountTextView);
    }
    // The name is resolved through rootView's own resources, giving the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
