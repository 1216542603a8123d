/*
 * Binds AutoColumnFragment's list, state view, refresh layout and cancel text from the fragment's
 * root view, and unbind nulls those four fields. No listeners are set here, since the fragment
 * attaches its own in initListener, so unbind has none to detach.
 */
package com.zenleno.ireader.user.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class AutoColumnFragment_ViewBinding implements Unbinder {
  private AutoColumnFragment target;

  @UiThread
  public AutoColumnFragment_ViewBinding(AutoColumnFragment target, View source) {
    // Each lookup fails with the named field if its id is missing, so a layout lacking any of
    // these views fails at bind time.
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.stateView, "field 'stateView'", StateView.class);
    // mFreshView resolves against the imported com.shuyu.waveview.R. The other ids name
    // com.zenleno.ireader.R explicitly.
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.cancleTv = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.cancle_tv, "field 'cancleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoColumnFragment target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
    target.cancleTv = null;
  }
}
