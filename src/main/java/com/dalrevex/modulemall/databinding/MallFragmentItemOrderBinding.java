/*
 * Binds nine child views of the mall_fragment_item_order layout to public final fields: two
 * LinearLayouts and seven TextViews under a LinearLayout root. inflate creates the view tree and
 * hands its root to bind. bind looks up each id in the order the fields are declared and stops at
 * the first one that is absent. A binding is therefore created only when every field can be
 * non-null, and getRoot returns the root passed to bind.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallFragmentItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; bind is the only caller and passes the root, cast to LinearLayout, together with the
   * nine views it found.
   */
  private MallFragmentItemOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull LinearLayout llOption, @NonNull TextView tvDeduct,
      @NonNull TextView tvLeft, @NonNull TextView tvOrder, @NonNull TextView tvPay,
      @NonNull TextView tvPayType, @NonNull TextView tvRight, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.llOption = llOption;
    this.tvDeduct = tvDeduct;
    this.tvLeft = tvLeft;
    this.tvOrder = tvOrder;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
    this.tvRight = tvRight;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not turned into layout params,
    // and the root is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, it provides layout params while attachment stays false, so the root
    // comes back. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.mall_fragment_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentItemOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Each lookup sets id before it runs, so after a break id names the lookup that failed. If
      // tv_pay_type is missing, the first six lookups succeed and the message names tv_pay_type.
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.tv_deduct;
      TextView tvDeduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new MallFragmentItemOrderBinding((LinearLayout) rootView, llItem, llOption, tvDeduct,
          tvLeft, tvOrder, tvPay, tvPayType, tvRight, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
