/*
 * Binds the column_item_column_list_layout, whose SkinQMUIConstraintLayout root holds count,
 * description and title texts and two cover ImageViews. bind resolves the children in order, takes
 * the container directly from the root, and throws on the first missing child. A returned binding
 * therefore has every field set and non-null.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ColumnItemColumnListLayoutBinding implements ViewBinding {
  @NonNull
  private final SkinQMUIConstraintLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView coverBg;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView descTv;

  /**
   * Points to the root layout itself, the same object getRoot returns.
   */
  @NonNull
  public final SkinQMUIConstraintLayout container;

  @NonNull
  public final TextView titleTv;

  private ColumnItemColumnListLayoutBinding(@NonNull SkinQMUIConstraintLayout rootView,
      @NonNull TextView countTv, @NonNull ImageView coverBg, @NonNull ImageView coverIv,
      @NonNull TextView descTv, @NonNull SkinQMUIConstraintLayout container,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.coverBg = coverBg;
    this.coverIv = coverIv;
    this.descTv = descTv;
    this.container = container;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public SkinQMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnItemColumnListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnItemColumnListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root; attachment, if requested, happens
    // separately.
    View root = inflater.inflate(R.layout.column_item_column_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnItemColumnListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If count_tv, cover_bg and cover_iv are found but desc_tv is missing, the break carries
    // R.id.desc_tv. A missing title_tv is only reported after the container cast has succeeded.
    missingId: {
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.cover_bg;
      ImageView coverBg = ViewBindings.findChildViewById(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // Cast instead of looked up, because a child search never returns the root. A root of
      // another type throws ClassCastException here, before title_tv is checked.
      SkinQMUIConstraintLayout container = (SkinQMUIConstraintLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Receives the same root twice, once as the private rootView and once as the public
      // container.
      return new ColumnItemColumnListLayoutBinding((SkinQMUIConstraintLayout) rootView, countTv,
          coverBg, coverIv, descTv, container, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
