/*
 * Connects a StarMineActivity's list, state view and refresh layout fields to views in its layout,
 * and releases them again. The constructor fills all three fields, and unbind clears them; a
 * binding can be unbound only once.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class StarMineActivity_ViewBinding implements Unbinder {
  private StarMineActivity target;

  /**
   * Searches from the window's decor view, so it has to run after the activity's content view is
   * set, or the lookups find nothing and throw.
   */
  @UiThread
  public StarMineActivity_ViewBinding(StarMineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarMineActivity_ViewBinding(StarMineActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent from
    // the source tree or the view is not of the requested class.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarMineActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
