/*
 * Binds PaymentActivity's price, icon, payment-row, pay-button, deduction and DayBarView views
 * from a root view into the activity's fields. Clicks on rlWechat, rlAli and tvPayment all go to
 * the activity's single onClick. The three clickable views are also kept in this object's own
 * fields, so unbind can still reach them to detach listeners after it nulls the activity's fields.
 * unbind is meant to run once; a second call throws.
 */
package com.zenleno.ireader.mall.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.DayBarView;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  private View rlWechatView;

  private View rlAliView;

  private View tvPaymentView;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Uses the window's decor view as the lookup root, so this must run after the activity's
    // content view is set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    // findRequiredView throws if the id is absent. The message names both the field and the click
    // method, so a failure points at both uses of the view.
    View view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'rlWechat' and method 'onClick'");
    target.rlWechat = Utils.castView(view, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    rlWechatView = view;
    // The debouncing listener ignores further clicks that arrive before the main thread's next
    // frame. This stops a double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAli = Utils.findRequiredViewAsType(source, R.id.iv_ali, "field 'ivAli'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_ali, "field 'rlAli' and method 'onClick'");
    target.rlAli = Utils.castView(view, R.id.rl_ali, "field 'rlAli'", RelativeLayout.class);
    rlAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'onClick'");
    target.tvPayment = Utils.castView(view, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    tvPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDeduct = Utils.findRequiredViewAsType(source, R.id.tv_deduct, "field 'tvDeduct'", TextView.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", DayBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    // Clearing target first makes any later unbind call hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.ivWechat = null;
    target.rlWechat = null;
    target.ivAli = null;
    target.rlAli = null;
    target.tvPayment = null;
    target.tvDeduct = null;
    target.barView = null;

    // Listeners are removed through this object's own references, because the activity's matching
    // fields were already nulled above.
    rlWechatView.setOnClickListener(null);
    rlWechatView = null;
    rlAliView.setOnClickListener(null);
    rlAliView = null;
    tvPaymentView.setOnClickListener(null);
    tvPaymentView = null;
  }
}
