/*
 * Wires a comment detail screen: it finds the list, the state view and the refresh layout by id
 * and writes them into the activity's fields. Taps on the iv_zan and tv_reply views are routed to
 * the activity's onViewClicked. unbind runs once after the constructor; it nulls the view fields
 * and removes both click listeners.
 */
package com.zenleno.ireader.message.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class CommentDetailActivity_ViewBinding implements Unbinder {
  private CommentDetailActivity target;

  /**
   * Kept so that unbind can remove the listener set on this view; the activity holds no field for
   * it.
   */
  private View firstClickView;

  private View replyView;

  @UiThread
  public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.stateView, "field 'stateView'", StateView.class);
    // The id for mFreshView comes from the com.shuyu.waveview R class imported above, while the
    // other ids are read through the app's fully qualified R.
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    firstClickView = Utils.findRequiredView(source, com.zenleno.ireader.R.id.iv_zan, "method 'onViewClicked'");
    // The debouncing listener ignores further taps until the previous one has been handled. Both
    // views share one handler, which must tell them apart by the view passed in.
    firstClickView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    replyView = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_reply, "method 'onViewClicked'");
    replyView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;

    firstClickView.setOnClickListener(null);
    firstClickView = null;
    replyView.setOnClickListener(null);
    replyView = null;
  }
}
