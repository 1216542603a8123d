/*
 * Gives typed access to the views of the mall_activity_scenic_spot_order_confirm layout. Both
 * inflate methods build the view tree from that layout and pass its root to bind. bind finds
 * eighteen child views by id in a fixed order and hands them, with the root, to the private
 * constructor. The first view that cannot be found stops the search and raises a
 * NullPointerException naming its id, so any binding that is returned has every field set. The
 * layout's root must be a LinearLayout, because bind casts it to one.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemall.R;

public final class MallActivityScenicSpotOrderConfirmBinding implements ViewBinding {
  /**
   * The same view given to bind; the other fields all refer to views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExpandRv;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView btnProtocol;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final CheckBox cbUseBookCoin;

  @NonNull
  public final ImageFilterView ivCover;

  @NonNull
  public final LinearLayout layoutProtocol;

  @NonNull
  public final RecyclerView rvTraveler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMyMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUseMoney;

  /**
   * Private, so instances come only from bind; it stores the views as given and relies on bind to
   * have rejected any null first.
   */
  private MallActivityScenicSpotOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnExpandRv, @NonNull Button btnPay, @NonNull TextView btnProtocol,
      @NonNull CheckBox cbProtocol, @NonNull CheckBox cbUseBookCoin,
      @NonNull ImageFilterView ivCover, @NonNull LinearLayout layoutProtocol,
      @NonNull RecyclerView rvTraveler, @NonNull NestedScrollView scrollView,
      @NonNull CommonTitleBarView titleBar, @NonNull TextView tvContactName,
      @NonNull TextView tvContactPhone, @NonNull TextView tvDate, @NonNull TextView tvLocation,
      @NonNull TextView tvMyMoney, @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvUseMoney) {
    this.rootView = rootView;
    this.btnExpandRv = btnExpandRv;
    this.btnPay = btnPay;
    this.btnProtocol = btnProtocol;
    this.cbProtocol = cbProtocol;
    this.cbUseBookCoin = cbUseBookCoin;
    this.ivCover = ivCover;
    this.layoutProtocol = layoutProtocol;
    this.rvTraveler = rvTraveler;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvMyMoney = tvMyMoney;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUseMoney = tvUseMoney;
  }

  /**
   * Typed as LinearLayout rather than View, so callers can use LinearLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityScenicSpotOrderConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root comes back detached and the caller must place
    // it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityScenicSpotOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent instead of the new root. The parent is still used for the root's layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.mall_activity_scenic_spot_order_confirm, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, not only one built by inflate; every lookup
   * searches beneath rootView.
   */
  @NonNull
  public static MallActivityScenicSpotOrderConfirmBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Each step sets id before its lookup and breaks out on null, so the lines after this block
    // run only for a missing view. For example, if btn_expand_rv and btn_pay are found but
    // btn_protocol is not, id ends as R.id.btn_protocol and the later fifteen views are never
    // searched for.
    missingId: {
      id = R.id.btn_expand_rv;
      TextView btnExpandRv = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandRv == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_protocol;
      TextView btnProtocol = ViewBindings.findChildViewById(rootView, id);
      if (btnProtocol == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.cb_use_book_coin;
      CheckBox cbUseBookCoin = ViewBindings.findChildViewById(rootView, id);
      if (cbUseBookCoin == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageFilterView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The id is spelled with two underscores, unlike the field name, so the layout must declare
      // layout__protocol for this lookup to succeed.
      id = R.id.layout__protocol;
      LinearLayout layoutProtocol = ViewBindings.findChildViewById(rootView, id);
      if (layoutProtocol == null) {
        break missingId;
      }

      id = R.id.rv_traveler;
      RecyclerView rvTraveler = ViewBindings.findChildViewById(rootView, id);
      if (rvTraveler == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_my_money;
      TextView tvMyMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_use_money;
      TextView tvUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMoney == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; if the layout's root is not a
      // LinearLayout, this cast throws ClassCastException.
      return new MallActivityScenicSpotOrderConfirmBinding((LinearLayout) rootView, btnExpandRv,
          btnPay, btnProtocol, cbProtocol, cbUseBookCoin, ivCover, layoutProtocol, rvTraveler,
          scrollView, titleBar, tvContactName, tvContactPhone, tvDate, tvLocation, tvMyMoney,
          tvTitle, tvTotalPrice, tvUseMoney);
    }
    // getResourceName returns the full package:type/name form, so a missing btn_pay shows up as a
    // name ending in id/btn_pay.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is ever returned with views missing; the exception ends bind instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
