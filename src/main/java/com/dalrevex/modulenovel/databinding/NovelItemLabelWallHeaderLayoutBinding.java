/*
 * Binds the novel_item_label_wall_header_layout layout, whose only bound view is its root, a
 * TextView. bind checks for null, then casts the root once for labelView and again for rootView,
 * so both fields hold the same object.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemLabelWallHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView labelView;

  private NovelItemLabelWallHeaderLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView labelView) {
    this.rootView = rootView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemLabelWallHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemLabelWallHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_label_wall_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemLabelWallHeaderLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, instead of failing on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other view type makes this cast throw ClassCastException.
    TextView labelView = (TextView) rootView;

    return new NovelItemLabelWallHeaderLayoutBinding((TextView) rootView, labelView);
  }
}
