/*
 * Binds the two required children of the mall_activity_scenic_spot_introductory layout, a
 * CustomWebView and a CommonTitleBarView, under a LinearLayout root. inflate creates the layout
 * and passes it to bind, which builds an instance only when both ids are found.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomWebView;
import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallActivityScenicSpotIntroductoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomWebView contentCwv;

  @NonNull
  public final CommonTitleBarView titleBar;

  private MallActivityScenicSpotIntroductoryBinding(@NonNull LinearLayout rootView,
      @NonNull CustomWebView contentCwv, @NonNull CommonTitleBarView titleBar) {
    this.rootView = rootView;
    this.contentCwv = contentCwv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityScenicSpotIntroductoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityScenicSpotIntroductoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Adding the view to it happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mall_activity_scenic_spot_introductory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityScenicSpotIntroductoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go content_cwv, then title_bar. id holds whichever one failed, so if content_cwv is
    // missing, title_bar is never searched.
    missingId: {
      id = R.id.content_cwv;
      CustomWebView contentCwv = ViewBindings.findChildViewById(rootView, id);
      if (contentCwv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new MallActivityScenicSpotIntroductoryBinding((LinearLayout) rootView, contentCwv,
          titleBar);
    }
    // Reached only through a break; the message names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
