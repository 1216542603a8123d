/*
 * Connects a SortFragment to a RecyclerView, a state view and a refresh layout found under source.
 * unbind nulls those fields and may run only once.
 */
package com.zenleno.ireader.home.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.shuyu.waveview.R;

public class SortFragment_ViewBinding implements Unbinder {
  private SortFragment target;

  @UiThread
  public SortFragment_ViewBinding(SortFragment target, View source) {
    this.target = target;

    // Throws with the quoted field name if the view is absent or of another type, so the layout
    // must provide all three.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortFragment target = this.target;
    // Repeated unbind calls stop here with an exception.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the fields keeps the fragment from holding views of a destroyed layout.
    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
