/*
 * Hands a ColumnHurryFragment its two info texts, their LinearLayout container, the list, a state
 * view and a refresh layout, all found by id in the fragment's root view. unbind nulls those six
 * fields once, and calling it again throws.
 */
package com.zenleno.ireader.community.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class ColumnHurryFragment_ViewBinding implements Unbinder {
  private ColumnHurryFragment target;

  @UiThread
  public ColumnHurryFragment_ViewBinding(ColumnHurryFragment target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name when the id is absent or the view has
    // another class.
    target.tvTicket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'tvTicket'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, 2131298060, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnHurryFragment target = this.target;
    // This check relies on the target being nulled just after it, which makes the binding
    // single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTicket = null;
    target.tvCode = null;
    target.llInfo = null;
    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
