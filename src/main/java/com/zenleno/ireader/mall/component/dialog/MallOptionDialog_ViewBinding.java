/*
 * Connects MallOptionDialog's six entry views to its fields and routes their clicks to its
 * onClick, then undoes both on unbind. For each entry the constructor finds the view once, casts
 * it into the matching TextView field, keeps the raw view in a private field and sets a debouncing
 * click listener on it. Unbind nulls the dialog's fields first and then uses the kept views to
 * remove each listener, so the kept views must stay set until unbind runs. Unbind may run only
 * once.
 */
package com.zenleno.ireader.mall.component.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class MallOptionDialog_ViewBinding implements Unbinder {
  private MallOptionDialog target;

  /**
   * Kept so that unbind can still remove the listener after the dialog's own field is cleared; the
   * five fields below serve the same role for their entries.
   */
  private View orderView;

  private View addressView;

  private View serviceView;

  private View collectView;

  private View accountView;

  private View homeView;

  @UiThread
  public MallOptionDialog_ViewBinding(MallOptionDialog target) {
    this(target, target);
  }

  @UiThread
  public MallOptionDialog_ViewBinding(final MallOptionDialog target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error for a missing view says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
    // castView throws if the found view is not a TextView.
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    orderView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the main
    // thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onClick'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onClick'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onClick'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onClick'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    homeView = view;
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
    MallOptionDialog target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrder = null;
    target.tvAddress = null;
    target.tvService = null;
    target.tvCollect = null;
    target.tvAccount = null;
    target.tvHome = null;

    // Clearing the listener stops a late click from reaching a dialog whose fields are now null.
    orderView.setOnClickListener(null);
    orderView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    homeView.setOnClickListener(null);
    homeView = null;
  }
}
