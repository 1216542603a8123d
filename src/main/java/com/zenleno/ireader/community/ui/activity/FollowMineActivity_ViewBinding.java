/*
 * Finds FollowMineActivity's list, state view and refresh layout by id and assigns them to its
 * fields, then clears those fields on unbind. It must be built after the layout is set, and unbind
 * works only once.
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

public class FollowMineActivity_ViewBinding implements Unbinder {
  private FollowMineActivity target;

  @UiThread
  public FollowMineActivity_ViewBinding(FollowMineActivity target) {
    // The window's decor view is the root of every lookup, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowMineActivity_ViewBinding(FollowMineActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if the view is missing or is of another type.
    target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.state_view, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowMineActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
