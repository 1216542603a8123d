/*
 * Binds the views of the mall_activity_refund_status layout: a LinearLayout root containing a
 * title bar, two refund widgets from this module, and a set of LinearLayout, RelativeLayout and
 * TextView children. The inflate methods create the layout and pass it to bind. bind checks
 * eighteen required ids one after another and throws on the first that is absent. Only when all
 * are found does bind call the private constructor, so every public field is non-null. The root is
 * exposed twice, through getRoot and through the public rootLayout field, and both refer to the
 * same LinearLayout instance.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemall.R;
import com.dalrevex.modulemall.ui.widget.RefundGoodsView;
import com.dalrevex.modulemall.ui.widget.RefundView;

import androidx.viewbinding.ViewBinding;

/**
 * Each instance is created by bind alone, and the view references never change after construction.
 */
public final class MallActivityRefundStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final LinearLayout llDesc;

  /**
   * Unlike the other fields, this is not found by id: bind stores the root view itself here, so
   * rootLayout == getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llShip;

  /**
   * RefundGoodsView and RefundView come from this module's ui.widget package; bind treats them
   * like any other required child.
   */
  @NonNull
  public final RefundGoodsView refundGoodsView;

  @NonNull
  public final RefundView refundView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlRefundType;

  @NonNull
  public final RelativeLayout rlShip;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAddressCopy;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvShip;

  private MallActivityRefundStatusBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llProduct, @NonNull LinearLayout llShip,
      @NonNull RefundGoodsView refundGoodsView, @NonNull RefundView refundView,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlRefundType,
      @NonNull RelativeLayout rlShip, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvAddressCopy, @NonNull TextView tvAmount, @NonNull TextView tvCancel,
      @NonNull TextView tvDesc, @NonNull TextView tvOrder, @NonNull TextView tvReason,
      @NonNull TextView tvService, @NonNull TextView tvShip) {
    this.rootView = rootView;
    this.barView = barView;
    this.llDesc = llDesc;
    this.rootLayout = rootLayout;
    this.llProduct = llProduct;
    this.llShip = llShip;
    this.refundGoodsView = refundGoodsView;
    this.refundView = refundView;
    this.rlBottom = rlBottom;
    this.rlRefundType = rlRefundType;
    this.rlShip = rlShip;
    this.rlTop = rlTop;
    this.tvAddressCopy = tvAddressCopy;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvOrder = tvOrder;
    this.tvReason = tvReason;
    this.tvService = tvService;
    this.tvShip = tvShip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityRefundStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityRefundStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, when given, only provides layout params.
    // Attaching is a separate step that dereferences parent, so attachToParent set to true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.mall_activity_refund_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityRefundStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id always holds the one being tried, so a break reports
    // the first missing view. For example, with barView present and ll_desc absent, the search
    // stops at ll_desc. Each assignment also casts the found view to its field's class, which
    // throws ClassCastException on a mismatch.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a LinearLayout throws
      // ClassCastException only after barView and ll_desc were found, and before any later id is
      // checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_ship;
      LinearLayout llShip = ViewBindings.findChildViewById(rootView, id);
      if (llShip == null) {
        break missingId;
      }

      id = R.id.refundGoodsView;
      RefundGoodsView refundGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (refundGoodsView == null) {
        break missingId;
      }

      id = R.id.refundView;
      RefundView refundView = ViewBindings.findChildViewById(rootView, id);
      if (refundView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_refund_type;
      RelativeLayout rlRefundType = ViewBindings.findChildViewById(rootView, id);
      if (rlRefundType == null) {
        break missingId;
      }

      id = R.id.rl_ship;
      RelativeLayout rlShip = ViewBindings.findChildViewById(rootView, id);
      if (rlShip == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_address_copy;
      TextView tvAddressCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCopy == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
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

      // rootView_ is passed twice, filling both the private rootView and the public rootLayout
      // with the same object.
      return new MallActivityRefundStatusBinding(rootView_, barView, llDesc, rootView_, llProduct,
          llShip, refundGoodsView, refundView, rlBottom, rlRefundType, rlShip, rlTop,
          tvAddressCopy, tvAmount, tvCancel, tvDesc, tvOrder, tvReason, tvService, tvShip);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry name, and the NullPointerException carries that name so the missing view
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
