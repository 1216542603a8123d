/*
 * Assigns the header, list and state views found under source to a MsgACFragment's fields, and
 * unbind releases them so the fragment stops holding the view tree; unbind works once per
 * instance.
 */
package com.zenleno.ireader.message.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.message.component.header.MsgACHeader;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class MsgACFragment_ViewBinding implements Unbinder {
  private MsgACFragment target;

  @UiThread
  public MsgACFragment_ViewBinding(MsgACFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout that lacks one of these views fails at bind time.
    target.headerMsgOfficial = Utils.findRequiredViewAsType(source, R.id.header_msg_official, "field 'headerMsgOfficial'", MsgACHeader.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgACFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerMsgOfficial = null;
    target.rvList = null;
    target.stateView = null;
  }
}
