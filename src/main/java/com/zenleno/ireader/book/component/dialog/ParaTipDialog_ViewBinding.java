/*
 * Sends taps on the comment and dubbing icons of a ParaTipDialog to its onViewClicked. Neither
 * icon is stored in the dialog, so this binding keeps them only to remove the listeners in unbind,
 * which may run once.
 */
package com.zenleno.ireader.book.component.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class ParaTipDialog_ViewBinding implements Unbinder {
  private ParaTipDialog target;

  private View commentView;
  private View dubbingView;

  @UiThread
  public ParaTipDialog_ViewBinding(ParaTipDialog target) {
    this(target, target);
  }

  @UiThread
  public ParaTipDialog_ViewBinding(final ParaTipDialog dialog, View source) {
    this.target = dialog;

    View view;
    // Throws if the layout has no iv_comment view, so a mismatched layout fails while binding.
    view = Utils.findRequiredView(source, R.id.iv_comment, "method 'onViewClicked'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        dialog.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dubbing, "method 'onViewClicked'");
    dubbingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        dialog.onViewClicked(view);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // No dialog fields were assigned, so unbind only clears the target marker and the two
    // listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    commentView.setOnClickListener(null);
    commentView = null;
    dubbingView.setOnClickListener(null);
    dubbingView = null;
  }
}
