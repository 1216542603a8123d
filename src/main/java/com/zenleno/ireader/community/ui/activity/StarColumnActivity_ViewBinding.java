/*
 * Binds the list, state view and refresh layout of a StarColumnActivity by id, checks each view's
 * type and clears those three fields in a single unbind.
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

public class StarColumnActivity_ViewBinding implements Unbinder {
  private StarColumnActivity target;

  @UiThread
  public StarColumnActivity_ViewBinding(StarColumnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarColumnActivity_ViewBinding(StarColumnActivity target, View source) {
    this.target = target;

    // A missing id or wrong widget type throws an IllegalStateException naming the field, so
    // binding fails at once instead of leaving a field null.
    target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.stateView, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarColumnActivity target = this.target;
    // Throws on a second call; the target is cleared before its fields are nulled, so this check
    // holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
