/*
 * Wraps novel_item_shelf_filter_layout, whose root is a ShelfFilterItemView with no children
 * looked up. The binding keeps that single view twice, as the private root returned by getRoot and
 * as the public itemView field, and both refer to the same object.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.ShelfFilterItemView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class NovelItemShelfFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ShelfFilterItemView rootView;

  @NonNull
  public final ShelfFilterItemView itemView;

  private NovelItemShelfFilterLayoutBinding(@NonNull ShelfFilterItemView rootView,
      @NonNull ShelfFilterItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ShelfFilterItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemShelfFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemShelfFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the ShelfFilterItemView itself so the cast in bind applies to that
    // view and not to the parent.
    View root = inflater.inflate(R.layout.novel_item_shelf_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemShelfFilterLayoutBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException when the layout's root is not a ShelfFilterItemView; no child
    // lookup happens in this binding.
    ShelfFilterItemView itemView = (ShelfFilterItemView) rootView;

    return new NovelItemShelfFilterLayoutBinding((ShelfFilterItemView) rootView, itemView);
  }
}
