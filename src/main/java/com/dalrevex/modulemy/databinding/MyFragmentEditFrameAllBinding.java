/*
 * Binds the all-frames fragment layout: a LinearLayout root holding a CommonMagicIndicator and a
 * ViewPager2. inflate produces the tree and hands it to bind, which must find both children before
 * it builds an instance, so the indicator and pager fields are never null.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyFragmentEditFrameAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonMagicIndicator indicator;

  /**
   * The field is named viewPager here, but bind looks it up through R.id.viewpager2.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private MyFragmentEditFrameAllBinding(@NonNull LinearLayout rootView,
      @NonNull CommonMagicIndicator indicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentEditFrameAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentEditFrameAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; the parent, when one is given, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.my_fragment_edit_frame_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentEditFrameAllBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The indicator is checked first, so a layout missing both views reports indicator and never
    // looks for viewpager2.
    missingId: {
      id = R.id.indicator;
      CommonMagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only these two children are bound, so any other views in the layout are reachable only
      // through getRoot.
      return new MyFragmentEditFrameAllBinding((LinearLayout) rootView, indicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
