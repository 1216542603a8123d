/*
 * Connects a BookPushDialog to its layout by giving the close icon and the open button debounced
 * click handlers. Both handlers pass the clicked view to onViewClicked. No view is stored on the
 * dialog, so unbind only removes the two listeners, and it throws if called again.
 */
package com.zenleno.ireader.book.component.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class BookPushDialog_ViewBinding implements Unbinder {
  private BookPushDialog target;

  private View viewIvClose;

  private View viewTvOpen;

  @UiThread
  public BookPushDialog_ViewBinding(BookPushDialog target) {
    // The dialog itself serves as the root for both lookups.
    this(target, target);
  }

  @UiThread
  public BookPushDialog_ViewBinding(final BookPushDialog target, View source) {
    this.target = target;

    View view;
    // A missing iv_close makes ButterKnife throw, naming the method it was bound for.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "method 'onViewClicked'");
    viewTvOpen = view;
    // Debounced, so one burst of taps calls onPush once.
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
    BookPushDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Runs only on the first unbind, after target has been cleared.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvOpen.setOnClickListener(null);
    viewTvOpen = null;
  }
}
