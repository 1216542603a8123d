/*
 * Holds typed references to the call area, the cancel text and the phone number text of the
 * mall_dialog_scenic_phone layout, whose root is a LinearLayout. inflate builds the views and
 * delegates to bind. bind finds btn_call, btn_cancel and tv_phone_num in that order and throws,
 * naming the first one that is absent.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallDialogScenicPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so the btn_call view must be a FrameLayout or a subclass.
   * findChildViewById returns it as the declared type, and a type mismatch surfaces as
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final FrameLayout btnCall;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvPhoneNum;

  private MallDialogScenicPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnCall, @NonNull TextView btnCancel, @NonNull TextView tvPhoneNum) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogScenicPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogScenicPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs. addView then
    // attaches it when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.mall_dialog_scenic_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogScenicPhoneBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.btn_call;
      FrameLayout btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      return new MallDialogScenicPhoneBinding((LinearLayout) rootView, btnCall, btnCancel,
          tvPhoneNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
