/*
 * Gives a ShellFragment its list, state view and refresh layout from the inflated layout, and
 * clears them on unbind. unbind refuses a second call.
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

public class ShellFragment_ViewBinding implements Unbinder {
  private ShellFragment target;

  @UiThread
  public ShellFragment_ViewBinding(ShellFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is missing or cannot be cast to the given
    // class.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShellFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the fields releases the views of the discarded layout.
    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
