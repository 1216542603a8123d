/*
 * Binds ListCommentActivity's list, state view, refresh layout, comment button and bar to views
 * found by id, and sends comment-button taps to the activity's onClick. The comment view is also
 * kept in viewTvComment so unbind can remove its listener after nulling the fields. A missing or
 * wrongly typed view throws with the field's name in the message.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class ListCommentActivity_ViewBinding implements Unbinder {
  private ListCommentActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View viewTvComment;

  @UiThread
  public ListCommentActivity_ViewBinding(ListCommentActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListCommentActivity_ViewBinding(final ListCommentActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    // Looks the view up first and casts it afterwards; the error text names both the field and
    // onClick, since both rely on this id.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    viewTvComment = view;
    // Rapid repeat taps are dropped, so a double tap on the comment button calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListCommentActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
    target.tvComment = null;
    target.barView = null;

    // Detaching the listener drops its reference to the activity.
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
  }
}
