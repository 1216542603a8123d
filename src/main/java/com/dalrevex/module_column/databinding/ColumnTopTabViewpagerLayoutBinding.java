/*
 * Binds the column_top_tab_viewpager_layout layout: a title bar, a tab indicator and a ViewPager2
 * under a RelativeLayout root. inflate creates the tree and passes it to bind. bind resolves each
 * child by id and throws NullPointerException naming the first id it cannot find.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;

import androidx.viewbinding.ViewBinding;

public final class ColumnTopTabViewpagerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names differ from the layout ids: titleBar comes from barView, tabIndicator from tab_cmi
   * and viewPager from viewpager2. A rename in the layout therefore has to follow those ids.
   */
  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final CommonMagicIndicator tabIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private ColumnTopTabViewpagerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBarView titleBar, @NonNull CommonMagicIndicator tabIndicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnTopTabViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnTopTabViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is attached afterwards if requested, and a null
    // parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.column_top_tab_viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnTopTabViewpagerLayoutBinding bind(@NonNull View rootView) {
    // Searches the root's descendants in the order titleBar, tabIndicator, viewPager; the reused
    // id variable keeps each error message tied to the lookup that failed.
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

    // Unlike the children, the root is not looked up; it is cast, which throws ClassCastException
    // if the layout's root is not a RelativeLayout.
    return new ColumnTopTabViewpagerLayoutBinding((RelativeLayout) rootView, titleBar, tabIndicator,
        viewPager);
  }
}
