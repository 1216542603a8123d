/*
 * Wires ColumnUserActivity to its layout. The constructor finds each required view under source
 * and stores it in the activity's matching field. Five clickable views (the interact icon, the
 * follow button, the left and right icons and the bar follow button) are hooked to the activity's
 * single onClick handler through debounced listeners. These five are also kept in this object's
 * own fields so that unbind can detach their listeners later. unbind reverses the work: it clears
 * every activity field and every listener, and it may run only once per binding.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.FollowButton;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.libbase.widget.MyRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ColumnUserActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private ColumnUserActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's field for the same view is
   * cleared separately.
   */
  private View followView;
  private View leftView;
  private View rightView;
  private View barFollowView;
  private View interactView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs.
   */
  @UiThread
  public ColumnUserActivity_ViewBinding(ColumnUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception that names the field when the ID is absent under source or the
   * view has the wrong type, so the layout must contain every view listed here.
   */
  @UiThread
  public ColumnUserActivity_ViewBinding(final ColumnUserActivity target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagContainerLayout.class);
    View view;
    // A clickable view takes two steps: find the raw view, then cast it for the typed field,
    // keeping the raw reference in interactView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_interact, "field 'ivInteract' and method 'onClick'");
    target.ivInteract = Utils.castView(view, R.id.iv_interact, "field 'ivInteract'", ImageView.class);
    interactView = view;
    // All five listeners forward to the same target.onClick, so that method has to tell the
    // sources apart from the view it receives; the debouncing base class ignores repeat clicks
    // that arrive before it is re-enabled on the main thread.
    view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                target.onClick(v);
              }
            });
    // The ID comes from another package's R class, but the lookup still searches this layout for
    // it and fails if the layout lacks it.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);

    target.llContent = Utils.findRequiredViewAsType(source, com.zenleno.libservice.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'viewHeader'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAuthorDesc = Utils.findRequiredViewAsType(source, R.id.tv_author_desc, "field 'tvAuthorDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.followButton, "field 'followButton' and method 'onClick'");
    target.followButton = Utils.castView(view, R.id.followButton, "field 'followButton'", FollowButton.class);
    followView = view;
    view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                target.onClick(v);
              }
            });
    target.mTvTab = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mTvTab'", MagicIndicator.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    leftView = view;
    view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                target.onClick(v);
              }
            });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    rightView = view;
    view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                target.onClick(v);
              }
            });
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    // This second indicator is a separate required view from mTvTab, and both must be present in
    // the layout.
    target.mTvTabSub =
        Utils.findRequiredViewAsType(source, R.id.magic_indicator_sub, "field 'mTvTabSub'", MagicIndicator.class);
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    // line is stored as a plain View, so no cast is performed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.barHead = Utils.findRequiredViewAsType(source, R.id.bar_head, "field 'barHead'", HeaderView.class);
    view = Utils.findRequiredView(source, R.id.bar_follow, "field 'barFollow' and method 'onClick'");
    target.barFollow = Utils.castView(view, R.id.bar_follow, "field 'barFollow'", FollowButton.class);
    barFollowView = view;
    view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override
              public void doClick(View v) {
                target.onClick(v);
              }
            });
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the activity's fields can still be cleared after this.target is
    // nulled.
    ColumnUserActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field resets so that a repeated call throws at the check above.
    this.target = null;

    // Dropping these references lets the views be released; after unbind, the activity reads null
    // from every one of these fields.
    target.ivBg = null;
    target.rlBg = null;
    target.tagView = null;
    target.ivInteract = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.llContent = null;
    target.viewHeader = null;
    target.tvName = null;
    target.tvAuthorDesc = null;
    target.followButton = null;
    target.mTvTab = null;
    target.appBarLayout = null;
    target.viewPager = null;
    target.coordinator = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.rlBar = null;
    target.mFreshView = null;
    target.mTvTabSub = null;
    target.llBar = null;
    target.line = null;
    target.barHead = null;
    target.barFollow = null;
    target.rlInfo = null;

    // Listeners are removed through the saved views rather than the activity fields, because those
    // fields are already null at this point.
    interactView.setOnClickListener(null);
    interactView = null;
    followView.setOnClickListener(null);
    followView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    barFollowView.setOnClickListener(null);
    barFollowView = null;
  }
}
