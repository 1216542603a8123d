/*
 * Gives typed access to the select bubble dialog layout: a LinearLayout with hot and new text
 * views. inflate inflates the layout and delegates to bind, which checks both views before
 * building the binding.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;

import androidx.viewbinding.ViewBinding;

public final class ColumnDialogColumnSelectBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final TextView newTv;

  private ColumnDialogColumnSelectBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hotTv, @NonNull TextView newTv) {
    this.rootView = rootView;
    this.hotTv = hotTv;
    this.newTv = newTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnDialogColumnSelectBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnDialogColumnSelectBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so bind searches the layout's root, not parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.column_dialog_column_select_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the final cast; the two text views are searched for
   * beneath it.
   */
  @NonNull
  public static ColumnDialogColumnSelectBubbleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.hot_tv;
      TextView hotTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.new_tv;
      TextView newTv = ViewBindings.findChildViewById(rootView, id);
      if (newTv == null) {
        break missingId;
      }

      return new ColumnDialogColumnSelectBubbleBinding((LinearLayout) rootView, hotTv, newTv);
    }
    // Example: if hot_tv is found but new_tv is not, id is R.id.new_tv when the block breaks, so
    // the message names new_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
