/*
 * Connects a WorkShopFragment's list and state view fields to views under a given root, and clears
 * them on unbind, which may be called once.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class WorkShopFragment_ViewBinding implements Unbinder {
  private WorkShopFragment target;

  /**
   * This is the only constructor, so the caller has to pass the root view that holds rv_list and
   * state_view.
   */
  @UiThread
  public WorkShopFragment_ViewBinding(WorkShopFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing both fields drops the fragment's references to these views.
    target.rvList = null;
    target.stateView = null;
  }
}
