/*
 * Connects an UpListFragment to its list, refresh layout and state view in the inflated layout.
 * unbind clears the same three fields and refuses to run a second time.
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

public class UpListFragment_ViewBinding implements Unbinder {
  private UpListFragment target;

  @UiThread
  public UpListFragment_ViewBinding(UpListFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the view is missing or cannot be cast to the
    // given class.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpListFragment target = this.target;
    // Guards against a repeated unbind.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields drops the fragment's references to views of a layout that is gone.
    target.mRvList = null;
    target.mFreshView = null;
    target.stateView = null;
  }
}
