/*
 * Connects the recharge screen layout to twelve typed child views plus its ConstraintLayout root.
 * inflate reads my_activity_recharge and hands the new tree to bind. bind finds each view by id in
 * a fixed order, from barView to tvPayPaypal, and builds the binding only once all twelve are
 * present. The fields are final, so one instance stays tied to one inflated tree for its whole
 * life.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

/** my_activity_recharge.xml 对应的绑定类。 */
public final class MyActivityRechargeBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts to ConstraintLayout, so a layout with a different root
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CommonTitleBarView barView;

  /**
   * Declared as a TextView, so only TextView members are reachable through this field without a
   * cast.
   */
  @NonNull
  public final TextView btnMoreRecharge;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final SkinRecyclerView goldRv;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final RadioButton rbPayAli;

  @NonNull
  public final RadioButton rbPayPaypal;

  @NonNull
  public final RadioButton rbPayWeb;

  @NonNull
  public final RadioButton rbPayWechat;

  /**
   * The group and the four pay radio buttons are held as separate fields. The binding does not
   * link them, so checked state is read from the views themselves.
   */
  @NonNull
  public final RadioGroup rgPayGroup;

  @NonNull
  public final TextView selectedCouponTv;

  @NonNull
  public final TextView tvPayPaypal;

  private MyActivityRechargeBinding(@NonNull ConstraintLayout root,
      @NonNull CommonTitleBarView barView, @NonNull TextView btnMoreRecharge,
      @NonNull Button btnPay, @NonNull SkinRecyclerView goldRv, @NonNull TextView goldTv,
      @NonNull RadioButton rbPayAli, @NonNull RadioButton rbPayPaypal,
      @NonNull RadioButton rbPayWeb, @NonNull RadioButton rbPayWechat,
      @NonNull RadioGroup rgPayGroup, @NonNull TextView selectedCouponTv,
      @NonNull TextView tvPayPaypal) {
    this.root = root;
    this.barView = barView;
    this.btnMoreRecharge = btnMoreRecharge;
    this.btnPay = btnPay;
    this.goldRv = goldRv;
    this.goldTv = goldTv;
    this.rbPayAli = rbPayAli;
    this.rbPayPaypal = rbPayPaypal;
    this.rbPayWeb = rbPayWeb;
    this.rbPayWechat = rbPayWechat;
    this.rgPayGroup = rgPayGroup;
    this.selectedCouponTv = selectedCouponTv;
    this.tvPayPaypal = tvPayPaypal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs for its cast.
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.my_activity_recharge, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityRechargeBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in the order of the fields. If rb_pay_web is absent but every earlier view is
      // found, the break leaves id set to rb_pay_web, and the views after it are never searched.
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.btn_more_recharge;
      TextView btnMoreRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreRecharge == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.gold_rv;
      SkinRecyclerView goldRv = ViewBindings.findChildViewById(rootView, id);
      if (goldRv == null) {
        break missingId;
      }

      id = R.id.gold_tv;
      TextView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.rb_pay_ali;
      RadioButton rbPayAli = ViewBindings.findChildViewById(rootView, id);
      if (rbPayAli == null) {
        break missingId;
      }

      id = R.id.rb_pay_paypal;
      RadioButton rbPayPaypal = ViewBindings.findChildViewById(rootView, id);
      if (rbPayPaypal == null) {
        break missingId;
      }

      id = R.id.rb_pay_web;
      RadioButton rbPayWeb = ViewBindings.findChildViewById(rootView, id);
      if (rbPayWeb == null) {
        break missingId;
      }

      id = R.id.rb_pay_wechat;
      RadioButton rbPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbPayWechat == null) {
        break missingId;
      }

      id = R.id.rg_pay_group;
      RadioGroup rgPayGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgPayGroup == null) {
        break missingId;
      }

      id = R.id.selected_coupon_tv;
      TextView selectedCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedCouponTv == null) {
        break missingId;
      }

      id = R.id.tv_pay_paypal;
      TextView tvPayPaypal = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPaypal == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views, which matches the @NonNull
      // contract on every field.
      return new MyActivityRechargeBinding((ConstraintLayout) rootView, barView, btnMoreRecharge,
          btnPay, goldRv, goldTv, rbPayAli, rbPayPaypal, rbPayWeb, rbPayWechat, rgPayGroup,
          selectedCouponTv, tvPayPaypal);
    }
    // getResourceName turns the failed id into its package:type/entry name, so the exception names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
