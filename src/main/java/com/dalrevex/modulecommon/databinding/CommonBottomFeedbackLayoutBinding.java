/*
 * Binds common_bottom_feedback_layout, whose only bound view is its FrameLayout root, so rootFrame
 * and getRoot return the same object. bind performs no child lookup, only a null check and a cast.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;

import androidx.viewbinding.ViewBinding;

public final class CommonBottomFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootFrame;

  private CommonBottomFeedbackLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_bottom_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomFeedbackLayoutBinding bind(@NonNull View rootView) {
    // A null cast would pass silently, so this check stops a binding with null fields from being
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout; any other type throws ClassCastException here.
    FrameLayout rootFrame = (FrameLayout) rootView;

    return new CommonBottomFeedbackLayoutBinding((FrameLayout) rootView, rootFrame);
  }
}
