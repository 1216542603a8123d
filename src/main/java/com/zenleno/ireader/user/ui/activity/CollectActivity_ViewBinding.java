/*
 * Binds CollectActivity's four annotated fields to views under a root view, failing when a view is
 * missing or has the wrong type; no click listeners are set. unbind nulls the fields, and a second
 * call throws.
 */
package com.zenleno.ireader.user.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    // With no explicit root, lookups run under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.mTvTab = Utils.findRequiredViewAsType(source, R.id.mTvTab, "field 'mTvTab'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Looks up the refresh layout by an id from another library's R class, matching the field's
    // annotation.
    target.mFreshView = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    // A cleared target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.mTvTab = null;
    target.viewPager = null;
    target.mFreshView = null;
  }
}
