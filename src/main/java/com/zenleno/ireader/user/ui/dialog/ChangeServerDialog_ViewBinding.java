/*
 * Connects ChangeServerDialog's annotated fields and its click handler to the dialog's views. The
 * constructor looks up both buttons and the label in the source view and stores them in the
 * dialog's fields. It routes both buttons' clicks to the single onClick method. unbind later
 * clears those fields and listeners. Binding must happen before the fields are used, and unbind
 * may run only once.
 */
package com.zenleno.ireader.user.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class ChangeServerDialog_ViewBinding implements Unbinder {
  private ChangeServerDialog target;

  private View testBtnView;
  private View onlineBtnView;

  @UiThread
  public ChangeServerDialog_ViewBinding(ChangeServerDialog target) {
    // Uses the dialog itself as the source view, so ids are searched inside the dialog's own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public ChangeServerDialog_ViewBinding(final ChangeServerDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, rather than
    // returning null.
    view = Utils.findRequiredView(source, R.id.test_btn, "field 'testBtn' and method 'onClick'");
    target.testBtn = Utils.castView(view, R.id.test_btn, "field 'testBtn'", Button.class);
    // The button view is kept here so unbind can detach its listener after the dialog's field has
    // been nulled.
    testBtnView = view;
    // The debouncing listener drops further clicks until its re-enable message runs on the main
    // thread. A fast double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_btn, "field 'onlineBtn' and method 'onClick'");
    target.onlineBtn = Utils.castView(view, R.id.online_btn, "field 'onlineBtn'", Button.class);
    onlineBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNow = Utils.findRequiredViewAsType(source, R.id.tv_now, "field 'tvNow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeServerDialog target = this.target;
    // target is nulled before the fields are cleared, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testBtn = null;
    target.onlineBtn = null;
    target.tvNow = null;

    testBtnView.setOnClickListener(null);
    testBtnView = null;
    onlineBtnView.setOnClickListener(null);
    onlineBtnView = null;
  }
}
