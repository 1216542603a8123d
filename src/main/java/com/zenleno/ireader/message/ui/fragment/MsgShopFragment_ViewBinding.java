/*
 * Binds the list and state views of MsgShopFragment from its layout and clears them on unbind.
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

public class MsgShopFragment_ViewBinding implements Unbinder {
  private MsgShopFragment target;

  @UiThread
  public MsgShopFragment_ViewBinding(MsgShopFragment target, View source) {
    this.target = target;

    // Both lookups are required: a missing view or one of the wrong type throws, naming the field.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgShopFragment target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
  }
}
