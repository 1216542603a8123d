/*
 * Wraps the novel_theme_item_layout resource, whose root is itself one ImageFilterView. bind
 * performs no child search; it casts the view once and stores it both as the root and as image.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelThemeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageFilterView rootView;

  @NonNull
  public final ImageFilterView image;

  private NovelThemeItemLayoutBinding(@NonNull ImageFilterView rootView,
      @NonNull ImageFilterView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_theme_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelThemeItemLayoutBinding bind(@NonNull View rootView) {
    // A null root raises a NullPointerException that names rootView. A root of any other view
    // class fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageFilterView image = (ImageFilterView) rootView;

    // Both constructor arguments are the same object, so image is simply another handle on
    // getRoot().
    return new NovelThemeItemLayoutBinding((ImageFilterView) rootView, image);
  }
}
