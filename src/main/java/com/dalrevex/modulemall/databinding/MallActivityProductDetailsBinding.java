/*
 * Gives typed access to the views of the mall_activity_product_details layout. The two inflate
 * methods create the layout and both finish in bind, which can also be called on a root inflated
 * elsewhere. bind looks up eight required child views in a fixed order and builds an instance only
 * when all of them are present, so every public field is non-null once the object exists. getRoot
 * hands back the ConstraintLayout root.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

/**
 * The private constructor leaves bind as the only way to get an instance.
 */
public final class MallActivityProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backIbtn;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final ImageButton optionIbtn;

  @NonNull
  public final SmartRecyclerView productSrv;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvService;

  private MallActivityProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backIbtn, @NonNull RelativeLayout bottomRl,
      @NonNull ImageButton optionIbtn, @NonNull SmartRecyclerView productSrv,
      @NonNull TextView tvBuy, @NonNull TextView tvCart, @NonNull TextView tvCollect,
      @NonNull TextView tvService) {
    this.rootView = rootView;
    this.backIbtn = backIbtn;
    this.bottomRl = bottomRl;
    this.optionIbtn = optionIbtn;
    this.productSrv = productSrv;
    this.tvBuy = tvBuy;
    this.tvCart = tvCart;
    this.tvCollect = tvCollect;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root receives no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view. The addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mall_activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view in this
    // order. If back_ibtn exists but bottom_rl does not, the search stops at bottom_rl and later
    // ids are never checked.
    missingId: {
      id = R.id.back_ibtn;
      ImageButton backIbtn = ViewBindings.findChildViewById(rootView, id);
      if (backIbtn == null) {
        break missingId;
      }

      id = R.id.bottom_rl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.option_ibtn;
      ImageButton optionIbtn = ViewBindings.findChildViewById(rootView, id);
      if (optionIbtn == null) {
        break missingId;
      }

      id = R.id.product_srv;
      SmartRecyclerView productSrv = ViewBindings.findChildViewById(rootView, id);
      if (productSrv == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_cart;
      TextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new MallActivityProductDetailsBinding((ConstraintLayout) rootView, backIbtn, bottomRl,
          optionIbtn, productSrv, tvBuy, tvCart, tvCollect, tvService);
    }
    // Reached only by a break; getResourceName converts the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
