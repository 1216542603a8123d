package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.dalrevex.modulemy.R;

import o.a_2;

/**
 * Binding for my_dialog_red_packet_opened. closeView is typed as plain View, so any view class
 * carrying btn_close satisfies it.
 */
public final class MyDialogRedPacketOpenedBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootView;

  @f0_2
  public final View closeView;

  @f0_2
  public final TextView countText;

  @f0_2
  public final TextView titleText;

  @f0_2
  public final TextView unitText;

  private MyDialogRedPacketOpenedBinding(@f0_2 ConstraintLayout rootView,
      @f0_2 View closeView, @f0_2 TextView countText, @f0_2 TextView titleText,
      @f0_2 TextView unitText) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.countText = countText;
    this.titleText = titleText;
    this.unitText = unitText;
  }

  @Override
  @f0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @f0_2
  public static MyDialogRedPacketOpenedBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static MyDialogRedPacketOpenedBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root is returned and added by hand. attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.my_dialog_red_packet_opened, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static MyDialogRedPacketOpenedBinding bind(@f0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first missing id, and only that one is reported.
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

      // Throws ClassCastException if the layout root is no longer a ConstraintLayout.
      return new MyDialogRedPacketOpenedBinding((ConstraintLayout) rootView, closeView, countText,
          titleText, unitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
