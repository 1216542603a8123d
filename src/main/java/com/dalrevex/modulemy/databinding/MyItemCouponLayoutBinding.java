/*
 * Binds the my_item_coupon_layout layout, whose root is a SkinQMUIConstraintLayout holding text
 * views for amount, condition, status, time and title. inflate creates the tree from the layout
 * resource and bind looks up the five text views by id. The layout field is not searched for; it
 * is the root itself, so root and layout always refer to one object. bind either returns a
 * complete binding or throws, naming the first missing child.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final SkinQMUIConstraintLayout root;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView conditiontTv;

  @NonNull
  public final SkinQMUIConstraintLayout layout;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private MyItemCouponLayoutBinding(@NonNull SkinQMUIConstraintLayout root,
      @NonNull TextView amountTv, @NonNull TextView conditiontTv,
      @NonNull SkinQMUIConstraintLayout layout, @NonNull TextView statusTv,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.root = root;
    this.amountTv = amountTv;
    this.conditiontTv = conditiontTv;
    this.layout = layout;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public SkinQMUIConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is a separate addView on parent, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.my_item_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemCouponLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // findChildViewById searches below rootView rather than matching rootView itself, which is why
    // the root-level layout view is taken by cast instead of lookup.
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.conditiont_tv;
      TextView conditiontTv = ViewBindings.findChildViewById(rootView, id);
      if (conditiontTv == null) {
        break missingId;
      }

      // No id is assigned and no null check is made because the cast cannot return null; a root of
      // another type throws ClassCastException here instead.
      SkinQMUIConstraintLayout layout = (SkinQMUIConstraintLayout) rootView;

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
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

      // root and layout receive the same rootView reference, so a change made through either field
      // is visible through the other.
      return new MyItemCouponLayoutBinding((SkinQMUIConstraintLayout) rootView, amountTv,
          conditiontTv, layout, statusTv, timeTv, titleTv);
    }
    // id holds the last lookup that returned null; the cast above never changes it, so the message
    // always names a text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
