/*
 * Binds a layout whose root is itself a SkinRecyclerView, so there are no children to look up.
 * bind casts the given view and stores it twice, as the root and as recyclerView.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class CommonRecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final SkinRecyclerView rootView;

  @NonNull
  public final SkinRecyclerView recyclerView;

  private CommonRecyclerviewLayoutBinding(@NonNull SkinRecyclerView rootView,
      @NonNull SkinRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SkinRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.common_recyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null view fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any other view type; rootView and recyclerView end up
    // as the same object.
    SkinRecyclerView recyclerView = (SkinRecyclerView) rootView;

    return new CommonRecyclerviewLayoutBinding((SkinRecyclerView) rootView, recyclerView);
  }
}
