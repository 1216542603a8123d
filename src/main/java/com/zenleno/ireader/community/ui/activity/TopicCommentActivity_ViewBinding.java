/*
 * Binds a TopicCommentActivity's list, state view, refresh layout, bar and comment text view, and
 * routes taps on the comment view to the activity's onClick. The comment view is also kept here,
 * so unbind can remove its listener after clearing the activity's fields.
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

public class TopicCommentActivity_ViewBinding implements Unbinder {
  private TopicCommentActivity target;

  /**
   * Held only so unbind can detach the click listener; the activity's own tvComment field is
   * cleared before that.
   */
  private View tvCommentView;

  @UiThread
  public TopicCommentActivity_ViewBinding(TopicCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicCommentActivity_ViewBinding(final TopicCommentActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    // Fetched first as a plain View so the same instance can be cast into the field and also
    // stored for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    // Captures the final target and forwards each accepted tap to onClick; the debouncing base
    // drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
    target.tvComment = null;
    target.barView = null;

    // Removing the listener drops the view's reference to the captured activity, so a later tap
    // cannot call onClick on an unbound target.
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
