/*
 * Binds each of ShopDialog's view fields by finding its id under a source view and casting it to
 * the field's type. It routes clicks on six views (close, cart, purchase, minus, add, buy) into
 * ShopDialog.onClick. Those six views are also kept here so that unbind can detach their listeners
 * after nulling the dialog's fields. The constructor must run before the dialog touches any bound
 * field, and unbind may run only once.
 */
package com.zenleno.ireader.mall.component.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class ShopDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which also marks the bindings as cleared.
   */
  private ShopDialog target;

  /**
   * The clickable views are held so their listeners can be removed in unbind.
   */
  private View ivCloseView;

  private View tvCartView;

  private View tvPurchaseView;

  private View tvDeductView;

  private View tvAddView;

  private View tvBuyView;

  @UiThread
  public ShopDialog_ViewBinding(ShopDialog target) {
    // The dialog is itself a View, so its own hierarchy is searched for the ids.
    this(target, target);
  }

  @UiThread
  public ShopDialog_ViewBinding(final ShopDialog target, View source) {
    this.target = target;

    View view;
    // A required view whose id is missing makes the lookup fail; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick. This limits,
    // for example, double cart additions or double navigations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBuy = Utils.findRequiredViewAsType(source, R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cart, "field 'tvCart' and method 'onClick'");
    target.tvCart = Utils.castView(view, R.id.tv_cart, "field 'tvCart'", TextView.class);
    tvCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'tvPurchase' and method 'onClick'");
    target.tvPurchase = Utils.castView(view, R.id.tv_purchase, "field 'tvPurchase'", TextView.class);
    tvPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCart = Utils.findRequiredViewAsType(source, R.id.rl_cart, "field 'rlCart'", LinearLayout.class);
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvPriceNow = Utils.findRequiredViewAsType(source, R.id.tv_price_now, "field 'tvPriceNow'", TextView.class);
    target.tvPast = Utils.findRequiredViewAsType(source, R.id.tv_past, "field 'tvPast'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_deduct, "field 'tvDeduct' and method 'onClick'");
    target.tvDeduct = Utils.castView(view, R.id.tv_deduct, "field 'tvDeduct'", TextView.class);
    tvDeductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRepo = Utils.findRequiredViewAsType(source, R.id.tv_repo, "field 'tvRepo'", TextView.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", RelativeLayout.class);
    target.llAttrs = Utils.findRequiredViewAsType(source, R.id.ll_attrs, "field 'llAttrs'", LinearLayout.class);
    // tv_buy has no field on the dialog; it only gets the shared click handler, which treats it
    // like tv_purchase.
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDialog target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to its views.
    target.ivClose = null;
    target.rlBuy = null;
    target.tvCart = null;
    target.tvPurchase = null;
    target.rlCart = null;
    target.ivPoster = null;
    target.tvPriceNow = null;
    target.tvPast = null;
    target.tvDeduct = null;
    target.tvCount = null;
    target.tvAdd = null;
    target.tvRepo = null;
    target.llCount = null;
    target.llAttrs = null;

    // Removing each listener stops the views from keeping the dialog reachable through the
    // anonymous classes that capture target.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvCartView.setOnClickListener(null);
    tvCartView = null;
    tvPurchaseView.setOnClickListener(null);
    tvPurchaseView = null;
    tvDeductView.setOnClickListener(null);
    tvDeductView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
