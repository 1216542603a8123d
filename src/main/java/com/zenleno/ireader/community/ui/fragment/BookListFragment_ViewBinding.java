/*
 * Wires a BookListFragment's list, refresh layout and state view from the fragment's root view,
 * and releases them on unbind. The ids come from two resource classes: com.zenleno.ireader.R for
 * the list and state view, and the imported R for the refresh layout. Each id must exist in the
 * inflated layout.
 */
package com.zenleno.ireader.community.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class BookListFragment_ViewBinding implements Unbinder {
  private BookListFragment target;

  @UiThread
  public BookListFragment_ViewBinding(BookListFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.mStateView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.state_view, "field 'mStateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookListFragment target = this.target;
    // unbind works only once: the target is nulled right after this check, so a repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mFreshView = null;
    target.mStateView = null;
  }
}
