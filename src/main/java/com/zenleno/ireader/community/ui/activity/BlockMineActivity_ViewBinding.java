/*
 * Binds BlockMineActivity's list, state view and refresh layout fields from a root view and clears
 * them on unbind. No listeners are installed, so unbinding only nulls the three fields. A second
 * unbind throws IllegalStateException.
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

public class BlockMineActivity_ViewBinding implements Unbinder {
  private BlockMineActivity target;

  @UiThread
  public BlockMineActivity_ViewBinding(BlockMineActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlockMineActivity_ViewBinding(BlockMineActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.stateView, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockMineActivity target = this.target;
    // The null target marks an already-cleared binding, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
