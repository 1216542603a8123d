/*
 * Binds CommentMineActivity's list, state view and refresh layout fields to views under a root
 * view and nulls them in unbind; nothing else is attached.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class CommentMineActivity_ViewBinding implements Unbinder {
  private CommentMineActivity target;

  /**
   * Uses the decor view as the root, which requires the content view to be set already.
   */
  @UiThread
  public CommentMineActivity_ViewBinding(CommentMineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, naming the field, if the view is absent or has another type.
   */
  @UiThread
  public CommentMineActivity_ViewBinding(CommentMineActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'",
        MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'",
        StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'",
        MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentMineActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first so that a repeated unbind fails at the check above.
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
