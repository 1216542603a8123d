/*
 * Binds a TopicDetailActivity's bar, list, state view, refresh layout, like and comment text views
 * and a tools row. Taps on both the like and the comment view go to the activity's single onClick.
 * Both click views are kept here so unbind can detach their listeners after nulling the activity's
 * fields.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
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

public class TopicDetailActivity_ViewBinding implements Unbinder {
  private TopicDetailActivity target;

  /**
   * Kept only for unbind, which removes this view's click listener.
   */
  private View tvLikeView;

  private View tvCommentView;

  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    // tv_like and ll_tools resolve through the app's own R class, while the other ids come from
    // the imported R class.
    View view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_like, "field 'tvLike' and method 'onClick'");
    target.tvLike = Utils.castView(view, com.zenleno.ireader.R.id.tv_like, "field 'tvLike'", TextView.class);
    tvLikeView = view;
    // Like and comment taps share onClick, so the activity has to tell them apart by the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local variable is reused; tvLikeView already holds the like view, so overwriting it
    // loses nothing.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTools = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.ll_tools, "field 'llTools'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
    target.tvLike = null;
    target.tvComment = null;
    target.llTools = null;

    // Detaching both listeners removes the views' references to the captured activity; an unbind
    // after this throws before reaching these lines.
    tvLikeView.setOnClickListener(null);
    tvLikeView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
