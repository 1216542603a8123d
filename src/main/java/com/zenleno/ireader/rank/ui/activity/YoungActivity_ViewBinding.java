/*
 * Binds a YoungActivity's MyRecyclerView list, refresh layout, state view and bar to views found
 * by id, and nulls the same four fields in unbind so the activity keeps no view references after
 * teardown.
 */
package com.zenleno.ireader.rank.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class YoungActivity_ViewBinding implements Unbinder {
  private YoungActivity target;

  @UiThread
  public YoungActivity_ViewBinding(YoungActivity target) {
    // Looks views up under the window's decor view, so the activity must have set its content view
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YoungActivity_ViewBinding(YoungActivity target, View source) {
    this.target = target;

    // The rv_list view must be a MyRecyclerView; a plain RecyclerView or a missing id makes the
    // lookup throw with the field name.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateView.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YoungActivity target = this.target;
    // Only the first unbind gets past this check, since it nulls target right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mFreshView = null;
    target.mStateView = null;
    target.barView = null;
  }
}
