/*
 * Binds ColumnActivity's bar, tab indicator, search button, view pager and refresh layout from a
 * root view, and sends search taps to its onClick. The one-argument constructor takes the activity
 * window's decor view as the root. unbind nulls each field, removes the click listener, and throws
 * if called twice.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.ImagePressedView;
import com.zenleno.libbase.widget.MyRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ColumnActivity_ViewBinding implements Unbinder {
  private ColumnActivity target;

  private View clickView;

  @UiThread
  public ColumnActivity_ViewBinding(ColumnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnActivity_ViewBinding(final ColumnActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.mTvTab = Utils.findRequiredViewAsType(source, R.id.mTvTab, "field 'mTvTab'", MagicIndicator.class);
    View view;
    // The search view is looked up once and used as both the ivSearch field and the click source
    // stored in clickView.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImagePressedView.class);
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The refresh layout id comes from a different R class than the other views, the same one
    // BlogReplyActivity uses for its refresh layout.
    target.mFreshView = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.mTvTab = null;
    target.ivSearch = null;
    target.viewPager = null;
    target.mFreshView = null;

    // Removing the listener releases its reference to the activity, which the listener holds
    // through target.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
