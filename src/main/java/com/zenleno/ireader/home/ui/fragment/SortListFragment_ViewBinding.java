/*
 * Fills SortListFragment's list and refresh-layout fields from a root view, and clears them again
 * on unbind.
 */
package com.zenleno.ireader.home.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class SortListFragment_ViewBinding implements Unbinder {
  private SortListFragment target;

  @UiThread
  public SortListFragment_ViewBinding(SortListFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing or the view has another type.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", MyRecyclerView.class);
    target.mfresh = Utils.findRequiredViewAsType(source, R.id.mfresh, "field 'mfresh'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortListFragment target = this.target;
    // Clearing target first makes a second unbind call throw rather than silently succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mfresh = null;
  }
}
