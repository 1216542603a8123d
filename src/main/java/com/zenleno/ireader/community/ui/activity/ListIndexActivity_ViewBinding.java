/*
 * Looks up ListIndexActivity's bar, list, state and refresh views in its window and stores them in
 * its fields, and unbind nulls them again. No click listeners are attached, so the target is the
 * only thing kept.
 */
package com.zenleno.ireader.community.ui.activity;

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

public class ListIndexActivity_ViewBinding implements Unbinder {
  private ListIndexActivity target;

  @UiThread
  public ListIndexActivity_ViewBinding(ListIndexActivity target) {
    // Searches from the window's decor view, which covers the full content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListIndexActivity_ViewBinding(ListIndexActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type stops binding with an
    // exception.
    target.barView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.bar_view, "field 'barView'", BarView.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.state_view, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListIndexActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
