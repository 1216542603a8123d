/*
 * Gives a ColumnUserFragment its list and a TextView from its root view, and clears both on
 * unbind, which throws if run a second time.
 */
package com.zenleno.ireader.community.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class ColumnUserFragment_ViewBinding implements Unbinder {
  private ColumnUserFragment target;

  @UiThread
  public ColumnUserFragment_ViewBinding(ColumnUserFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    // tvEmpty must be a TextView in the layout, otherwise this required lookup throws with the
    // field named.
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.rvList = null;
    target.tvEmpty = null;
  }
}
