/*
 * Binds the community header, list and state view of a MsgCommunityFragment from a root view, and
 * unbind sets the same three fields back to null, once per binding.
 */
package com.zenleno.ireader.message.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.message.component.header.MsgCommunityHeader;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class MsgCommunityFragment_ViewBinding implements Unbinder {
  private MsgCommunityFragment target;

  @UiThread
  public MsgCommunityFragment_ViewBinding(MsgCommunityFragment target, View source) {
    // The fragment is kept so unbind knows which fields to clear; unbind reads it into a local,
    // nulls this field, and throws if it was already null.
    this.target = target;

    target.headerCommunity = Utils.findRequiredViewAsType(source, R.id.header_msg_community, "field 'headerCommunity'", MsgCommunityHeader.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgCommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerCommunity = null;
    target.rvList = null;
    target.stateView = null;
  }
}
