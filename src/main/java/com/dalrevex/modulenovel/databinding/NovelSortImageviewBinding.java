package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import b.f0_2;
import b.h0_2;

import com.dalrevex.modulenovel.R;

import o.a_2;

/**
 * The layout is a single ImageFilterView. image and getRoot() return the same object.
 */
public final class NovelSortImageviewBinding implements a_2 {
  @f0_2
  private final ImageFilterView rootView;

  @f0_2
  public final ImageFilterView image;

  private NovelSortImageviewBinding(@f0_2 ImageFilterView rootView,
      @f0_2 ImageFilterView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @f0_2
  public ImageFilterView getRoot() {
    return rootView;
  }

  @f0_2
  public static NovelSortImageviewBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static NovelSortImageviewBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_sort_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static NovelSortImageviewBinding bind(@f0_2 View rootView) {
    // A null root fails here with the message "rootView" rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an ImageFilterView throws ClassCastException.
    ImageFilterView image = (ImageFilterView) rootView;

    return new NovelSortImageviewBinding((ImageFilterView) rootView, image);
  }
}
