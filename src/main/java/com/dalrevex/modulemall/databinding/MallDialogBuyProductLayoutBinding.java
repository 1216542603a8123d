/*
 * Binds the views of the mall_dialog_buy_product_layout layout to typed final fields, so callers
 * reach them without their own lookups. Callers get an instance from inflate, which inflates the
 * layout and hands its root to bind, or they call bind on a root they already hold. bind finds
 * each of the twelve required child ids in a fixed order. It either builds the binding with all of
 * them or throws, naming the first id it could not find. The fields never change after
 * construction, and getRoot returns the LinearLayout that bind received.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemall.R;
import com.dalrevex.modulemall.ui.widget.ProductTypeView;

import androidx.viewbinding.ViewBinding;

public final class MallDialogBuyProductLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addCartBtn;

  @NonNull
  public final Button buyNowBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageFilterView ivPoster;

  @NonNull
  public final RelativeLayout llCount;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvPast;

  @NonNull
  public final TextView tvPriceNow;

  @NonNull
  public final TextView tvRepo;

  @NonNull
  public final ProductTypeView typePt;

  /**
   * Private so instances come only from bind, which passes each view only after finding it
   * non-null under the root.
   */
  private MallDialogBuyProductLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button addCartBtn, @NonNull Button buyNowBtn, @NonNull ImageView ivClose,
      @NonNull ImageFilterView ivPoster, @NonNull RelativeLayout llCount, @NonNull TextView tvAdd,
      @NonNull TextView tvCount, @NonNull TextView tvDeduct, @NonNull TextView tvPast,
      @NonNull TextView tvPriceNow, @NonNull TextView tvRepo, @NonNull ProductTypeView typePt) {
    this.rootView = rootView;
    this.addCartBtn = addCartBtn;
    this.buyNowBtn = buyNowBtn;
    this.ivClose = ivClose;
    this.ivPoster = ivPoster;
    this.llCount = llCount;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvDeduct = tvDeduct;
    this.tvPast = tvPast;
    this.tvPriceNow = tvPriceNow;
    this.tvRepo = tvRepo;
    this.typePt = typePt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogBuyProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are not turned into layout
    // params, and the root is not attached; the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogBuyProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the inflater returns the layout's own root, which bind
    // needs; the parent only supplies layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.mall_dialog_buy_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogBuyProductLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing the message names the
      // earliest: with both add_cart_btn and type_pt absent, the block stops at add_cart_btn.
      id = R.id.add_cart_btn;
      Button addCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCartBtn == null) {
        break missingId;
      }

      id = R.id.buy_now_btn;
      Button buyNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyNowBtn == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageFilterView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.ll_count;
      RelativeLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_deduct;
      TextView tvDeduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.id.tv_past;
      TextView tvPast = ViewBindings.findChildViewById(rootView, id);
      if (tvPast == null) {
        break missingId;
      }

      id = R.id.tv_price_now;
      TextView tvPriceNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNow == null) {
        break missingId;
      }

      id = R.id.tv_repo;
      TextView tvRepo = ViewBindings.findChildViewById(rootView, id);
      if (tvRepo == null) {
        break missingId;
      }

      id = R.id.type_pt;
      ProductTypeView typePt = ViewBindings.findChildViewById(rootView, id);
      if (typePt == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new MallDialogBuyProductLayoutBinding((LinearLayout) rootView, addCartBtn, buyNowBtn,
          ivClose, ivPoster, llCount, tvAdd, tvCount, tvDeduct, tvPast, tvPriceNow, tvRepo, typePt);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. For a root
    // without tv_count, the first six lookups succeed and the message ends in id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
