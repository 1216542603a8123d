/*
 * Wires an UpHeader's view fields to the views in its layout, routes clicks on six text views to
 * its single onViewClicked handler, and undoes both in unbind. The constructor must run once the
 * layout exists, because each required lookup throws if an id is absent or its view has the wrong
 * type. The six clickable views are also kept in this object's own fields, so unbind can still
 * detach their listeners after the target's fields are nulled. unbind may run only once; a second
 * call throws.
 */
package com.zenleno.ireader.home.component.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zenleno.ireader.R;
import com.youth.banner.Banner;

public class UpHeader_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as the sign that the bindings are
   * already cleared.
   */
  private UpHeader target;

  /**
   * Views that carry click listeners, held apart from the target's typed fields so unbind can
   * clear the listener on the exact View it was set on.
   */
  private View tvSortView;

  private View tvRankView;

  private View tvYoungView;

  private View tvUpdateView;

  private View tvLatestView;

  private View tvNoticeMoreView;

  @UiThread
  public UpHeader_ViewBinding(UpHeader target) {
    // Uses the target itself as the tree to search, for when UpHeader is the view whose children
    // are bound.
    this(target, target);
  }

  @UiThread
  public UpHeader_ViewBinding(final UpHeader target, View source) {
    this.target = target;

    View view;
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mNotice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'mNotice'", Banner.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    // The ll_content id is resolved through the libservice module's R class, not this module's, so
    // the view in the layout must carry that id.
    target.llContent = Utils.findRequiredViewAsType(source, com.zenleno.libservice.R.id.ll_content, "field 'llContent'", QMUILinearLayout.class);
    // Each clickable view is fetched once, cast for the field, remembered for unbind and given a
    // listener; all six forward to one onViewClicked, so the handler can tell them apart only by
    // the View passed in, e.g. by comparing its id with R.id.tv_rank.
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    tvSortView = view;
    // The debouncing base class drops further clicks until the re-enable step it posts to the main
    // thread has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank, "field 'tvRank' and method 'onViewClicked'");
    target.tvRank = Utils.castView(view, R.id.tv_rank, "field 'tvRank'", TextView.class);
    tvRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_young, "field 'tvYoung' and method 'onViewClicked'");
    target.tvYoung = Utils.castView(view, R.id.tv_young, "field 'tvYoung'", TextView.class);
    tvYoungView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    tvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_latest, "field 'tvLatest' and method 'onViewClicked'");
    target.tvLatest = Utils.castView(view, R.id.tv_latest, "field 'tvLatest'", TextView.class);
    tvLatestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivNotice is only bound to its field and gets no click listener, unlike tvNoticeMore.
    target.ivNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_notice_more, "field 'tvNoticeMore' and method 'onViewClicked'");
    target.tvNoticeMore = Utils.castView(view, R.id.tv_notice_more, "field 'tvNoticeMore'", TextView.class);
    tvNoticeMoreView = view;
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
    UpHeader target = this.target;
    // A second unbind fails loudly here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other work, so any later call hits the check above.
    this.target = null;

    // Nulls every field the constructor assigned, so code in UpHeader that uses them after unbind
    // meets null rather than views from the old layout.
    target.mBanner = null;
    target.mNotice = null;
    target.rlNotice = null;
    target.llContent = null;
    target.tvSort = null;
    target.tvRank = null;
    target.tvYoung = null;
    target.tvUpdate = null;
    target.tvLatest = null;
    target.ivNotice = null;
    target.tvNoticeMore = null;

    // Each anonymous listener captures target, so leaving it on the view would keep the UpHeader
    // reachable; listeners are detached before the saved views are released.
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    tvRankView.setOnClickListener(null);
    tvRankView = null;
    tvYoungView.setOnClickListener(null);
    tvYoungView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
    tvLatestView.setOnClickListener(null);
    tvLatestView = null;
    tvNoticeMoreView.setOnClickListener(null);
    tvNoticeMoreView = null;
  }
}
