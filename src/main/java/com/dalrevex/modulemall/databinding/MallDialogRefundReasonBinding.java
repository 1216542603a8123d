/*
 * Binds the five required child views of the mall_dialog_refund_reason layout, whose root is a
 * ConstraintLayout, to public final fields. inflate creates the view tree and passes its root to
 * bind. bind looks up breakage_tv, ensure_btn, iv_close, no_reason_tv and outofstock_tv in that
 * order and throws on the first one that is absent, so a returned binding always holds every
 * field.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallDialogRefundReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView breakageTv;

  @NonNull
  public final Button ensureBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView noReasonTv;

  @NonNull
  public final TextView outofstockTv;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private MallDialogRefundReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView breakageTv, @NonNull Button ensureBtn, @NonNull ImageView ivClose,
      @NonNull TextView noReasonTv, @NonNull TextView outofstockTv) {
    this.rootView = rootView;
    this.breakageTv = breakageTv;
    this.ensureBtn = ensureBtn;
    this.ivClose = ivClose;
    this.noReasonTv = noReasonTv;
    this.outofstockTv = outofstockTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a container, so the
    // caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attachment is done by addView
    // below so that inflate returns the layout's own root rather than the parent. With
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.mall_dialog_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogRefundReasonBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.breakage_tv;
      TextView breakageTv = ViewBindings.findChildViewById(rootView, id);
      if (breakageTv == null) {
        break missingId;
      }

      id = R.id.ensure_btn;
      Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtn == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.no_reason_tv;
      TextView noReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (noReasonTv == null) {
        break missingId;
      }

      id = R.id.outofstock_tv;
      TextView outofstockTv = ViewBindings.findChildViewById(rootView, id);
      if (outofstockTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; binding a root of another type fails
      // with ClassCastException.
      return new MallDialogRefundReasonBinding((ConstraintLayout) rootView, breakageTv, ensureBtn,
          ivClose, noReasonTv, outofstockTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
