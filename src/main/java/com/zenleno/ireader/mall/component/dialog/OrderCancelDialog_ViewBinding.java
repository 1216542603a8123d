/*
 * Binds OrderCancelDialog's two reason rows, their images and the tv_cancel text to its fields. It
 * also sends clicks from the two rows, tv_cancel and the close icon to the dialog's onClick. The
 * row images are bound as fields only and get no listener, while the close icon gets a listener
 * but has no field in the dialog. Each clicked view is also stored here, so that unbind can remove
 * its listener after clearing the dialog's fields; unbind may run only once.
 */
package com.zenleno.ireader.mall.component.dialog;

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

public class OrderCancelDialog_ViewBinding implements Unbinder {
  private OrderCancelDialog target;

  private View itemClickView1;

  private View itemClickView2;

  /**
   * Holds tv_cancel, which in the dialog confirms the selected reason rather than only closing the
   * popup.
   */
  private View confirmView;

  private View closeView;

  @UiThread
  public OrderCancelDialog_ViewBinding(OrderCancelDialog target) {
    this(target, target);
  }

  @UiThread
  public OrderCancelDialog_ViewBinding(final OrderCancelDialog target, View source) {
    this.target = target;

    View view;
    // The images need no listener here; only onClick toggles their selected state.
    target.ivItem1 = Utils.findRequiredViewAsType(source, R.id.iv_item_1, "field 'ivItem1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_item_1, "field 'rlItem1' and method 'onClick'");
    target.rlItem1 = Utils.castView(view, R.id.rl_item_1, "field 'rlItem1'", RelativeLayout.class);
    itemClickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivItem2 = Utils.findRequiredViewAsType(source, R.id.iv_item_2, "field 'ivItem2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_item_2, "field 'rlItem2' and method 'onClick'");
    target.rlItem2 = Utils.castView(view, R.id.rl_item_2, "field 'rlItem2'", RelativeLayout.class);
    itemClickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_close has no field in the dialog, so the description names only the method, and the view
    // is kept solely so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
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
    OrderCancelDialog target = this.target;
    // A repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItem1 = null;
    target.rlItem1 = null;
    target.ivItem2 = null;
    target.rlItem2 = null;
    target.tvCancel = null;

    // Listeners are removed after the fields are nulled; otherwise a later click would call
    // onClick on a dialog whose views are null.
    itemClickView1.setOnClickListener(null);
    itemClickView1 = null;
    itemClickView2.setOnClickListener(null);
    itemClickView2 = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
