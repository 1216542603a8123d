/*
 * Binds the common_tab_viewpager_layout layout, whose root is a LinearLayout. Under that root,
 * bind finds a CommonTitleBarView, a CommonMagicIndicator and a ViewPager2 by id and keeps them in
 * public final fields. inflate builds the tree and hands its root to bind. The first missing id
 * ends binding with a NullPointerException that names it.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;

import androidx.viewbinding.ViewBinding;

public final class CommonTabViewpagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  /**
   * Refers to the root LinearLayout itself rather than a separate child, so container and getRoot
   * return the same object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CommonMagicIndicator tabCmi;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private; only bind constructs it, after the three lookups succeed.
   */
  private CommonTabViewpagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull LinearLayout container,
      @NonNull CommonMagicIndicator tabCmi, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.barView = barView;
    this.container = container;
    this.tabCmi = tabCmi;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTabViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTabViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only supplies LayoutParams, and attaching
    // happens next if asked.
    View root = inflater.inflate(R.layout.common_tab_viewpager_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTabViewpagerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id holding the id that failed.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      // There is no lookup here: container is the root cast to LinearLayout, so it can never be
      // missing, but a root of another type throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tab_cmi;
      CommonMagicIndicator tabCmi = ViewBindings.findChildViewById(rootView, id);
      if (tabCmi == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new CommonTabViewpagerLayoutBinding((LinearLayout) rootView, barView, container,
          tabCmi, viewpager2);
    }
    // For example, a layout lacking viewpager2 yields a message ending in id/viewpager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
