/*
 * Turns the sign dialog layout into one object that holds its ConstraintLayout root and nine named
 * child views, each typed as declared. Both inflate overloads funnel into bind, so inflating a
 * fresh tree and wrapping an existing one run the same checks. An instance is built only after all
 * nine lookups succeed, so callers can use every public field without null checks, and none of the
 * fields is ever reassigned.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyDialogSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adTip;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancel1;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView typeTv;

  private MyDialogSignBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adTip,
      @NonNull ImageView iconIv, @NonNull ConstraintLayout rlContent, @NonNull TextView tvCancel,
      @NonNull TextView tvCancel1, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.adTip = adTip;
    this.iconIv = iconIv;
    this.rlContent = rlContent;
    this.tvCancel = tvCancel;
    this.tvCancel1 = tvCancel1;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only lends layout params to the root.
    // Attaching is done separately below because inflate with attach set to true returns the
    // parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.my_dialog_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogSignBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A successful lookup falls through to the next one, and the first null breaks out of this
    // labelled block with id still set to that view, so later views are not checked. For example,
    // if ad_tip, icon_iv and rl_content exist but tv_cancel does not, id equals R.id.tv_cancel at
    // the break.
    missingId: {
      id = R.id.ad_tip;
      TextView adTip = ViewBindings.findChildViewById(rootView, id);
      if (adTip == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.rl_content;
      ConstraintLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_1;
      TextView tvCancel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel1 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new MyDialogSignBinding((ConstraintLayout) rootView, adTip, iconIv, rlContent,
          tvCancel, tvCancel1, tvConfirm, tvContent, tvTitle, typeTv);
    }
    // Only a break reaches this point. The local reuses the label's name, which Java allows
    // because labels have their own namespace. getResourceName gives a package:id/entry form, so
    // the example above reports an entry of tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
