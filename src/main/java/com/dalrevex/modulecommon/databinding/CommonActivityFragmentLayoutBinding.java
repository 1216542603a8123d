/*
 * Binds the common_activity_fragment_layout layout to typed fields: a LinearLayout root holding a
 * CommonTitleBarView and a FrameLayout. Both inflate overloads end in bind, which looks up each
 * required child by ID. It builds the binding only when every child is found and otherwise throws,
 * naming the missing ID. Callers take getRoot as the view to show and use the public fields to
 * reach the children.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;

import androidx.viewbinding.ViewBinding;

public final class CommonActivityFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final FrameLayout fragmentFl;

  private CommonActivityFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull FrameLayout fragmentFl) {
    this.rootView = rootView;
    this.barView = barView;
    this.fragmentFl = fragmentFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it, and attaching
    // is done by addView below; attachToParent true with a null parent therefore throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.common_activity_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so when a lookup returns null and breaks out, the error
    // message below names that view.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.fragment_fl;
      FrameLayout fragmentFl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFl == null) {
        break missingId;
      }

      return new CommonActivityFragmentLayoutBinding((LinearLayout) rootView, barView, fragmentFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
