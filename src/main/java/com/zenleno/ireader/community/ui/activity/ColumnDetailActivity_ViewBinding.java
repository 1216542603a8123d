/*
 * Binds the views of ColumnDetailActivity by id under a root view and wires twelve of them to the
 * activity's single onClick(View) handler; unbind undoes all of it. The constructor writes each
 * view straight into the activity's fields, so every id must already exist under the source view,
 * and a missing id or wrong widget type fails during binding rather than later. References to the
 * clickable views are also kept here, because unbind nulls the activity fields first and still
 * needs them to detach the listeners. One instance binds one activity, and unbind may run only
 * once.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class ColumnDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind, which is how a second unbind is detected.
   */
  private ColumnDetailActivity target;

  /**
   * Kept alongside the activity's own field so unbind can detach this view's listener after that
   * field is nulled; the other View fields below serve the same purpose for their views.
   */
  private View ivLeftView;

  private View ivRightView;

  private View barFollowView;

  private View tvCommentView;

  private View ivCommentView;

  private View ivLikeView;

  private View ivStarView;

  private View tvCommentNumView;

  private View tvLatestView;

  private View tvEarlyView;

  private View tvHotView;

  private View tvPayView;

  @UiThread
  public ColumnDetailActivity_ViewBinding(ColumnDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must resolve somewhere in the
    // activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnDetailActivity_ViewBinding(final ColumnDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view is not a MyRecyclerView, so layout mismatches surface here.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    View view;
    // Views that are both fields and click targets are looked up once as a plain View, then cast
    // for the field, so the same instance gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released on the main thread, so a double tap reaches onClick once; every clickable view here
    // goes to the same onClick, which must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.barHead = Utils.findRequiredViewAsType(source, R.id.bar_head, "field 'barHead'", HeaderView.class);
    view = Utils.findRequiredView(source, R.id.bar_follow, "field 'barFollow' and method 'onClick'");
    target.barFollow = Utils.castView(view, R.id.bar_follow, "field 'barFollow'", FollowButton.class);
    barFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlFollow = Utils.findRequiredViewAsType(source, R.id.rl_follow, "field 'rlFollow'", RelativeLayout.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.rlTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'rlTool'", RelativeLayout.class);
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
    // Unlike tvCommentNum, the like count gets no click listener.
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    // This id comes from the com.shuyu.waveview resource class, not the app's own R, so the layout
    // must give the refresh view that library's id.
    target.mFreshView = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    view = Utils.findRequiredView(source, R.id.tv_latest, "field 'tvLatest' and method 'onClick'");
    target.tvLatest = Utils.castView(view, R.id.tv_latest, "field 'tvLatest'", TextView.class);
    tvLatestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_early, "field 'tvEarly' and method 'onClick'");
    target.tvEarly = Utils.castView(view, R.id.tv_early, "field 'tvEarly'", TextView.class);
    tvEarlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot, "field 'tvHot' and method 'onClick'");
    target.tvHot = Utils.castView(view, R.id.tv_hot, "field 'tvHot'", TextView.class);
    tvHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.rlCharge = Utils.findRequiredViewAsType(source, R.id.rl_charge, "field 'rlCharge'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Looks up the latest, early and hot tabs a second time, giving a list of the same instances
    // as tvLatest, tvEarly and tvHot in that order (index 0, 1, 2); the required lookups throw
    // rather than return null, so the null filtering removes nothing here.
    target.buttons = Utils.listFilteringNull(new TextView[]{
      Utils.findRequiredViewAsType(source, R.id.tv_latest, "field 'buttons'", TextView.class),
      Utils.findRequiredViewAsType(source, R.id.tv_early, "field 'buttons'", TextView.class),
      Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'buttons'", TextView.class)
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds any view from the bound
    // hierarchy.
    target.rvList = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.line = null;
    target.barHead = null;
    target.barFollow = null;
    target.rlFollow = null;
    target.rlBar = null;
    target.rlTool = null;
    target.tvComment = null;
    target.ivComment = null;
    target.ivLike = null;
    target.ivStar = null;
    target.tvCommentNum = null;
    target.tvLikeNum = null;
    target.mFreshView = null;
    target.stateView = null;
    target.tvLatest = null;
    target.tvEarly = null;
    target.tvHot = null;
    target.tvPay = null;
    target.tvInfo = null;
    target.rlCharge = null;
    target.llBottom = null;
    target.buttons = null;

    // Listeners are removed through the binding's own references because the matching activity
    // fields were nulled above; each anonymous listener holds the activity, so leaving it set
    // would keep the activity reachable from the view.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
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
    tvLatestView.setOnClickListener(null);
    tvLatestView = null;
    tvEarlyView.setOnClickListener(null);
    tvEarlyView = null;
    tvHotView.setOnClickListener(null);
    tvHotView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
