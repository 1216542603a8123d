/*
 * Connects the MsgActivity screen to its layout. Five count texts, a ViewPager and a refresh
 * layout go into activity fields. Six clickable rows all call the same onClick, and two five-item
 * lists collect the tab icons and the tab labels. The click views are held here so that unbind can
 * detach their listeners. The constructor must run before the activity reads any bound field, and
 * unbind reverses it once by nulling fields and listeners.
 */
package com.zenleno.ireader.message.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libbase.widget.MyRefreshLayout;

public class MsgActivity_ViewBinding implements Unbinder {
  private MsgActivity target;

  /**
   * One field per clickable row; the activity never sees these, only the View passed to onClick.
   */
  private View bookView;

  private View likeView;

  private View communityView;

  private View officialView;

  private View feedbackView;

  private View clearView;

  @UiThread
  public MsgActivity_ViewBinding(MsgActivity target) {
    // Delegates to the two-argument constructor with the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgActivity_ViewBinding(final MsgActivity target, View source) {
    this.target = target;

    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.tvCommunityCount = Utils.findRequiredViewAsType(source, R.id.tv_community_count, "field 'tvCommunityCount'", TextView.class);
    target.tvOfficialCount = Utils.findRequiredViewAsType(source, R.id.tv_official_count, "field 'tvOfficialCount'", TextView.class);
    target.tvFeedbackCount = Utils.findRequiredViewAsType(source, R.id.tv_feedback_count, "field 'tvFeedbackCount'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // This id is read from the com.shuyu.waveview R class rather than the app's own, so the
    // refresh layout is looked up by that class's constant.
    target.mFreshView = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    bookView = Utils.findRequiredView(source, R.id.rl_book, "method 'onClick'");
    // All six listeners forward to the same target.onClick, so the activity must branch on the
    // clicked view's id. The debouncing listener swallows a second tap that comes before the first
    // has been handled.
    bookView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    likeView = Utils.findRequiredView(source, R.id.rl_like, "method 'onClick'");
    likeView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    communityView = Utils.findRequiredView(source, R.id.rl_community, "method 'onClick'");
    communityView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    officialView = Utils.findRequiredView(source, R.id.rl_official, "method 'onClick'");
    officialView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    feedbackView = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onClick'");
    feedbackView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_clear is the sixth click target and has no matching tab icon or label in the lists below.
    clearView = Utils.findRequiredView(source, R.id.ll_clear, "method 'onClick'");
    clearView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Order matters: iv_book and tv_book sit at index 0, then like, community, official and
    // feedback at 1 to 4, so one index gives the icon and label of the same tab. Because
    // findRequiredViewAsType throws rather than returning null, the filter never removes an entry
    // and each list holds five views.
    target.mTabViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_book, "field 'mTabViews'", ModeImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mTabViews'", ModeImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_community, "field 'mTabViews'", ModeImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_official, "field 'mTabViews'", ModeImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_feedback, "field 'mTabViews'", ModeImageView.class));
    target.mTvTabs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'mTvTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'mTvTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_official, "field 'mTvTabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'mTvTabs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageCount = null;
    target.tvLikeCount = null;
    target.tvCommunityCount = null;
    target.tvOfficialCount = null;
    target.tvFeedbackCount = null;
    target.viewPager = null;
    target.mFreshView = null;
    target.mTabViews = null;
    target.mTvTabs = null;

    // Listeners are cleared before the view fields are nulled; clearing them afterwards would
    // dereference null.
    bookView.setOnClickListener(null);
    bookView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    communityView.setOnClickListener(null);
    communityView = null;
    officialView.setOnClickListener(null);
    officialView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
