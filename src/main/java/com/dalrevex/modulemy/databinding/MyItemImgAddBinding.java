/*
 * Binds the views of the my_item_img_add layout, a ConstraintLayout holding an ImageFilterView and
 * an ImageButton, to typed final fields. Both inflate overloads end in bind, which looks up each
 * child by id and either builds the instance or throws with the name of the first id it could not
 * find. A binding that is returned therefore has every field set.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemImgAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView bgImgIv;

  @NonNull
  public final ImageButton deleteBgIbtn;

  private MyItemImgAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView bgImgIv,
      @NonNull ImageButton deleteBgIbtn) {
    this.rootView = rootView;
    this.bgImgIv = bgImgIv;
    this.deleteBgIbtn = deleteBgIbtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemImgAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemImgAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false for attachToRoot, so the parent only supplies layout params and attaching is
    // left to addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.my_item_img_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemImgAddBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg_img_iv;
      ImageFilterView bgImgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgImgIv == null) {
        break missingId;
      }

      id = R.id.delete_bg_ibtn;
      ImageButton deleteBgIbtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBgIbtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // both children were found.
      return new MyItemImgAddBinding((ConstraintLayout) rootView, bgImgIv, deleteBgIbtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
