/*
 * Wires a ColumnIndexHeader to its layout. The constructor looks up each required child view by id
 * and stores it in the header's fields. For six text tabs it also installs a click listener that
 * forwards to the header's onViewClicked. Those six clickable views are kept in this object so
 * unbind can detach their listeners later. unbind clears the header's view fields and the stored
 * views, and a second unbind throws IllegalStateException.
 */
package com.zenleno.ireader.home.component.header;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zenleno.ireader.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ColumnIndexHeader_ViewBinding implements Unbinder {
  /**
   * The header being bound; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private ColumnIndexHeader target;

  /**
   * Kept only so unbind can remove the listener from the sort tab; the same holds for the five
   * view fields below.
   */
  private View viewSort;

  private View viewRank;

  private View viewYoung;

  private View viewUpdate;

  private View viewLatest;

  private View viewNoticeMore;

  @UiThread
  public ColumnIndexHeader_ViewBinding(ColumnIndexHeader target) {
    // Uses the header itself as the root to search, so every id must be found inside the header's
    // own view tree.
    this(target, target);
  }

  @UiThread
  public ColumnIndexHeader_ViewBinding(final ColumnIndexHeader target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another type, so a layout that drops one of these ids fails here at bind time instead of
    // later with a NullPointerException.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mBanner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'mBanner2'", Banner.class);
    target.mNotice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'mNotice'", Banner.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    // ll_content is looked up from the service module's R, not this app's R.
    target.llContent = Utils.findRequiredViewAsType(source, com.zenleno.libservice.R.id.ll_content, "field 'llContent'",
        QMUILinearLayout.class);
    // Clickable views are found untyped first so the same View can be stored for unbind and also
    // cast for the field; the quoted text is what the error message reports.
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    viewSort = view;
    // The debouncing listener ignores further clicks until the main thread runs its re-enable
    // step, so a fast double tap reaches onViewClicked once; all six tabs call the same method,
    // which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank, "field 'tvRank' and method 'onViewClicked'");
    target.tvRank = Utils.castView(view, R.id.tv_rank, "field 'tvRank'", TextView.class);
    viewRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_young, "field 'tvYoung' and method 'onViewClicked'");
    target.tvYoung = Utils.castView(view, R.id.tv_young, "field 'tvYoung'", TextView.class);
    viewYoung = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_latest, "field 'tvLatest' and method 'onViewClicked'");
    target.tvLatest = Utils.castView(view, R.id.tv_latest, "field 'tvLatest'", TextView.class);
    viewLatest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice_more, "field 'tvNoticeMore' and method 'onViewClicked'");
    target.tvNoticeMore = Utils.castView(view, R.id.tv_notice_more, "field 'tvNoticeMore'", TextView.class);
    viewNoticeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relistTitleCtv = Utils.findRequiredViewAsType(source, R.id.reList_title_ctv, "field 'relistTitleCtv'", CommonTextView.class);
    target.editTitleCtv = Utils.findRequiredViewAsType(source, R.id.edit_title_ctv, "field 'editTitleCtv'", CommonTextView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    // line is kept as a plain View, so only its presence is checked, not its type.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.relistLl = Utils.findRequiredViewAsType(source, R.id.relist_ll, "field 'relistLl'", LinearLayout.class);
    target.editlistLl = Utils.findRequiredViewAsType(source, R.id.editlist_ll, "field 'editlistLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnIndexHeader target = this.target;
    // A second unbind fails fast here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mBanner2 = null;
    target.mNotice = null;
    target.rlNotice = null;
    target.llContent = null;
    target.tvSort = null;
    target.tvRank = null;
    target.tvYoung = null;
    target.tvUpdate = null;
    target.tvLatest = null;
    target.tvNoticeMore = null;
    target.relistTitleCtv = null;
    target.editTitleCtv = null;
    target.mMagicIndicator = null;
    target.line = null;
    target.relistLl = null;
    target.editlistLl = null;

    // Removing the listeners drops the anonymous listeners' hold on the header; these fields are
    // non-null here because the constructor either set all of them or threw.
    viewSort.setOnClickListener(null);
    viewSort = null;
    viewRank.setOnClickListener(null);
    viewRank = null;
    viewYoung.setOnClickListener(null);
    viewYoung = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewLatest.setOnClickListener(null);
    viewLatest = null;
    viewNoticeMore.setOnClickListener(null);
    viewNoticeMore = null;
  }
}
