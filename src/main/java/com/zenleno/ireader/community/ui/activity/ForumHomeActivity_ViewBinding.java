/*
 * Finds ForumHomeActivity's views by id and assigns them to its fields. Clicks on the add button
 * and on the search icon are both sent to the activity's single onClick through debouncing
 * listeners. The two clickable views are kept here so unbind can detach their listeners. unbind
 * nulls every field and listener and may be called only once.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.ImagePressedView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ForumHomeActivity_ViewBinding implements Unbinder {
  private ForumHomeActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View fabAddView;

  private View ivSearchView;

  @UiThread
  public ForumHomeActivity_ViewBinding(ForumHomeActivity target) {
    // Uses the decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumHomeActivity_ViewBinding(final ForumHomeActivity target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.mTvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'mTvTab'", MagicIndicator.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    // The view is found once and then cast, because the same object is needed both for the field
    // and for the listener. The description names both so that a missing-view error says what
    // needed it.
    View view = Utils.findRequiredView(source, R.id.fab_add, "field 'fabAdd' and method 'onClick'");
    target.fabAdd = Utils.castView(view, R.id.fab_add, "field 'fabAdd'", FloatingActionButton.class);
    fabAddView = view;
    // The debouncing listener ignores rapid repeat clicks. Both listeners call the same onClick,
    // which must tell the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    View view1 = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view1, R.id.iv_search, "field 'ivSearch'", ImagePressedView.class);
    ivSearchView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second call fail at the check above.
    this.target = null;

    target.mBanner = null;
    target.appBarLayout = null;
    target.viewPager = null;
    target.coordinator = null;
    target.mTvTab = null;
    target.mFreshView = null;
    target.fabAdd = null;
    target.barView = null;
    target.ivSearch = null;

    // Listeners are removed so the views no longer reach the activity through them after unbind.
    fabAddView.setOnClickListener(null);
    fabAddView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
