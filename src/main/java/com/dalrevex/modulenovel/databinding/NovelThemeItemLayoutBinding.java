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
public final class NovelThemeItemLayoutBinding implements a_2 {
  @f0_2
  private final ImageFilterView rootView;

  @f0_2
  public final ImageFilterView image;

  private NovelThemeItemLayoutBinding(@f0_2 ImageFilterView rootView,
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
  public static NovelThemeItemLayoutBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static NovelThemeItemLayoutBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_theme_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static NovelThemeItemLayoutBinding bind(@f0_2 View rootView) {
    // A null root fails here with the message "rootView" before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    ImageFilterView image = (ImageFilterView) rootView;

    return new NovelThemeItemLayoutBinding((ImageFilterView) rootView, image);
  }
}
