/*
 * Binds the my_header_comment_reply layout, a LinearLayout root containing a count TextView and a
 * NoticeNewsCommentItemView, to typed fields. inflate creates the tree and calls bind. bind finds
 * both children by id and throws a NullPointerException naming the first one missing.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.NoticeNewsCommentItemView;

import androidx.viewbinding.ViewBinding;

public final class MyHeaderCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  /**
   * Has the module's NoticeNewsCommentItemView type and is found under R.id.header_civ.
   */
  @NonNull
  public final NoticeNewsCommentItemView headerCiv;

  private MyHeaderCommentReplyBinding(@NonNull LinearLayout rootView, @NonNull TextView countTv,
      @NonNull NoticeNewsCommentItemView headerCiv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.headerCiv = headerCiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHeaderCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHeaderCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent only provides
    // layout params here, and addView below does the attaching.
    View root = inflater.inflate(R.layout.my_header_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHeaderCommentReplyBinding bind(@NonNull View rootView) {
    // The first required child view that is missing ends the block and is reported by its id.
    int id;
    missingId: {
      // count_tv is checked before header_civ, so if both are missing the message names count_tv.
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.header_civ;
      NoticeNewsCommentItemView headerCiv = ViewBindings.findChildViewById(rootView, id);
      if (headerCiv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with a ClassCastException if the layout's root is
      // changed to another type.
      return new MyHeaderCommentReplyBinding((LinearLayout) rootView, countTv, headerCiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
