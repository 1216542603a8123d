/*
 * Binds the common_stateview layout, whose root is a StateView. bind casts the view passed in and
 * stores it as both the root and stateView, with no child lookups.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.StateView;

import androidx.viewbinding.ViewBinding;

public final class CommonStateviewBinding implements ViewBinding {
  @NonNull
  private final StateView rootView;

  @NonNull
  public final StateView stateView;

  private CommonStateviewBinding(@NonNull StateView rootView, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public StateView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonStateviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStateviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the StateView itself is returned, not parent.
    View root = inflater.inflate(R.layout.common_stateview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStateviewBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView", since @NonNull is not checked at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a StateView.
    StateView stateView = (StateView) rootView;

    return new CommonStateviewBinding((StateView) rootView, stateView);
  }
}
