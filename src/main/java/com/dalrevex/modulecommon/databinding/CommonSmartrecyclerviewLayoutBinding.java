/*
 * Binds a layout whose root is a SmartRecyclerView. bind casts the given view and keeps that
 * single object in all three fields, rootView, smartRecyclerView and srv, so each name reaches the
 * same list.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class CommonSmartrecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRecyclerView rootView;

  @NonNull
  public final SmartRecyclerView smartRecyclerView;

  /** The same view under the name the list screens use (srv). */
  @NonNull
  public final SmartRecyclerView srv;

  /**
   * Takes one view for two parameters in practice; bind passes the same reference as both.
   */
  private CommonSmartrecyclerviewLayoutBinding(@NonNull SmartRecyclerView rootView,
      @NonNull SmartRecyclerView smartRecyclerView) {
    this.rootView = rootView;
    this.smartRecyclerView = smartRecyclerView;
    this.srv = smartRecyclerView;
  }

  @Override
  @NonNull
  public SmartRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSmartrecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSmartrecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching to a non-null parent, if asked, is done separately.
    View root = inflater.inflate(R.layout.common_smartrecyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSmartrecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // Rejects null with the message "rootView", since the annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a SmartRecyclerView.
    SmartRecyclerView smartRecyclerView = (SmartRecyclerView) rootView;

    return new CommonSmartrecyclerviewLayoutBinding((SmartRecyclerView) rootView, smartRecyclerView);
  }
}
