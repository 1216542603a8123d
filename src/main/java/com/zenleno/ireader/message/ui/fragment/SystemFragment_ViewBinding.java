/*
 * Binds the list, refresh layout and state views of SystemFragment and clears them on unbind.
 */
package com.zenleno.ireader.message.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class SystemFragment_ViewBinding implements Unbinder {
  private SystemFragment target;

  @UiThread
  public SystemFragment_ViewBinding(SystemFragment target, View source) {
    this.target = target;

    // Each lookup is required and throws, naming the field, if the view is missing or has another
    // type; the list uses the same raw id as its @BindView.
    target.rvList = Utils.findRequiredViewAsType(source, 2131298060, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.state_view, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemFragment target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mFreshView = null;
    target.stateView = null;
  }
}
