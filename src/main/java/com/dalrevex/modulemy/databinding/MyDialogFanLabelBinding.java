/*
 * Holds typed references to the five named children of the my_dialog_fan_label layout, whose root
 * is a LinearLayout. Both inflate overloads funnel into bind, which looks up each child by id. The
 * binding is built only when all five are found; otherwise bind throws an exception naming the
 * first id it could not find.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyDialogFanLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView medalImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private MyDialogFanLabelBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull ImageView medalImage, @NonNull TextView infoText, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.medalImage = medalImage;
    this.infoText = infoText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogFanLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogFanLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the root gets its layout params from parent without
    // being added to it. The addView call afterwards then adds it exactly once, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_dialog_fan_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogFanLabelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order: close, medal, info, time, title. If both iv_medal and tv_time
    // are absent, id still holds iv_medal when the block is left, so only that name is reported.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches the views under rootView, and the result is cast to the
      // assigned type, so a view with this id but of another class throws ClassCastException here.
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView medalImage = ViewBindings.findChildViewById(rootView, id);
      if (medalImage == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found.
      return new MyDialogFanLabelBinding((LinearLayout) rootView, closeImage, medalImage, infoText,
          timeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
