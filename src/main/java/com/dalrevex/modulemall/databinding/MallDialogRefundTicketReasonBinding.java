/*
 * Binds the close image, the ensure button and the rg_reasons radio group of the
 * mall_dialog_refund_ticket_reason layout to final fields. Callers use inflate, which creates the
 * views and then calls bind, or call bind on an existing root. Either way, a binding exists only
 * if all three ids were found under that root.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallDialogRefundTicketReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ensureBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioGroup rgReasons;

  private MallDialogRefundTicketReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ensureBtn, @NonNull ImageView ivClose, @NonNull RadioGroup rgReasons) {
    this.rootView = rootView;
    this.ensureBtn = ensureBtn;
    this.ivClose = ivClose;
    this.rgReasons = rgReasons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogRefundTicketReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogRefundTicketReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is then called on it; false
    // leaves the returned root detached for the caller to place.
    View root = inflater.inflate(R.layout.mall_dialog_refund_ticket_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogRefundTicketReasonBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The three lookups run in this order, so if ensure_btn and rg_reasons are both missing, the
      // message names ensure_btn.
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

      id = R.id.rg_reasons;
      RadioGroup rgReasons = ViewBindings.findChildViewById(rootView, id);
      if (rgReasons == null) {
        break missingId;
      }

      return new MallDialogRefundTicketReasonBinding((ConstraintLayout) rootView, ensureBtn,
          ivClose, rgReasons);
    }
    // Reached only after a break; id then holds the one lookup that returned null, and its name
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
