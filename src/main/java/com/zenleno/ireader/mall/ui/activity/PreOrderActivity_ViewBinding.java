/*
 * Binds PreOrderActivity's 18 annotated fields from a root view and wires six views to the
 * activity's single onClick. Five of them are also fields; tv_charge is bound only for clicks.
 * Each clickable view is kept in this object's own field so unbind can detach its listener after
 * nulling the activity's fields. unbind may run once; a second call throws.
 */
package com.zenleno.ireader.mall.ui.activity;

import android.view.View;
import android.widget.EditText;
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

public class PreOrderActivity_ViewBinding implements Unbinder {
  private PreOrderActivity target;

  private View tvPrivacyView;

  private View rlDeductView;

  private View rlAddressView;

  private View tvDeductView;

  private View tvCheckView;

  private View tvChargeView;

  @UiThread
  public PreOrderActivity_ViewBinding(PreOrderActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreOrderActivity_ViewBinding(final PreOrderActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view. Each one's reference is saved into its own
    // field right after the lookup.
    View view;
    // Throws if tv_privacy is absent. The message mentions both the field and onClick, since the
    // view serves both.
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onClick'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    tvPrivacyView = view;
    // The debouncing listener drops a repeat click that arrives before the next frame, so a quick
    // double tap on tv_check cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in one step; a missing id or wrong type
    // throws.
    target.tvDeductTip = Utils.findRequiredViewAsType(source, R.id.tv_deduct_tip, "field 'tvDeductTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_deduct, "field 'rlDeduct' and method 'onClick'");
    target.rlDeduct = Utils.castView(view, R.id.rl_deduct, "field 'rlDeduct'", RelativeLayout.class);
    rlDeductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.ivDeduct = Utils.findRequiredViewAsType(source, R.id.iv_deduct, "field 'ivDeduct'", ImageView.class);
    target.etExtra = Utils.findRequiredViewAsType(source, R.id.et_extra, "field 'etExtra'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_deduct, "field 'tvDeduct' and method 'onClick'");
    target.tvDeduct = Utils.castView(view, R.id.tv_deduct, "field 'tvDeduct'", TextView.class);
    tvDeductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCoin = Utils.findRequiredViewAsType(source, R.id.ll_coin, "field 'llCoin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onClick'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    tvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_desc, "field 'tvOrderDesc'", TextView.class);
    target.llAddressAdded = Utils.findRequiredViewAsType(source, R.id.ll_address_added, "field 'llAddressAdded'", LinearLayout.class);
    target.tvAddressAdd = Utils.findRequiredViewAsType(source, R.id.tv_address_add, "field 'tvAddressAdd'", TextView.class);
    // tv_charge has no matching field in the activity. Only its listener reference is kept, so
    // unbind has no field to clear for it, just the listener.
    view = Utils.findRequiredView(source, R.id.tv_charge, "method 'onClick'");
    tvChargeView = view;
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
    PreOrderActivity target = this.target;
    // Nulling target first makes a second unbind call fail here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrivacy = null;
    target.tvDeductTip = null;
    target.rlDeduct = null;
    target.tvAccount = null;
    target.ivDeduct = null;
    target.etExtra = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rlAddress = null;
    target.llItem = null;
    target.tvDeduct = null;
    target.llCoin = null;
    target.tvCheck = null;
    target.tvSum = null;
    target.tvOrderDesc = null;
    target.llAddressAdded = null;
    target.tvAddressAdd = null;

    // Listeners are removed through these saved references, because the activity's own fields are
    // already null. Removing them drops each listener's captured reference to the activity.
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    rlDeductView.setOnClickListener(null);
    rlDeductView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    tvDeductView.setOnClickListener(null);
    tvDeductView = null;
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
    tvChargeView.setOnClickListener(null);
    tvChargeView = null;
  }
}
