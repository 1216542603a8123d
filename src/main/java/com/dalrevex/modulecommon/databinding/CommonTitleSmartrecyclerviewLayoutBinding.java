/*
 * Binds the layout that stacks a title bar over a SmartRecyclerView to typed fields. inflate
 * builds the view tree and passes its root to bind. bind looks up srv, then title_bar, and either
 * returns a binding rooted at the LinearLayout or throws naming the first id not found.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Typed handles for common_title_smartrecyclerview_layout: a LinearLayout root with a title bar above a SmartRecyclerView.
 */
public final class CommonTitleSmartrecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRecyclerView srv;

  @NonNull
  public final CommonTitleBarView titleBar;

  private CommonTitleSmartrecyclerviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull SmartRecyclerView srv, @NonNull CommonTitleBarView titleBar) {
    this.rootView = rootView;
    this.srv = srv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleSmartrecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleSmartrecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent, while
    // the root, not parent, goes to bind; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.common_title_smartrecyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleSmartrecyclerviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when both views are absent only srv is named in the
    // exception.
    missingId: {
      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new CommonTitleSmartrecyclerviewLayoutBinding((LinearLayout) rootView, srv, titleBar);
    }
    // getResourceName returns the full name in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
