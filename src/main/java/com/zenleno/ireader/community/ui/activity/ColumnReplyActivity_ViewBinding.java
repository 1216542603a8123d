/*
 * Binds the reply screen's list, comment input, state view and refresh layout by id onto the
 * activity's fields, and routes taps on the comment input to the activity's onClick. unbind clears
 * those fields and the click listener, and may run only once.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class ColumnReplyActivity_ViewBinding implements Unbinder {
  private ColumnReplyActivity target;

  private View tvCommentView;

  @UiThread
  public ColumnReplyActivity_ViewBinding(ColumnReplyActivity target) {
    // Without an explicit root, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnReplyActivity_ViewBinding(final ColumnReplyActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    // The view is kept in tvCommentView so unbind can detach its click listener later.
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, com.zenleno.ireader.R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stateView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.state_view, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnReplyActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvComment = null;
    target.stateView = null;
    target.mFreshView = null;

    // Detaching the listener stops later taps from calling into the activity.
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
