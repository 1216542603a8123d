/*
 * Binds RefundDialog's close icon, its three reason rows with their images, and the confirm text
 * into its fields. It routes clicks from the close icon, the three rows and the confirm text to
 * the dialog's onClick; the images are only looked up and get no listener. Each clicked view is
 * also stored here, because unbind clears the dialog's fields first and then needs these
 * references to remove every listener. After unbind the dialog's bound fields are null and no
 * click reaches onClick; calling unbind again throws.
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

public class RefundDialog_ViewBinding implements Unbinder {
  private RefundDialog target;

  /**
   * The same view as target.ivClose, kept separately so its listener can be removed.
   */
  private View closeView;

  private View itemClickView1;

  private View itemClickView2;

  private View itemClickView3;

  private View confirmView;

  @UiThread
  public RefundDialog_ViewBinding(RefundDialog target) {
    // The dialog's own hierarchy serves as the search root.
    this(target, target);
  }

  @UiThread
  public RefundDialog_ViewBinding(final RefundDialog target, View source) {
    // Cleared on unbind and used there to detect a second call.
    this.target = target;

    View view;
    // The view is found untyped first, so one reference can serve both the typed field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    // All five listeners forward to the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing id or a wrong view type throws here, and the message names the field.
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
    target.ivItem3 = Utils.findRequiredViewAsType(source, R.id.iv_item_3, "field 'ivItem3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_item_3, "field 'rlItem3' and method 'onClick'");
    target.rlItem3 = Utils.castView(view, R.id.rl_item_3, "field 'rlItem3'", RelativeLayout.class);
    itemClickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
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
    RefundDialog target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivItem1 = null;
    target.rlItem1 = null;
    target.ivItem2 = null;
    target.rlItem2 = null;
    target.ivItem3 = null;
    target.rlItem3 = null;
    target.tvConfirm = null;

    // Removing the listeners after nulling the fields means no late click can run onClick against
    // null views.
    closeView.setOnClickListener(null);
    closeView = null;
    itemClickView1.setOnClickListener(null);
    itemClickView1 = null;
    itemClickView2.setOnClickListener(null);
    itemClickView2 = null;
    itemClickView3.setOnClickListener(null);
    itemClickView3 = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
