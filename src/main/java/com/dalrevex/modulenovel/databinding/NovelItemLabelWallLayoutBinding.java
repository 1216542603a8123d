/*
 * Wraps the novel_item_label_wall_layout layout, whose root TextView is the one bound view, so
 * getRoot() and labelView return the same object. inflate builds the view, and bind checks that it
 * is non-null before casting it to TextView for both fields.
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

public final class NovelItemLabelWallLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView labelView;

  /**
   * Both parameters receive the same TextView from bind, so a change made through labelView is
   * also seen through getRoot.
   */
  private NovelItemLabelWallLayoutBinding(@NonNull TextView rootView, @NonNull TextView labelView) {
    this.rootView = rootView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemLabelWallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemLabelWallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_label_wall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemLabelWallLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here, after the null check has
    // passed.
    TextView labelView = (TextView) rootView;

    return new NovelItemLabelWallLayoutBinding((TextView) rootView, labelView);
  }
}
