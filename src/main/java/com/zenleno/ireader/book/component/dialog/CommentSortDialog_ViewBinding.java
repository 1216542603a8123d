/*
 * Connects the create, update and cancel views inside CommentSortDialog to its onClick handler,
 * wrapping each in a debouncing listener. The found views are kept in fields so unbind can detach
 * their listeners and drop the references. unbind may run only once per binding.
 */
package com.zenleno.ireader.book.component.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class CommentSortDialog_ViewBinding implements Unbinder {
  private CommentSortDialog target;

  private View viewTvCreate;

  private View viewTvCancel;

  private View viewTvUpdate;

  @UiThread
  public CommentSortDialog_ViewBinding(CommentSortDialog target) {
    // Uses the dialog itself as the root view that the ids are searched in.
    this(target, target);
  }

  @UiThread
  public CommentSortDialog_ViewBinding(final CommentSortDialog target, View source) {
    this.target = target;

    View view;
    // Throws instead of returning null when the id is absent from the source. The quoted text
    // names the handler in the error message.
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'onClick'");
    viewTvCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onClick'");
    viewTvUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails here rather than calling setOnClickListener on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTvCreate.setOnClickListener(null);
    viewTvCreate = null;
    viewTvUpdate.setOnClickListener(null);
    viewTvUpdate = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
