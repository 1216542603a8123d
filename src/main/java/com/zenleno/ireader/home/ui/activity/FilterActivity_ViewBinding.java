/*
 * Binds FilterActivity's list, refresh layout, state view, bar, filter panel and drawer by id.
 * Clicks on iv_drawer_close go to the no-argument onViewClicked(), which closes the drawer.
 * unbind() clears those fields and the listener, and throws if it is called a second time.
 */
package com.zenleno.ireader.home.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.home.component.FilterView;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class FilterActivity_ViewBinding implements Unbinder {
  private FilterActivity target;

  private View drawerCloseView;

  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target) {
    // Searches the whole window from its decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    // mFreshView is looked up with the id from the imported com.shuyu.waveview.R, while the other
    // ids are fully qualified to the app's own R class.
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.stateView, "field 'stateView'", StateView.class);
    target.barView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.barView, "field 'barView'", BarView.class);
    target.filterView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.filterView, "field 'filterView'", FilterView.class);
    target.mDrawer = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.drawerLayout, "field 'mDrawer'", DrawerLayout.class);
    // iv_drawer_close has no activity field. Only drawerCloseView holds it, so that unbind() can
    // detach its listener.
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.iv_drawer_close, "method 'onViewClicked'");
    drawerCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument handler, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterActivity target = this.target;
    // Clearing target first makes a second unbind() throw here instead of failing on the
    // already-null drawerCloseView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mFreshView = null;
    target.stateView = null;
    target.barView = null;
    target.filterView = null;
    target.mDrawer = null;

    drawerCloseView.setOnClickListener(null);
    drawerCloseView = null;
  }
}
