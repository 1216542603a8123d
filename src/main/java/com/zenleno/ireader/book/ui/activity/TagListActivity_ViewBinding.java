/*
 * Wires the three list-screen views of a TagListActivity into its fields and clears them again on
 * unbind. ButterKnife finds this class by the activity's class name plus _ViewBinding and calls a
 * constructor; unbind may run only once, and after it the fields are null.
 */
package com.zenleno.ireader.book.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.ireader.R;

public class TagListActivity_ViewBinding implements Unbinder {
  private TagListActivity targetActivity;

  @UiThread
  public TagListActivity_ViewBinding(TagListActivity target) {
    // With no root given, lookups start at the window's decor view, so an id anywhere in the
    // activity's view tree can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagListActivity_ViewBinding(TagListActivity target, View source) {
    this.targetActivity = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagListActivity target = this.targetActivity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.targetActivity = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
