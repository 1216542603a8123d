/*
 * Binds HonorActivity's title bar, tab indicator and pager from its window view tree onto the
 * activity's fields, and clears them again on unbind.
 */
package com.zenleno.ireader.book.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.BarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HonorActivity_ViewBinding implements Unbinder {
  private HonorActivity target;

  @UiThread
  public HonorActivity_ViewBinding(HonorActivity target) {
    // Uses the decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HonorActivity_ViewBinding(HonorActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different widget class.
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
    target.mTvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'mTvTab'", MagicIndicator.class);
    target.mVpPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mVpPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HonorActivity target = this.target;
    // Clearing target first makes any later unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.mTvTab = null;
    target.mVpPager = null;
  }
}
