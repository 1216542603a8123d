/*
 * Binds BindThirdActivity's view fields by ID. Clicks on the left icon, the request button and the
 * bind button all go to onViewClicked through debouncing listeners. The constructor fills the
 * fields and keeps the three clickable views. unbind may run only once; it clears both the fields
 * and the listeners, so the views stop calling into the activity.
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

import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libservice.R;
import com.zenleno.libservice.component.ClearEditText;

public class BindThirdActivity_ViewBinding implements Unbinder {
  private BindThirdActivity target;

  private View viewIvLeft;

  private View viewTvRequest;

  private View viewTvBind;

  @UiThread
  public BindThirdActivity_ViewBinding(BindThirdActivity target) {
    // Without an explicit root, lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindThirdActivity_ViewBinding(final BindThirdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the ID is not in the layout.
    // castView likewise fails if the view is not the declared type.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ModeImageView.class);
    // Kept so unbind can detach this listener later.
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the three listeners forwards the clicked view, so onViewClicked tells them apart
        // by ID.
        target.onViewClicked(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_request, "field 'tvRequest' and method 'onViewClicked'");
    target.tvRequest = Utils.castView(view, R.id.tv_request, "field 'tvRequest'", TextView.class);
    viewTvRequest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
    viewTvBind = view;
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
    BindThirdActivity target = this.target;
    // A second call throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.ivHead = null;
    target.tvName = null;
    target.etPhone = null;
    target.etPhoneCode = null;
    target.tvRequest = null;
    target.tvBind = null;

    // Removing the listeners drops the anonymous handlers, which hold a reference to the activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRequest.setOnClickListener(null);
    viewTvRequest = null;
    viewTvBind.setOnClickListener(null);
    viewTvBind = null;
  }
}
