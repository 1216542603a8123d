/*
 * Binds MsgATFragment's rvList and stateView to the views with ids rv_list and state_view inside
 * the given root, and clears both on unbind. This layout uses state_view where
 * CollectListFragment's uses stateView, so the id here and the one in fragment_msg_at have to
 * change together.
 */
package com.zenleno.ireader.user.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.user.server.entity.ATMessageBean;
import com.zenleno.ireader.user.ui.adatper.MsgATAdapter;
import com.zenleno.libbase.base.fragment.BaseRxFragment;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import java.util.ArrayList;

public class MsgATFragment_ViewBinding implements Unbinder {
  private MsgATFragment target;


  @UiThread
  public MsgATFragment_ViewBinding(final MsgATFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not found or the view is not of the given
    // class, and the message quotes the field name.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgATFragment target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
  }
}
