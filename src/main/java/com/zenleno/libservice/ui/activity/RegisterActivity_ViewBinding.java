/*
 * Binds the views of a RegisterActivity layout into the activity's fields and sends clicks on four
 * text views to the activity's single onViewClicked handler. The two-argument constructor does
 * every lookup against a root view, while the one-argument form uses the window's decor view, so
 * it must run after the activity's content view is set. Each clickable view is kept in a private
 * field so unbind can later detach its listener, and unbind clears both the activity fields and
 * these references and may run only once.
 */
package com.zenleno.libservice.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.BarView;
import com.zenleno.libservice.R;
import com.zenleno.libservice.component.ClearEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private RegisterActivity target;

  /**
   * Kept apart from the activity's tvSms field so unbind can still remove the listener after it
   * has nulled that field.
   */
  private View smsView;

  private View registerView;

  private View forgetView;

  private View loginView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity activity, View view) {
    this.target = activity;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message, so a layout change fails here rather than later.
    activity.bvTitle = Utils.findRequiredViewAsType(view, R.id.bvTitle, "field 'bvTitle'", BarView.class);
    activity.etPwd = Utils.findRequiredViewAsType(view, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
    activity.etPswAgain = Utils.findRequiredViewAsType(view, R.id.et_psw_again, "field 'etPswAgain'", ClearEditText.class);
    activity.etPhone = Utils.findRequiredViewAsType(view, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    activity.etPhoneCode = Utils.findRequiredViewAsType(view, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    View view1 = Utils.findRequiredView(view, R.id.tv_sms, "field 'tvSms' and method 'onViewClicked'");
    activity.tvSms = Utils.castView(view1, R.id.tv_sms, "field 'tvSms'", TextView.class);
    this.smsView = view1;
    // All four listeners forward to the same handler, which must tell the views apart by id; the
    // debouncing base class drops a click that arrives before its shared flag resets.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    activity.tvRegister = Utils.castView(view2, R.id.tv_register, "field 'tvRegister'", TextView.class);
    this.registerView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    View view3 = Utils.findRequiredView(view, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    activity.tvForget = Utils.castView(view3, R.id.tv_forget, "field 'tvForget'", TextView.class);
    this.forgetView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    View view4 = Utils.findRequiredView(view, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    activity.tvLogin = Utils.castView(view4, R.id.tv_login, "field 'tvLogin'", TextView.class);
    this.loginView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bvTitle = null;
    target.etPwd = null;
    target.etPswAgain = null;
    target.etPhone = null;
    target.etPhoneCode = null;
    target.tvSms = null;
    target.tvRegister = null;
    target.tvForget = null;
    target.tvLogin = null;

    // Each anonymous listener holds the activity, so the listeners are removed to stop the views
    // from keeping it reachable.
    this.smsView.setOnClickListener(null);
    this.smsView = null;
    this.registerView.setOnClickListener(null);
    this.registerView = null;
    this.forgetView.setOnClickListener(null);
    this.forgetView = null;
    this.loginView.setOnClickListener(null);
    this.loginView = null;
  }
}
