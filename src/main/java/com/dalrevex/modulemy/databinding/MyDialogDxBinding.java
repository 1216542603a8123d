package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.f0_2;
import b.h0_2;

import com.dx.mobile.captcha.DXCaptchaView;
import com.dalrevex.modulemy.R;

import o.a_2;

/**
 * Binding for my_dialog_dx, whose root is the captcha view itself, so bind does no child lookup.
 */
public final class MyDialogDxBinding implements a_2 {
  @f0_2
  private final DXCaptchaView rootView;

  @f0_2
  public final DXCaptchaView captchaView;

  private MyDialogDxBinding(@f0_2 DXCaptchaView rootView, @f0_2 DXCaptchaView captchaView) {
    this.rootView = rootView;
    this.captchaView = captchaView;
  }

  @Override
  @f0_2
  public DXCaptchaView getRoot() {
    return rootView;
  }

  @f0_2
  public static MyDialogDxBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static MyDialogDxBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_dialog_dx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static MyDialogDxBinding bind(@f0_2 View rootView) {
    // Checked by hand because no lookup would otherwise hit the null first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up as this one instance. The cast throws ClassCastException if the layout
    // root is not a DXCaptchaView.
    DXCaptchaView _rootView = (DXCaptchaView) rootView;

    return new MyDialogDxBinding((DXCaptchaView) rootView, _rootView);
  }
}
