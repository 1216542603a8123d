/*
 * Binds ListActivity's title bar, tab indicator and view pager to views found by id, and sets
 * those three fields back to null on unbind. A missing or wrongly typed view throws, naming the
 * field.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.BarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ListActivity_ViewBinding implements Unbinder {
  private ListActivity target;

  @UiThread
  public ListActivity_ViewBinding(ListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListActivity_ViewBinding(ListActivity target, View source) {
    this.target = target;

    target.mBarView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'mBarView'", BarView.class);
    target.mTvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'mTvTab'", MagicIndicator.class);
    target.mVpPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mVpPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarView = null;
    target.mTvTab = null;
    target.mVpPager = null;
  }
}
