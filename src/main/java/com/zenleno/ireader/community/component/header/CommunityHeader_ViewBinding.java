/*
 * Connects CommunityHeader to its views. The constructor looks up each required view by id and
 * casts it into the matching header field. For the five shortcut text views it also installs a
 * debouncing click listener that forwards to the header's onClick, and keeps the view in a private
 * field so unbind can remove that listener later. unbind clears the header's fields and the
 * listeners and may run only once per binding.
 */
package com.zenleno.ireader.community.component.header;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.youth.banner.Banner;

public class CommunityHeader_ViewBinding implements Unbinder {
  private CommunityHeader target;

  private View forumView;

  private View listView;

  private View shopView;

  private View investorView;

  private View columnView;

  /**
   * Uses the header itself as the search root, so every id must be found inside its own inflated
   * hierarchy.
   */
  @UiThread
  public CommunityHeader_ViewBinding(CommunityHeader target) {
    this(target, target);
  }

  @UiThread
  public CommunityHeader_ViewBinding(final CommunityHeader target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method from the
    // description string; castView then checks that the view is a TextView.
    forumView = view = Utils.findRequiredView(source, R.id.tv_forum, "field 'tvForum' and method 'onClick'");
    target.tvForum = Utils.castView(view, R.id.tv_forum, "field 'tvForum'", TextView.class);
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap starts one navigation instead of two.
    forumView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_list, "field 'tvList' and method 'onClick'");
    target.tvList = Utils.castView(view, R.id.tv_list, "field 'tvList'", TextView.class);
    listView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onClick'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_investor, "field 'tvInvestor' and method 'onClick'");
    target.tvInvestor = Utils.castView(view, R.id.tv_investor, "field 'tvInvestor'", TextView.class);
    investorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_column, "field 'tvColumn' and method 'onClick'");
    target.tvColumn = Utils.castView(view, R.id.tv_column, "field 'tvColumn'", TextView.class);
    columnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views have no click handler, so each is found and cast in a single step and no raw
    // view is kept.
    target.llContent = Utils.findRequiredViewAsType(source, com.zenleno.libservice.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityHeader target = this.target;
    // The first unbind sets target to null, so a second call throws here; callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvForum = null;
    target.tvList = null;
    target.tvShop = null;
    target.tvInvestor = null;
    target.tvColumn = null;
    target.llContent = null;
    target.banner = null;

    // The listeners capture target and call its onClick, so each one is removed before its saved
    // view reference is dropped.
    forumView.setOnClickListener(null);
    forumView = null;
    listView.setOnClickListener(null);
    listView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    investorView.setOnClickListener(null);
    investorView = null;
    columnView.setOnClickListener(null);
    columnView = null;
  }
}
