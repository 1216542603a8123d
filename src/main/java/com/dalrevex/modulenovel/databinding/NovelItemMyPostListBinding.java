/*
 * Wraps one inflated novel_item_my_post_list layout, keeping its ConstraintLayout root and nine
 * child views as final fields for the code that fills in a post row. Both inflate overloads
 * inflate the layout and pass the result to bind, which is the only place the tree is checked.
 * bind looks up each child by id in a set order. It either returns a complete binding or throws
 * with the resource name of the first id it could not find.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemMyPostListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FormatContentView contentFcv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final GrideImageView imageGiv;

  @NonNull
  public final TextView likeNumberTv;

  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final FormatContentView replyFcv;

  @NonNull
  public final TextView replyNumberTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Reachable only through bind, which has already verified that every argument is non-null.
   */
  private NovelItemMyPostListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormatContentView contentFcv, @NonNull View dividerView,
      @NonNull GrideImageView imageGiv, @NonNull TextView likeNumberTv,
      @NonNull ImageButton moreIbtn, @NonNull FormatContentView replyFcv,
      @NonNull TextView replyNumberTv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.root = rootView;
    this.contentFcv = contentFcv;
    this.dividerView = dividerView;
    this.imageGiv = imageGiv;
    this.likeNumberTv = likeNumberTv;
    this.moreIbtn = moreIbtn;
    this.replyFcv = replyFcv;
    this.replyNumberTv = replyNumberTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelItemMyPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemMyPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the row itself and not the parent;
    // attachment, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.novel_item_my_post_list, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView, so a true flag
    // requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemMyPostListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break out of this block skips the return and lands at the throw, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.content_fcv;
      // Only descendants of rootView are searched. A null result means the layout has no view with
      // this id, and the lookups after it are then skipped.
      FormatContentView contentFcv = ViewBindings.findChildViewById(rootView, id);
      if (contentFcv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.image_giv;
      GrideImageView imageGiv = ViewBindings.findChildViewById(rootView, id);
      if (imageGiv == null) {
        break missingId;
      }

      id = R.id.like_number_tv;
      TextView likeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNumberTv == null) {
        break missingId;
      }

      id = R.id.more_ibtn;
      ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
      if (moreIbtn == null) {
        break missingId;
      }

      id = R.id.reply_fcv;
      FormatContentView replyFcv = ViewBindings.findChildViewById(rootView, id);
      if (replyFcv == null) {
        break missingId;
      }

      id = R.id.reply_number_tv;
      TextView replyNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (replyNumberTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The first argument is the same object as rootView, cast so that getRoot can return a
      // ConstraintLayout. A layout with a different root type fails with ClassCastException here.
      return new NovelItemMyPostListBinding((ConstraintLayout) rootView, contentFcv, dividerView,
          imageGiv, likeNumberTv, moreIbtn, replyFcv, replyNumberTv, timeTv, titleTv);
    }
    // The resource name comes from the id left by the failed lookup; for example, if
    // like_number_tv were absent, the message would end with id/like_number_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
