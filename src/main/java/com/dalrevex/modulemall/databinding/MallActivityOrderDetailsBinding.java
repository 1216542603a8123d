/*
 * Binds the views of the mall_activity_order_details layout into one object of final fields. The
 * root LinearLayout carries a title bar, a status image, five LinearLayouts, a RelativeLayout and
 * sixteen TextViews. inflate creates the tree and passes it to bind, and bind may also be called
 * directly on an existing tree. bind looks up each required child in a fixed order and throws
 * naming the first missing ID. One field, llContent, is not looked up at all but is taken from the
 * root itself. As a result, a returned binding has every field set, and llContent and getRoot()
 * refer to the same view.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Set by casting the view passed to bind, so that view must be a LinearLayout or bind fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBuyerInfo;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child. Changes made through llContent therefore act on the whole layout root.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llShipInfo;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvFinal;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvShip;

  @NonNull
  public final TextView tvShipDesc;

  @NonNull
  public final TextView tvShipStatus;

  @NonNull
  public final TextView tvShipTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSum;

  /**
   * The constructor takes twenty-five positional parameters, sixteen of them TextViews. Any
   * reordering at the call site in bind would still compile but would attach fields to the wrong
   * views.
   */
  private MallActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llBuyerInfo, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llOption, @NonNull LinearLayout llProduct,
      @NonNull LinearLayout llShipInfo, @NonNull RelativeLayout rlTop, @NonNull TextView tvAddress,
      @NonNull TextView tvDeduct, @NonNull TextView tvFinal, @NonNull TextView tvLeft,
      @NonNull TextView tvName, @NonNull TextView tvOrder, @NonNull TextView tvPayType,
      @NonNull TextView tvPhone, @NonNull TextView tvRight, @NonNull TextView tvService,
      @NonNull TextView tvShip, @NonNull TextView tvShipDesc, @NonNull TextView tvShipStatus,
      @NonNull TextView tvShipTime, @NonNull TextView tvStatus, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.barView = barView;
    this.ivStatus = ivStatus;
    this.llBuyerInfo = llBuyerInfo;
    this.llContent = llContent;
    this.llOption = llOption;
    this.llProduct = llProduct;
    this.llShipInfo = llShipInfo;
    this.rlTop = rlTop;
    this.tvAddress = tvAddress;
    this.tvDeduct = tvDeduct;
    this.tvFinal = tvFinal;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvPayType = tvPayType;
    this.tvPhone = tvPhone;
    this.tvRight = tvRight;
    this.tvService = tvService;
    this.tvShip = tvShip;
    this.tvShipDesc = tvShipDesc;
    this.tvShipStatus = tvShipStatus;
    this.tvShipTime = tvShipTime;
    this.tvStatus = tvStatus;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached
    // and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it create fitting layout params while attachToRoot false
    // keeps the view detached. The addView below then attaches it only when requested, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.mall_activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_buyer_info;
      LinearLayout llBuyerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBuyerInfo == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is reused as llContent, and id is left
      // unchanged. A later break still reports the ID of the lookup that actually failed, never
      // this step.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_ship_info;
      LinearLayout llShipInfo = ViewBindings.findChildViewById(rootView, id);
      // From here on the lookups follow alphabetical order of the IDs. When several are absent,
      // the earliest one in that order is the one reported.
      if (llShipInfo == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_deduct;
      TextView tvDeduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.id.tv_final;
      TextView tvFinal = ViewBindings.findChildViewById(rootView, id);
      if (tvFinal == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_ship;
      TextView tvShip = ViewBindings.findChildViewById(rootView, id);
      if (tvShip == null) {
        break missingId;
      }

      id = R.id.tv_ship_desc;
      TextView tvShipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShipDesc == null) {
        break missingId;
      }

      id = R.id.tv_ship_status;
      TextView tvShipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShipStatus == null) {
        break missingId;
      }

      id = R.id.tv_ship_time;
      TextView tvShipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShipTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // Arguments mirror the constructor's parameter order, with llContent in the fifth slot being
      // the same object as the first argument.
      return new MallActivityOrderDetailsBinding((LinearLayout) rootView, barView, ivStatus,
          llBuyerInfo, llContent, llOption, llProduct, llShipInfo, rlTop, tvAddress, tvDeduct,
          tvFinal, tvLeft, tvName, tvOrder, tvPayType, tvPhone, tvRight, tvService, tvShip,
          tvShipDesc, tvShipStatus, tvShipTime, tvStatus, tvSum);
    }
    // Reached only by break, so id holds the first missing ID. For example, if tv_ship and tv_sum
    // are both absent, tv_ship is reached first and is named, and the lookups from tv_ship_desc
    // onward never run. getResourceName converts the int into a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
