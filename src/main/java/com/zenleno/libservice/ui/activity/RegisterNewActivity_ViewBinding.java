/*
 * Binds RegisterNewActivity's nine annotated views from the inflated layout. Clicks on the back
 * icon, code button, agreement toggle and register button are routed to onViewClicked. Each
 * clickable view is kept in its own field so unbind can remove its listener; the other five views
 * are only assigned to the activity. unbind nulls every activity field and throws if run twice.
 */
package com.zenleno.libservice.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.libservice.R;
import com.zenleno.libservice.component.ClearEditText;

public class RegisterNewActivity_ViewBinding implements Unbinder {
  private RegisterNewActivity target;

  /**
   * Kept only to detach its listener in unbind, as are the three view fields below.
   */
  private View ivLeftView;

  private View tvRequestView;

  private View ivPrivacyView;

  private View tvRegisterView;

  @UiThread
  public RegisterNewActivity_ViewBinding(RegisterNewActivity target) {
    // Searches from the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterNewActivity_ViewBinding(final RegisterNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming both the field and the method in the
    // message; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Each listener filters rapid repeat clicks and forwards the view, so onViewClicked tells the
    // buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ClearEditText is the required type, so a layout with a different view class at this id fails
    // here.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_request, "field 'tvRequest' and method 'onViewClicked'");
    target.tvRequest = Utils.castView(view, R.id.tv_request, "field 'tvRequest'", TextView.class);
    tvRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
    target.etPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'etPwdConfirm'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_privacy, "field 'ivPrivacy' and method 'onViewClicked'");
    target.ivPrivacy = Utils.castView(view, R.id.iv_privacy, "field 'ivPrivacy'", ImageView.class);
    ivPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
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
    RegisterNewActivity target = this.target;
    // target is cleared first so a second call fails rather than nulling fields on views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.etPhone = null;
    target.etPhoneCode = null;
    target.tvRequest = null;
    target.etPwd = null;
    target.etPwdConfirm = null;
    target.ivPrivacy = null;
    target.tvTip = null;
    target.tvRegister = null;

    // Detaching the listeners releases the anonymous classes that hold target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRequestView.setOnClickListener(null);
    tvRequestView = null;
    ivPrivacyView.setOnClickListener(null);
    ivPrivacyView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
