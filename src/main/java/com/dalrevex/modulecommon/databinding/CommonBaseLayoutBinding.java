/*
 * Binds common_base_layout, a FrameLayout root holding a ViewStub with the ID state_view.
 * rootFrame and getRoot refer to the root itself. bind requires the stub to be present and throws
 * with the stub's resource name when it is not.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;

import androidx.viewbinding.ViewBinding;

public final class CommonBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Holds the stub itself; a stub leaves the hierarchy once inflated, so keep the view that its
   * inflate call returns.
   */
  @NonNull
  public final ViewStub stateView;

  private CommonBaseLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame,
      @NonNull ViewStub stateView) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView call below; the parent is still passed so the
    // root's layout params are resolved against it.
    View root = inflater.inflate(R.layout.common_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBaseLayoutBinding bind(@NonNull View rootView) {
    FrameLayout rootFrame = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.state_view;
      ViewStub stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      return new CommonBaseLayoutBinding((FrameLayout) rootView, rootFrame, stateView);
    }
    // Only reached through the break, so id is always state_view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
