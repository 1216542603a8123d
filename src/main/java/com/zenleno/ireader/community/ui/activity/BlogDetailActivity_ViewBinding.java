/*
 * Binds BlogDetailActivity's toolbar, header, follow button, comment, like and star controls,
 * comment list and three sorting tabs to the activity's fields, and sends their clicks to the
 * activity's onClick(View). Clickable views are kept in private fields so unbind can remove their
 * listeners after clearing the activity's fields. The tv_all, tv_early and tv_hot views are bound
 * twice: once as click sources with no field of their own, and once as entries of a three-element
 * buttons list. Each binding is unbound at most once; a repeated unbind throws
 * IllegalStateException.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.FollowButton;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class BlogDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks the binding as cleared.
   */
  private BlogDetailActivity target;

  /**
   * Kept views for the nine click listeners; unbind uses only these references to detach the
   * listeners.
   */
  private View barFollowView;

  private View tvCommentView;

  private View ivCommentView;

  private View ivLikeView;

  private View ivStarView;

  private View tvCommentNumView;

  private View tvAllView;

  private View tvEarlyView;

  private View tvHotView;

  @UiThread
  public BlogDetailActivity_ViewBinding(BlogDetailActivity target) {
    // Searches the whole window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlogDetailActivity_ViewBinding(final BlogDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rlTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'rlTool'", RelativeLayout.class);
    target.barView = Utils.findRequiredViewAsType(source, 2131296457, "field 'barView'", BarView.class);
    target.barHead = Utils.findRequiredViewAsType(source, R.id.bar_head, "field 'barHead'", HeaderView.class);
    // Looked up as a View so it can be stored for unbind and also cast to FollowButton for the
    // activity's field; castView throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.bar_follow, "field 'barFollow' and method 'onClick'");
    target.barFollow = Utils.castView(view, R.id.bar_follow, "field 'barFollow'", FollowButton.class);
    barFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment, "field 'ivComment' and method 'onClick'");
    target.ivComment = Utils.castView(view, R.id.iv_comment, "field 'ivComment'", ModeImageView.class);
    ivCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onClick'");
    target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ModeImageView.class);
    ivLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_star, "field 'ivStar' and method 'onClick'");
    target.ivStar = Utils.castView(view, R.id.iv_star, "field 'ivStar'", ModeImageView.class);
    ivStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_num, "field 'tvCommentNum' and method 'onClick'");
    target.tvCommentNum = Utils.castView(view, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    tvCommentNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvLikeNum is only bound as a field, unlike tvCommentNum, which also sends clicks to onClick.
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    // These three tabs get listeners but no single-view field on the activity, so the message
    // names only the onClick method that needs them.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_early, "method 'onClick'");
    tvEarlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot, "method 'onClick'");
    tvHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // listFilteringNull gathers the tabs in the order all, early, hot while skipping nulls. Each
    // lookup is required and throws when missing, so the list always holds three entries.
    target.buttons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'buttons'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_early, "field 'buttons'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'buttons'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the activity's fields be cleared after this.target has been set to null.
    BlogDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTool = null;
    target.barView = null;
    target.barHead = null;
    target.barFollow = null;
    target.rlBar = null;
    target.mFreshView = null;
    target.tvComment = null;
    target.ivComment = null;
    target.ivLike = null;
    target.ivStar = null;
    target.tvCommentNum = null;
    target.tvLikeNum = null;
    target.rvList = null;
    // Drops only the list of tabs; the tab views still carry their listeners until the calls
    // below.
    target.buttons = null;

    // Each listener holds the activity, so detaching them lets the activity be released once
    // unbound.
    barFollowView.setOnClickListener(null);
    barFollowView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    ivCommentView.setOnClickListener(null);
    ivCommentView = null;
    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
    ivStarView.setOnClickListener(null);
    ivStarView = null;
    tvCommentNumView.setOnClickListener(null);
    tvCommentNumView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvEarlyView.setOnClickListener(null);
    tvEarlyView = null;
    tvHotView.setOnClickListener(null);
    tvHotView = null;
  }
}
