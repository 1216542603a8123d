/*
 * Wraps the inflated mall_header_product_layout, giving typed access to a Banner, four text views
 * and a ProductTypeView. inflate passes the root to bind, which searches for each of the six child
 * ids in turn and returns a binding only if all six are present. A missing one stops the search
 * and raises a NullPointerException with that id's resource name.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalrevex.modulemall.ui.widget.ProductTypeView;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemall.R;

/**
 * Holds the views of mall_header_product_layout. Every field is non-null once bind returns.
 */
public final class MallHeaderProductLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.header_banner; the other fields use ids matching their names.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvPriceNow;

  @NonNull
  public final TextView tvPast;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  /**
   * The view under R.id.type_pt has to be a ProductTypeView or subclass, since the generic lookup
   * result is cast to the field type.
   */
  @NonNull
  public final ProductTypeView typePt;

  private MallHeaderProductLayoutBinding(@NonNull LinearLayout rootView, @NonNull Banner banner, @NonNull TextView tvPriceNow, @NonNull TextView tvPast, @NonNull TextView tvTitle, @NonNull TextView tvDesc, @NonNull ProductTypeView typePt) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvPriceNow = tvPriceNow;
    this.tvPast = tvPast;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.typePt = typePt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallHeaderProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallHeaderProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attach returns the layout root itself; with attach LayoutInflater would
    // return parent, so the attach is done by hand after inflating.
    View root = inflater.inflate(R.layout.mall_header_product_layout, parent, false);
    if (attachToParent) {
      // parent has to be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallHeaderProductLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out leaves it on the view that was absent.
    missingId: {
      id = R.id.header_banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tv_price_now;
      TextView tvPriceNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNow == null) {
        break missingId;
      }

      id = R.id.tv_past;
      TextView tvPast = ViewBindings.findChildViewById(rootView, id);
      if (tvPast == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.type_pt;
      ProductTypeView typePt = ViewBindings.findChildViewById(rootView, id);
      if (typePt == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, otherwise a ClassCastException is thrown rather
      // than the NullPointerException below.
      return new MallHeaderProductLayoutBinding((LinearLayout) rootView, banner, tvPriceNow, tvPast, tvTitle, tvDesc, typePt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
