package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.f0_2;
import b.h0_2;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.ShelfFilterItemView;

import java.util.Objects;

import o.a_2;

/**
 * The layout's root is itself a ShelfFilterItemView, so no child lookup is needed.
 */
public final class NovelItemShelfFilterLayoutBinding implements a_2 {
  @f0_2
  private final ShelfFilterItemView rootView;

  @f0_2
  public final ShelfFilterItemView itemView;

  private NovelItemShelfFilterLayoutBinding(@f0_2 ShelfFilterItemView rootView,
      @f0_2 ShelfFilterItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @f0_2
  public ShelfFilterItemView getRoot() {
    return rootView;
  }

  @f0_2
  public static NovelItemShelfFilterLayoutBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static NovelItemShelfFilterLayoutBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_shelf_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static NovelItemShelfFilterLayoutBinding bind(@f0_2 View rootView) {
    // A null root throws NullPointerException with message "rootView". A root of another class
    // fails the cast.
    Objects.requireNonNull(rootView, "rootView");

    // itemView and the root are one object, so getRoot() and itemView always return the same view.
    ShelfFilterItemView itemView = (ShelfFilterItemView) rootView;

    return new NovelItemShelfFilterLayoutBinding((ShelfFilterItemView) rootView, itemView);
  }
}
