package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds common_barview_layout, whose root is itself a CommonTitleBarView, so getRoot and barView
 * return the same object. bind does no child lookup and only checks the root for null and casts
 * it.
 */
public final class CommonBarviewLayoutBinding implements ViewBinding {
  @NonNull
  private final CommonTitleBarView rootView;

  @NonNull
  public final CommonTitleBarView barView;

  private CommonBarviewLayoutBinding(@NonNull CommonTitleBarView rootView,
      @NonNull CommonTitleBarView barView) {
    this.rootView = rootView;
    this.barView = barView;
  }

  @Override
  @NonNull
  public CommonTitleBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBarviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBarviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_barview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBarviewLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding holding null fields would be
    // returned instead of failing here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException at this cast.
    CommonTitleBarView barView = (CommonTitleBarView) rootView;

    return new CommonBarviewLayoutBinding((CommonTitleBarView) rootView, barView);
  }
}
