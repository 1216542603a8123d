/*
 * Gives typed access to the check ImageView and text TextView of the my_item_month_list layout,
 * whose root is a RelativeLayout. inflate creates the tree, and bind checks that both ids are
 * present before returning a fully populated binding.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemMonthListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final TextView tvText;

  private MyItemMonthListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemMonthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemMonthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent and parent must agree: true with a null parent makes the addView call below
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.my_item_month_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemMonthListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If check_view is found but tv_text is not, control leaves the block with id still set to
    // tv_text, and the message names that id.
    missingId: {
      id = R.id.check_view;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The object passed in becomes getRoot's return value, so the binding adds no wrapper around
      // the inflated tree.
      return new MyItemMonthListBinding((RelativeLayout) rootView, checkView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
