/*
 * Supplies a ColumnHotFragment with its list and state view, taken from the root view by id, and
 * unhooks them on unbind. Subclasses that override unbind must call this version, which throws if
 * the bindings were already cleared.
 */
package com.zenleno.ireader.community.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class ColumnHotFragment_ViewBinding implements Unbinder {
  private ColumnHotFragment target;

  @UiThread
  public ColumnHotFragment_ViewBinding(ColumnHotFragment target, View source) {
    this.target = target;

    // MyRecyclerView and StateView are the required classes, and a view of another type at these
    // ids fails the lookup.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnHotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
  }
}
