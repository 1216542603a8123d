/*
 * Finds the like header, list and state view of a MsgLikeFragment within source and stores them in
 * its fields; unbind drops the references again and may be called only once.
 */
package com.zenleno.ireader.message.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.message.component.header.MsgLikeHeader;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class MsgLikeFragment_ViewBinding implements Unbinder {
  private MsgLikeFragment target;

  @UiThread
  public MsgLikeFragment_ViewBinding(MsgLikeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or names a view of another class, so
    // binding stops at the first absent view.
    target.headerMsgLike = Utils.findRequiredViewAsType(source, R.id.header_msg_like, "field 'headerMsgLike'", MsgLikeHeader.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgLikeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerMsgLike = null;
    target.rvList = null;
    target.stateView = null;
  }
}
