/*
 * Supplies MsgFeedBackFragment with its list and state view from the given root and removes them
 * on unbind; the fragment's initView and state calls need these fields set first.
 */
package com.zenleno.ireader.message.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class MsgFeedBackFragment_ViewBinding implements Unbinder {
  private MsgFeedBackFragment target;

  @UiThread
  public MsgFeedBackFragment_ViewBinding(MsgFeedBackFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgFeedBackFragment target = this.target;
    // A second unbind on the same binding throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
  }
}
