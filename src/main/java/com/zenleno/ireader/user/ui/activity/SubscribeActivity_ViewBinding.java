/*
 * Assigns SubscribeActivity's title bar, tab indicator and pager fields from views found by id in
 * the given root, which defaults to the window's decor view. unbind sets them back to null and
 * throws if called a second time. Each lookup fails on a missing view or on a view of another
 * type.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SubscribeActivity_ViewBinding implements Unbinder {
  private SubscribeActivity target;

  @UiThread
  public SubscribeActivity_ViewBinding(SubscribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribeActivity_ViewBinding(SubscribeActivity target, View source) {
    this.target = target;

    // The titleView field is typed as BarView, so the view with the titleView id in the layout
    // must be a BarView or the cast fails.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", BarView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
