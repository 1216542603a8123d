/*
 * Binds the three views of MsgOfficialFragmentNew from its inflated layout and clears those fields
 * again on unbind.
 */
package com.zenleno.ireader.message.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.message.component.header.NewMsgOfficialHeader;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class MsgOfficialFragmentNew_ViewBinding implements Unbinder {
  private MsgOfficialFragmentNew target;

  @UiThread
  public MsgOfficialFragmentNew_ViewBinding(MsgOfficialFragmentNew target, View source) {
    this.target = target;

    // Each lookup is required: a missing view, or a view of a different type, makes
    // findRequiredViewAsType throw with the field name in its message.
    target.headerMsgOfficial = Utils.findRequiredViewAsType(source, R.id.header_msg_official, "field 'headerMsgOfficial'", NewMsgOfficialHeader.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgOfficialFragmentNew target = this.target;
    // A second unbind throws, because target is cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.headerMsgOfficial = null;
    target.rvList = null;
    target.stateView = null;
  }
}
