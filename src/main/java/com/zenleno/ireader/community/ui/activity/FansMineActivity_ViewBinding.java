/*
 * Binds FansMineActivity's list, state view and refresh layout fields to views under a root view
 * and clears them in unbind; no listeners are involved.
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

public class FansMineActivity_ViewBinding implements Unbinder {
  private FansMineActivity target;

  /**
   * Searches the decor view, so the content view has to be set before this is called.
   */
  @UiThread
  public FansMineActivity_ViewBinding(FansMineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing ID or a mismatched view type throws an exception naming the field.
   */
  @UiThread
  public FansMineActivity_ViewBinding(FansMineActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'",
        MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'",
        StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'",
        MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansMineActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields are cleared so that a second unbind throws.
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
