/*
 * Binds ChargeActivity's annotated fields to views found under a root view and routes clicks on
 * the Alipay row, the WeChat row and the coupon label to onViewClicked. The clickable views are
 * kept in their own fields so unbind can remove their listeners. unbind clears every field and
 * listener, and a second call throws.
 */
package com.zenleno.ireader.user.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class ChargeActivity_ViewBinding implements Unbinder {
  private ChargeActivity target;

  private View rlAliView;

  private View rlWechatView;

  private View selectedCouponView;

  @UiThread
  public ChargeActivity_ViewBinding(ChargeActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeActivity_ViewBinding(final ChargeActivity target, View source) {
    this.target = target;

    View view;
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_ali, "field 'rlAli' and method 'onViewClicked'");
    target.rlAli = Utils.castView(view, R.id.rl_ali, "field 'rlAli'", RelativeLayout.class);
    rlAliView = view;
    // The debouncing listener drops rapid repeat taps, and all three views share onViewClicked,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'rlWechat' and method 'onViewClicked'");
    target.rlWechat = Utils.castView(view, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    rlWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.mPaypalTv = Utils.findRequiredViewAsType(source, R.id.mPaypalTv, "field 'mPaypalTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selected_coupon_tv, "field 'selectedCouponTv' and method 'onViewClicked'");
    target.selectedCouponTv = Utils.castView(view, R.id.selected_coupon_tv, "field 'selectedCouponTv'", TextView.class);
    selectedCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeActivity target = this.target;
    // Clearing target first makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccount = null;
    target.rvList = null;
    target.rlAli = null;
    target.rlWechat = null;
    target.barView = null;
    target.mPaypalTv = null;
    target.selectedCouponTv = null;

    // Removing the listeners drops the anonymous classes that reference the activity.
    rlAliView.setOnClickListener(null);
    rlAliView = null;
    rlWechatView.setOnClickListener(null);
    rlWechatView = null;
    selectedCouponView.setOnClickListener(null);
    selectedCouponView = null;
  }
}
