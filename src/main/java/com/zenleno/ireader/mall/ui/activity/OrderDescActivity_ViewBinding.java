/*
 * Connects OrderDescActivity's fields to the views of its layout, and sends clicks on the back,
 * left, right, shipping-info and service views to the activity's single onClick. The constructor
 * looks each view up by id under the source view and checks its type, also keeping the five
 * clickable views in private fields. unbind nulls every bound field, detaches the five listeners
 * through those kept views, and throws if called a second time.
 */
package com.zenleno.ireader.mall.ui.activity;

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
import com.zenleno.libbase.widget.ImagePressedView;

public class OrderDescActivity_ViewBinding implements Unbinder {
  private OrderDescActivity target;

  /**
   * Clickable views are kept here, apart from the target's fields, so unbind can still reach them
   * after those fields are nulled.
   */
  private View viewIvBack;

  private View viewTvLeft;

  private View viewTvRight;

  private View viewLlShipInfo;

  private View viewTvService;

  @UiThread
  public OrderDescActivity_ViewBinding(OrderDescActivity target) {
    // With only the activity, views are found under its window's decor view, so its content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDescActivity_ViewBinding(final OrderDescActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view is first found as a plain View, so the same instance can be cast for the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImagePressedView.class);
    viewIvBack = view;
    // The debouncing listener drops rapid repeated taps. All five listeners call the same onClick,
    // which receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that take no clicks are looked up and type-checked in one step; a missing id or a
    // wrong type fails here, before the activity uses the field.
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.llProduct = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    viewTvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOption = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'llOption'", LinearLayout.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvDeduct = Utils.findRequiredViewAsType(source, R.id.tv_deduct, "field 'tvDeduct'", TextView.class);
    target.tvShip = Utils.findRequiredViewAsType(source, R.id.tv_ship, "field 'tvShip'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvFinal = Utils.findRequiredViewAsType(source, R.id.tv_final, "field 'tvFinal'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvShipStatus = Utils.findRequiredViewAsType(source, R.id.tv_ship_status, "field 'tvShipStatus'", TextView.class);
    target.tvShipDesc = Utils.findRequiredViewAsType(source, R.id.tv_ship_desc, "field 'tvShipDesc'", TextView.class);
    target.tvShipTime = Utils.findRequiredViewAsType(source, R.id.tv_ship_time, "field 'tvShipTime'", TextView.class);
    // The shipping-info container takes clicks as a whole, so a tap anywhere inside it reaches
    // onClick.
    view = Utils.findRequiredView(source, R.id.ll_ship_info, "field 'llShipInfo' and method 'onClick'");
    target.llShipInfo = Utils.castView(view, R.id.ll_ship_info, "field 'llShipInfo'", LinearLayout.class);
    viewLlShipInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onClick'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    viewTvService = view;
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
    OrderDescActivity target = this.target;
    // target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, so the activity holds no references to these views after
    // unbind.
    target.ivBack = null;
    target.rlBar = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.rlTop = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvOrder = null;
    target.llProduct = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.llOption = null;
    target.tvSum = null;
    target.tvDeduct = null;
    target.tvShip = null;
    target.tvPayType = null;
    target.tvFinal = null;
    target.llItem = null;
    target.tvShipStatus = null;
    target.tvShipDesc = null;
    target.tvShipTime = null;
    target.llShipInfo = null;
    target.tvService = null;

    // Removing each listener drops the anonymous class's reference to the activity, and the kept
    // view is then released too.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewLlShipInfo.setOnClickListener(null);
    viewLlShipInfo = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
  }
}
