/*
 * Wraps the inflated mall_activity_buy_order layout: a title bar, a RecyclerView, an EditText, a
 * CheckBox and nine TextViews, held in fields that mostly carry one-letter names. inflate passes
 * the root to bind, which resolves the thirteen child ids one after another and calls the
 * constructor only once every one is found. The first id that resolves to null aborts the chain
 * with a NullPointerException naming it.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemall.R;

/**
 * Holds the views of mall_activity_buy_order. Every field is non-null once bind returns.
 */
public final class MallActivityBuyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView titleBar;

  /**
   * b, g, d and e come from R.id.address_tv, recycler_view, et_desc and cb_use_book_coin in that
   * order; each field's declared type must match the view found under its id, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView b;

  @NonNull
  public final RecyclerView g;

  @NonNull
  public final EditText d;

  @NonNull
  public final CheckBox e;

  /**
   * i, j, l and m come from R.id.tv_coin, tv_charge, tv_deduct and tv_deduct_tip, in that order.
   */
  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  /**
   * n, p, o and k come from R.id.tv_price, tv_total_price, btn_protocol and tv_buy; the
   * constructor takes p before o, following the lookup order in bind rather than the declaration
   * order.
   */
  @NonNull
  public final TextView n;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView k;

  private MallActivityBuyOrderBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBarView titleBar, @NonNull TextView b, @NonNull RecyclerView g, @NonNull EditText d, @NonNull CheckBox e, @NonNull TextView i, @NonNull TextView j, @NonNull TextView l, @NonNull TextView m, @NonNull TextView n, @NonNull TextView p, @NonNull TextView o, @NonNull TextView k) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.b = b;
    this.g = g;
    this.d = d;
    this.e = e;
    this.i = i;
    this.j = j;
    this.l = l;
    this.m = m;
    this.n = n;
    this.p = p;
    this.o = o;
    this.k = k;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout's root rather than parent; the manual
    // addView below then attaches it, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.mall_activity_buy_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityBuyOrderBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so a break leaves id on the missing view for the
    // message below.
    missingId: {
      id = R.id.title_bar;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.cb_use_book_coin;
      CheckBox e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.tv_deduct;
      TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.tv_deduct_tip;
      TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.btn_protocol;
      TextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast needs a LinearLayout at the top
      // of the layout.
      return new MallActivityBuyOrderBinding((LinearLayout) rootView, titleBar, b, g, d, e, i, j, l, m, n, p, o, k);
    }
    // getResourceName gives the full package:type/name form, so a missing tv_buy is reported by
    // its complete resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
