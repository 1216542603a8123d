/*
 * Binds ColumnPayDialog's balance, subscribe, cancel, tip icon and tip text views. Clicks on
 * subscribe, cancel and the tip icon go to the dialog's single onClick, which tells them apart by
 * ID. Those three clickable views are also kept in private fields with debounced listeners, so
 * unbind can remove the listeners after nulling the dialog's fields. Every lookup is required, so
 * a missing ID throws during construction. unbind may be called only once.
 */
package com.zenleno.ireader.community.component.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.waveview.R;

public class ColumnPayDialog_ViewBinding implements Unbinder {
  private ColumnPayDialog target;

  private View subscribeView;

  private View cancelView;

  private View tipView;

  @UiThread
  public ColumnPayDialog_ViewBinding(ColumnPayDialog target) {
    // The dialog itself is the View tree that is searched.
    this(target, target);
  }

  @UiThread
  public ColumnPayDialog_ViewBinding(final ColumnPayDialog target, View source) {
    this.target = target;

    View view;
    // Display-only, so it is found and cast in one step, with no listener and no private copy.
    target.tvBalance = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_subscribe, "field 'tvSubscribe' and method 'onClick'");
    target.tvSubscribe = Utils.castView(view, com.zenleno.ireader.R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The unqualified R is com.shuyu.waveview.R, so tv_cancel resolves there, while every other ID
    // is qualified with com.zenleno.ireader.R. Each must match the dialog's annotations.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tip icon is both a field and a click target, because onClick flips its selected state.
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.iv_tip, "field 'ivTip' and method 'onClick'");
    target.ivTip = Utils.castView(view, com.zenleno.ireader.R.id.iv_tip, "field 'ivTip'", ImageView.class);
    tipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only, like tvBalance: unbind only nulls the dialog field.
    target.tvTip = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnPayDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a repeated call fails at the check above.
    this.target = null;

    target.tvBalance = null;
    target.tvSubscribe = null;
    target.tvCancel = null;
    target.ivTip = null;
    target.tvTip = null;

    // Listeners are removed through the private copies, because the dialog fields were nulled
    // above.
    subscribeView.setOnClickListener(null);
    subscribeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    tipView.setOnClickListener(null);
    tipView = null;
  }
}
