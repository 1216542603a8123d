/*
 * Binds ParaTipDialog's single comment view and forwards its clicks to the dialog's no-argument
 * onViewClicked. The view is kept so unbind can remove the listener. unbind works once and throws
 * on a repeat call.
 */
package com.zenleno.ireader.book.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class ParaTipDialog_ViewBinding implements Unbinder {
  private ParaTipDialog target;

  /**
   * Held so that unbind can detach the listener after the dialog's own field is cleared.
   */
  private View viewTvComment;

  @UiThread
  public ParaTipDialog_ViewBinding(ParaTipDialog target) {
    this(target, target);
  }

  @UiThread
  public ParaTipDialog_ViewBinding(final ParaTipDialog target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method because this one view serves both
    // purposes.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParaTipDialog target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComment = null;

    // Removing the listener drops the anonymous listener's reference to the dialog.
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
  }
}
