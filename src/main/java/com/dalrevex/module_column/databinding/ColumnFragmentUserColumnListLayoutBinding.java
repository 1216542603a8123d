/*
 * Binds the column_fragment_user_column_list_layout layout, a ConstraintLayout root with two
 * images and title, description and count text views, to typed fields. Both inflate overloads end
 * in bind. containerLayout is not looked up by id: it is the root itself, so it and getRoot return
 * the same object.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.module_column.R;

public final class ColumnFragmentUserColumnListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind sets it from the root by a cast instead of finding it by id.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView coverBg;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  private ColumnFragmentUserColumnListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView countText,
      @NonNull ImageView coverBg, @NonNull ImageView coverImage, @NonNull TextView descText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.countText = countText;
    this.coverBg = coverBg;
    this.coverImage = coverImage;
    this.descText = descText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnFragmentUserColumnListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnFragmentUserColumnListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate step below and, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.column_fragment_user_column_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnFragmentUserColumnListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // Ids are checked from count_tv to title_tv, so the earliest missing one in this order is
      // the one reported.
      id = R.id.count_tv;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.cover_bg;
      ImageView coverBg = ViewBindings.findChildViewById(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Both ConstraintLayout arguments are the same root object.
      return new ColumnFragmentUserColumnListLayoutBinding((ConstraintLayout) rootView,
          containerLayout, countText, coverBg, coverImage, descText, titleText);
    }
    // Reached only by a break. id holds the failed lookup, turned into a name such as
    // package:id/cover_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
