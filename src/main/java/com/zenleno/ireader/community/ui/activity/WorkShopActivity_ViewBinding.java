/*
 * Connects a WorkShopActivity's list, state view and refresh layout fields to views in its layout
 * and clears them again. The constructor fills all three fields, and unbind releases them. A
 * binding can be unbound once only.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class WorkShopActivity_ViewBinding implements Unbinder {
  private WorkShopActivity target;

  @UiThread
  public WorkShopActivity_ViewBinding(WorkShopActivity target) {
    // The decor view is the search root, so this runs only after the activity's content view is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkShopActivity_ViewBinding(WorkShopActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws an IllegalStateException naming the quoted
    // field.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkShopActivity target = this.target;
    // target is nulled first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
