/*
 * Wraps the my_dialog_dx layout, whose root element is itself a DXCaptchaView, so the binding
 * exposes that single view twice: as the root and as captchaView.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dx.mobile.captcha.DXCaptchaView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyDialogDxBinding implements ViewBinding {
  @NonNull
  private final DXCaptchaView rootView;

  /**
   * Same object as rootView, because bind casts the one root view for both fields.
   */
  @NonNull
  public final DXCaptchaView captchaView;

  private MyDialogDxBinding(@NonNull DXCaptchaView rootView, @NonNull DXCaptchaView captchaView) {
    this.rootView = rootView;
    this.captchaView = captchaView;
  }

  @Override
  @NonNull
  public DXCaptchaView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogDxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogDxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; the view is added below
    // when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.my_dialog_dx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogDxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a DXCaptchaView.
    DXCaptchaView _rootView = (DXCaptchaView) rootView;

    return new MyDialogDxBinding((DXCaptchaView) rootView, _rootView);
  }
}
