/*
 * Binds common_base_fragment_layout: a FrameLayout root, exposed through both getRoot and
 * rootFrame, that contains a ViewStub with the ID state_view_fragment. inflate passes the inflated
 * root to bind, which casts the root and then requires the stub. A missing stub ends in a
 * NullPointerException naming its ID.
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

public final class CommonBaseFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootFrame;

  /**
   * This keeps pointing at the stub object. Once the stub is inflated it is no longer in the view
   * hierarchy, so the inflated view must be taken from the return value of ViewStub.inflate.
   */
  @NonNull
  public final ViewStub stateViewFragment;

  private CommonBaseFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootFrame, @NonNull ViewStub stateViewFragment) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.stateViewFragment = stateViewFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_base_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBaseFragmentLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException rather than the missing-ID error.
    FrameLayout rootFrame = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.state_view_fragment;
      ViewStub stateViewFragment = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFragment == null) {
        break missingId;
      }

      return new CommonBaseFragmentLayoutBinding((FrameLayout) rootView, rootFrame,
          stateViewFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
