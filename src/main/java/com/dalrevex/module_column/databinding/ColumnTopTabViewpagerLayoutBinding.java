package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import b.f0_2;
import b.h0_2;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;

import o.a_2;

/**
 * Holds the views of column_top_tab_viewpager_layout; its root must be a RelativeLayout or the
 * final cast in bind fails.
 */
public final class ColumnTopTabViewpagerLayoutBinding implements a_2 {
  @f0_2
  private final RelativeLayout rootView;

  @f0_2
  public final CommonTitleBarView titleBar;

  @f0_2
  public final CommonMagicIndicator tabIndicator;

  @f0_2
  public final ViewPager2 viewPager;

  private ColumnTopTabViewpagerLayoutBinding(@f0_2 RelativeLayout rootView,
      @f0_2 CommonTitleBarView titleBar, @f0_2 CommonMagicIndicator tabIndicator,
      @f0_2 ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @f0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout width and height attributes are not turned into layout
   * params.
   */
  @f0_2
  public static ColumnTopTabViewpagerLayoutBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ColumnTopTabViewpagerLayoutBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as this layout's root; with attach set the
    // parent would come back instead.
    View root = inflater.inflate(R.layout.column_top_tab_viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ColumnTopTabViewpagerLayoutBinding bind(@f0_2 View rootView) {
    // Field names differ from the IDs: titleBar is barView, tabIndicator is tab_cmi, viewPager is
    // viewpager2. A missing one throws with its resource name.
    int id = R.id.barView;
    CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
    if (titleBar == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.tab_cmi;
    CommonMagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
    if (tabIndicator == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.viewpager2;
    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
    if (viewPager == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new ColumnTopTabViewpagerLayoutBinding((RelativeLayout) rootView, titleBar, tabIndicator,
        viewPager);
  }
}
