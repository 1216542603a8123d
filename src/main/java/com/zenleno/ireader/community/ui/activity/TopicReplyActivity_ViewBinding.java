/*
 * Binds a TopicReplyActivity's list, refresh layout, bar and comment text view. It sends taps on
 * both the comment view and a reply view to the activity's onViewClicked. The reply view gets a
 * click handler but no field on the activity. The binding keeps both views so unbind can detach
 * their listeners.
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

public class TopicReplyActivity_ViewBinding implements Unbinder {
  private TopicReplyActivity target;

  private View tvCommentView;

  /**
   * Has no matching field on the activity; it exists only for the click binding and its later
   * removal.
   */
  private View tvReplyView;

  @UiThread
  public TopicReplyActivity_ViewBinding(TopicReplyActivity target) {
    // Looks up views from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicReplyActivity_ViewBinding(final TopicReplyActivity target, View source) {
    this.target = target;

    // No state_view is looked up here, so this layout does not need one.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    View view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for clicks only: the description names just the method, and unbind clears no activity
    // field for it.
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_reply, "method 'onViewClicked'");
    tvReplyView = view;
    // Both click views call onViewClicked, so the activity must tell them apart by the View passed
    // in.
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
    TopicReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mFreshView = null;
    target.barView = null;
    target.tvComment = null;

    // Detaches both listeners so neither view keeps calling into the released activity.
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvReplyView.setOnClickListener(null);
    tvReplyView = null;
  }
}
