/*
 * Binds the column_header_search_layout to typed fields for a LinearLayout holding a column row
 * and a "more" RelativeLayout. Inflation always goes through bind, which checks both children in
 * order and throws on the first one missing, so callers never receive a partly filled binding.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;

import androidx.viewbinding.ViewBinding;

public final class ColumnHeaderSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout columnLl;

  @NonNull
  public final RelativeLayout moreRl;

  private ColumnHeaderSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout columnLl, @NonNull RelativeLayout moreRl) {
    this.rootView = rootView;
    this.columnLl = columnLl;
    this.moreRl = moreRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnHeaderSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnHeaderSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than the parent because false is passed here; the manual addView
    // keeps the attach option without changing what bind receives.
    View root = inflater.inflate(R.layout.column_header_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnHeaderSearchLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With column_ll present and more_rl absent, id is R.id.more_rl at the break and the message
    // reports more_rl; if both are absent, only column_ll is reported.
    missingId: {
      id = R.id.column_ll;
      LinearLayout columnLl = ViewBindings.findChildViewById(rootView, id);
      if (columnLl == null) {
        break missingId;
      }

      id = R.id.more_rl;
      RelativeLayout moreRl = ViewBindings.findChildViewById(rootView, id);
      if (moreRl == null) {
        break missingId;
      }

      // getRoot later returns this same cast LinearLayout, so the root must be one.
      return new ColumnHeaderSearchLayoutBinding((LinearLayout) rootView, columnLl, moreRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so the @NonNull
    // contract on bind holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
