/*
 * Connects a BookOptionDialog to its layout. The share view is both stored in tvShare and made
 * clickable. The home, shell, search and report views only get click handlers. Every handler is
 * debounced and passes the clicked view to onViewClicked, which tells them apart by id. unbind
 * clears the field and all five listeners, and throws if it runs a second time.
 */
package com.zenleno.ireader.book.component.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class BookOptionDialog_ViewBinding implements Unbinder {
  private BookOptionDialog target;

  /**
   * Each of these fields keeps a clicked view so unbind can remove its listener; target does not
   * hold them.
   */
  private View viewTvShare;

  private View viewTvHome;

  private View viewTvShell;

  private View viewTvSearch;

  private View viewTvReport;

  @UiThread
  public BookOptionDialog_ViewBinding(BookOptionDialog target) {
    // The dialog itself is used as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public BookOptionDialog_ViewBinding(final BookOptionDialog target, View source) {
    this.target = target;

    View view;
    // A missing tv_share throws, with a message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
    // Debounced, so a quick double tap reports a single option.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only binding; a missing tv_home still throws, since the lookup is required.
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'onViewClicked'");
    viewTvHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shell, "method 'onViewClicked'");
    viewTvShell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onViewClicked'");
    viewTvReport = view;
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
    BookOptionDialog target = this.target;
    // Guards against a double unbind; the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // tvShare is the only bound field on the dialog; the other four views exist only here.
    target.tvShare = null;

    // Listeners are removed from the kept views so they no longer call back into the dialog.
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewTvHome.setOnClickListener(null);
    viewTvHome = null;
    viewTvShell.setOnClickListener(null);
    viewTvShell = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvReport.setOnClickListener(null);
    viewTvReport = null;
  }
}
