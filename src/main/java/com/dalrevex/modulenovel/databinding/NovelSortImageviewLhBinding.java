/*
 * Gives typed access to the novel_sort_imageview_lh layout: a LinearLayout root holding an
 * ImageFilterView at sort_ifv and a TextView at title_tv. The inflate overloads build the view
 * tree and pass it to bind. bind checks both ids in that order, then casts the root and builds the
 * instance.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelSortImageviewLhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView sortImage;

  @NonNull
  public final TextView titleText;

  private NovelSortImageviewLhBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView sortImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.sortImage = sortImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelSortImageviewLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelSortImageviewLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. It is attached only when attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.novel_sort_imageview_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelSortImageviewLhBinding bind(@NonNull View rootView) {
    // If sort_ifv is missing, id stays R.id.sort_ifv and title_tv is never searched. The exception
    // therefore reports only the first gap.
    int id;
    missingId: {
      id = R.id.sort_ifv;
      ImageFilterView sortImage = ViewBindings.findChildViewById(rootView, id);
      if (sortImage == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast runs last. A root that is not a LinearLayout throws ClassCastException even
      // when both children exist.
      return new NovelSortImageviewLhBinding((LinearLayout) rootView, sortImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
