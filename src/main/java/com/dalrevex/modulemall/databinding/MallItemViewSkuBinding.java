/*
 * Wraps the mall_item_view_sku layout, whose root is a RelativeLayout, and holds direct references
 * to its poster image, price layout, refund button and four text views so callers need no lookups
 * of their own. Both inflate overloads end in bind, which finds each child once and builds the
 * instance. The constructor is private, so bind is the only way to get a binding, and every field
 * is final and non-null once it returns.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallItemViewSkuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView posterView;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final Button refundButton;

  @NonNull
  public final TextView attrsView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView payView;

  @NonNull
  public final TextView titleView;

  private MallItemViewSkuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView posterView, @NonNull LinearLayout priceLayout,
      @NonNull Button refundButton, @NonNull TextView attrsView, @NonNull TextView countView,
      @NonNull TextView payView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.posterView = posterView;
    this.priceLayout = priceLayout;
    this.refundButton = refundButton;
    this.attrsView = attrsView;
    this.countView = countView;
    this.payView = payView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemViewSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemViewSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // while leaving the add to the next step. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.mall_item_view_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemViewSkuBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Children are looked up in a fixed order, and id always holds the last one tried, so a break
    // leaves the first missing id in it. For example, if iv_poster and price_ll are found but
    // refund_btn is not, the message names refund_btn.
    missingId: {
      id = R.id.iv_poster;
      ImageFilterView posterView = ViewBindings.findChildViewById(rootView, id);
      if (posterView == null) {
        break missingId;
      }

      id = R.id.price_ll;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.refund_btn;
      Button refundButton = ViewBindings.findChildViewById(rootView, id);
      if (refundButton == null) {
        break missingId;
      }

      id = R.id.tv_attrs;
      TextView attrsView = ViewBindings.findChildViewById(rootView, id);
      if (attrsView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView payView = ViewBindings.findChildViewById(rootView, id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout. A root of another type throws
      // ClassCastException here even when all children are present.
      return new MallItemViewSkuBinding((RelativeLayout) rootView, posterView, priceLayout,
          refundButton, attrsView, countView, payView, titleView);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
