/*
 * Binds the common_layout_reply_list layout. inflate builds it from the resource, and bind finds
 * two QMUIQQFaceView children and one TextView by id under a ConstraintLayout root. The private
 * constructor keeps them as public final fields. A missing child stops binding with a
 * NullPointerException naming its id.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.dalrevex.modulecommon.R;

import androidx.viewbinding.ViewBinding;

public final class CommonLayoutReplyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIQQFaceView replyContent1;

  @NonNull
  public final QMUIQQFaceView replyContent2;

  @NonNull
  public final TextView replyMoreTv;

  /**
   * Private; only bind constructs it, after all three lookups succeed.
   */
  private CommonLayoutReplyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIQQFaceView replyContent1, @NonNull QMUIQQFaceView replyContent2,
      @NonNull TextView replyMoreTv) {
    this.rootView = rootView;
    this.replyContent1 = replyContent1;
    this.replyContent2 = replyContent2;
    this.replyMoreTv = replyMoreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies LayoutParams, and attaching is done
    // separately so the layout root, not parent, is returned.
    View root = inflater.inflate(R.layout.common_layout_reply_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutReplyListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id still set to the id that failed.
    missingId: {
      id = R.id.reply_content_1;
      QMUIQQFaceView replyContent1 = ViewBindings.findChildViewById(rootView, id);
      if (replyContent1 == null) {
        break missingId;
      }

      id = R.id.reply_content_2;
      QMUIQQFaceView replyContent2 = ViewBindings.findChildViewById(rootView, id);
      if (replyContent2 == null) {
        break missingId;
      }

      id = R.id.reply_more_tv;
      TextView replyMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (replyMoreTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CommonLayoutReplyListBinding((ConstraintLayout) rootView, replyContent1,
          replyContent2, replyMoreTv);
    }
    // For example, a layout lacking reply_content_2 produces a message ending in
    // id/reply_content_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
