/*
 * Links the activity's eight view fields to the views in its window and sends clicks on four of
 * them (back, request, reset, fast) to onViewClicked. The constructor must run after the content
 * view exists, since each lookup is required and fails if the id is absent. unbind clears the
 * fields and detaches the four listeners, and it can run only once per binding.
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

public class ResetActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind and used as the marker that bindings are already cleared.
   */
  private ResetActivity target;

  /**
   * Only views given a click listener are kept, so unbind can detach those listeners later.
   */
  private View ivLeftView;

  private View tvRequestView;

  private View tvResetView;

  private View tvFastView;

  @UiThread
  public ResetActivity_ViewBinding(ResetActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetActivity_ViewBinding(final ResetActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, and it goes into the error
    // raised when the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Edit fields have no listener, so they are looked up directly by type and not kept.
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
    target.etPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'etPwdConfirm'", ClearEditText.class);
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
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fast, "field 'tvFast' and method 'onViewClicked'");
    target.tvFast = Utils.castView(view, R.id.tv_fast, "field 'tvFast'", TextView.class);
    tvFastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetActivity target = this.target;
    // A second call fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.etPwd = null;
    target.etPwdConfirm = null;
    target.etPhoneCode = null;
    target.tvRequest = null;
    target.tvReset = null;
    target.tvFast = null;
    target.etPhone = null;

    // Listeners are removed so the views no longer refer to the activity through target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRequestView.setOnClickListener(null);
    tvRequestView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvFastView.setOnClickListener(null);
    tvFastView = null;
  }
}
