/*
 * Connects the five option rows in BookOptionDialog's layout to its onViewClicked handler, and
 * removes that connection on unbind. The constructor finds each row by id and keeps it in a field.
 * It then sets a debouncing click listener that passes the clicked view on. unbind clears the
 * target first, then removes every listener and drops the view references.
 */
package com.zenleno.ireader.book.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class BookOptionDialog_ViewBinding implements Unbinder {
  private BookOptionDialog target;

  private View viewHome;

  private View viewShell;

  private View viewShare;

  private View viewSearch;

  private View viewReport;

  @UiThread
  public BookOptionDialog_ViewBinding(BookOptionDialog target) {
    // Uses the dialog itself as the root in which the rows are searched.
    this(target, target);
  }

  @UiThread
  public BookOptionDialog_ViewBinding(final BookOptionDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and quotes the description so
    // the message names the handler that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'onViewClicked'");
    viewHome = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click has been
    // handled, so one tap cannot fire an option twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shell, "method 'onViewClicked'");
    viewShell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onViewClicked'");
    viewReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails here instead of reaching the view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewHome.setOnClickListener(null);
    viewHome = null;
    viewShell.setOnClickListener(null);
    viewShell = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewReport.setOnClickListener(null);
    viewReport = null;
  }
}
