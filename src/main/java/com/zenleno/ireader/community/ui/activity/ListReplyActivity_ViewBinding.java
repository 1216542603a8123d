/*
 * Binds ListReplyActivity's list, refresh layout, bar and comment text, and sends clicks on the
 * comment and reply views to its onViewClicked. It keeps the clicked views so that unbind can
 * detach their listeners.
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
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class ListReplyActivity_ViewBinding implements Unbinder {
  private ListReplyActivity target;

  /**
   * This reference is held only so that unbind can remove the click listener. The reply view has
   * no field on the activity, so replyView is its only handle.
   */
  private View commentView;

  private View replyView;

  @UiThread
  public ListReplyActivity_ViewBinding(ListReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListReplyActivity_ViewBinding(final ListReplyActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    commentView = view;
    // The debouncing listener drops a tap that comes too soon after the last one. Both views call
    // the same onViewClicked, so that method must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from com.zenleno.ireader.R, while the others use the imported R. Changing an
    // import changes which id is looked up.
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_reply, "method 'onViewClicked'");
    replyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mFreshView = null;
    target.barView = null;
    target.tvComment = null;

    // The listeners are detached before the references are dropped, so the views no longer call
    // into the released activity.
    commentView.setOnClickListener(null);
    commentView = null;
    replyView.setOnClickListener(null);
    replyView = null;
  }
}
