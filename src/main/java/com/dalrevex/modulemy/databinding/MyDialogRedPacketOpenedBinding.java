/*
 * Binds my_dialog_red_packet_opened: a ConstraintLayout root with a close control and three
 * TextViews for count, title and unit. inflate builds the tree and passes it to bind, which checks
 * each child id in turn. bind either returns the full binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyDialogRedPacketOpenedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so btn_close may be any view class without failing the cast in bind.
   */
  @NonNull
  public final View closeView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unitText;

  private MyDialogRedPacketOpenedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View closeView, @NonNull TextView countText, @NonNull TextView titleText,
      @NonNull TextView unitText) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.countText = countText;
    this.titleText = titleText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogRedPacketOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogRedPacketOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by addView only if attachToParent is true, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.my_dialog_red_packet_opened, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogRedPacketOpenedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is btn_close, tv_count, tv_title, tv_unit; only the first absent one is ever
    // reported.
    missingId: {
      id = R.id.btn_close;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs last, after all four children are found; a
      // different root class throws ClassCastException here.
      return new MyDialogRedPacketOpenedBinding((ConstraintLayout) rootView, closeView, countText,
          titleText, unitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
