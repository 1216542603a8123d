/*
 * Fills a MsgBookFragment's list, state view and header fields from views under source and clears
 * them on unbind; the fields stay null until this constructor runs and are null again after
 * unbind.
 */
package com.zenleno.ireader.message.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.message.component.header.MsgBookHeader;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class MsgBookFragment_ViewBinding implements Unbinder {
  private MsgBookFragment target;

  @UiThread
  public MsgBookFragment_ViewBinding(MsgBookFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
    target.headerBook = Utils.findRequiredViewAsType(source, R.id.header_book, "field 'headerBook'", MsgBookHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgBookFragment target = this.target;
    // Clearing target before nulling the views makes a repeated unbind throw here instead of
    // working on a fragment that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.headerBook = null;
  }
}
