/*
 * Connects a MessageFragment to its views: the constructor looks up a list, a refresh layout and a
 * state view inside source and writes them into the fragment's fields, and unbind sets those
 * fields back to null. Each lookup fails if the view is missing or has another class.
 */
package com.zenleno.ireader.message.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a second unbind sees null here and throws.
   */
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, 2131298060, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mFreshView = null;
    target.stateView = null;
  }
}
