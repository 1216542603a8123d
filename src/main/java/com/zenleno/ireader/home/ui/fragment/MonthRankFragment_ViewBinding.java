/*
 * Connects a MonthRankFragment to its list, state view and refresh layout. The constructor looks
 * them up under source and writes them into the fragment. unbind nulls them again and refuses a
 * second call.
 */
package com.zenleno.ireader.home.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

/**
 * 包名 com.zenleno.ireader.home.ui.fragment
 */

public class MonthRankFragment_ViewBinding implements Unbinder {
  private MonthRankFragment target;

  @UiThread
  public MonthRankFragment_ViewBinding(MonthRankFragment target, View source) {
    this.target = target;

    // A lookup throws, with the quoted field name in its message, when the view is absent or
    // cannot be cast to the given class.
    target.rvList = Utils.findRequiredViewAsType(source, 2131298041, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthRankFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the fields stops the fragment from holding views of a layout that has been torn
    // down.
    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
