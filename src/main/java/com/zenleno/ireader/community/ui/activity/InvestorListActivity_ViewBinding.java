/*
 * Binds InvestorListActivity's return button, tab strip and pager fields to views found by id, and
 * sets them back to null on unbind. If a view is missing or has another type, the lookup throws
 * with the field's name in the message.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class InvestorListActivity_ViewBinding implements Unbinder {
  private InvestorListActivity target;

  @UiThread
  public InvestorListActivity_ViewBinding(InvestorListActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvestorListActivity_ViewBinding(InvestorListActivity target, View source) {
    this.target = target;

    target.returnItbn = Utils.findRequiredViewAsType(source, R.id.investor_return_ibtn, "field 'returnItbn'", ImageButton.class);
    target.mTvTab = Utils.findRequiredViewAsType(source, R.id.investor_tab, "field 'mTvTab'", MagicIndicator.class);
    target.mVpPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mVpPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestorListActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnItbn = null;
    target.mTvTab = null;
    target.mVpPager = null;
  }
}
