/*
 * Connects MyOrderActivity's bar, refresh layout, tab indicator and pager fields to views under a
 * source view, checking each view's type. No listeners are set, so unbind only clears the fields
 * and the target, and a second unbind throws.
 */
package com.zenleno.ireader.mall.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.DayBarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.shuyu.waveview.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // The single-argument form looks views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.bar_view, "field 'barView'", DayBarView.class);
    // The refresh layout's id comes from the R class imported from another module; the other three
    // come from the app's own R.
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.mTvTab = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.m_tv_tab, "field 'mTvTab'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.mFreshView = null;
    target.mTvTab = null;
    target.viewPager = null;
  }
}
