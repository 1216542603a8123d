/*
 * Binds MallActivity's bar, buttons, list and refresh layout into its fields, and routes clicks on
 * back, option and cart to its onClick. Each clickable view is also kept here so unbind can detach
 * its listener.
 */
package com.zenleno.ireader.mall.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ImagePressedView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class MallActivity_ViewBinding implements Unbinder {
  private MallActivity target;

  private View backView;

  private View optionView;

  private View cartView;

  @UiThread
  public MallActivity_ViewBinding(MallActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it; each passes the clicked view,
   * whose id selects the switch case in onClick.
   */
  @UiThread
  public MallActivity_ViewBinding(final MallActivity target, View source) {
    this.target = target;

    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImagePressedView.class);
    backView = view;
    // The debouncing listener drops a click that comes too soon after another, so a double tap
    // does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_option, "field 'ivOption' and method 'onClick'");
    target.ivOption = Utils.castView(view, R.id.iv_option, "field 'ivOption'", ImagePressedView.class);
    optionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    // Looked up without a cast because no activity field receives it; only the click handler uses
    // this view.
    view = Utils.findRequiredView(source, R.id.iv_cart, "method 'onClick'");
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
  }

  /**
   * Detaching the listeners stops the views from calling back into the released activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MallActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rlBar = null;
    target.ivBack = null;
    target.ivOption = null;
    target.rvList = null;
    target.mFreshView = null;

    backView.setOnClickListener(null);
    this.backView = null;
    optionView.setOnClickListener(null);
    this.optionView = null;
    cartView.setOnClickListener(null);
    this.cartView = null;
  }
}
