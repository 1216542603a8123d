/*
 * Binds the column_fragment_column_index layout to typed fields. Its root is a
 * CustomSwipeRefreshLayout wrapping a coordinator layout with an app bar, a banner header, a tab
 * indicator and a ViewPager2. Both inflate overloads end in bind. bind looks up each child in a
 * fixed order, wraps the included header in its own binding, and throws naming the first id it
 * cannot find. The root is exposed twice, through getRoot and swipeRefresh, as one object.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CustomSwipeRefreshLayout;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.youth.banner.Banner;

public final class ColumnFragmentColumnIndexBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SkinCoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout columnHeaderLayout;

  @NonNull
  public final Banner headerBanner;

  /**
   * Holds a nested binding rather than a view, so the header's views are reached through this
   * object's own fields.
   */
  @NonNull
  public final ColumnTitleLayoutBinding headerLayout;

  @NonNull
  public final CommonMagicIndicator tabIndicator;

  /**
   * Same object as the one getRoot returns, not a separate child.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ViewPager2 viewPager;

  private ColumnFragmentColumnIndexBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SkinCoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout columnHeaderLayout, @NonNull Banner headerBanner,
      @NonNull ColumnTitleLayoutBinding headerLayout, @NonNull CommonMagicIndicator tabIndicator,
      @NonNull CustomSwipeRefreshLayout swipeRefresh, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.columnHeaderLayout = columnHeaderLayout;
    this.headerBanner = headerBanner;
    this.headerLayout = headerLayout;
    this.tabIndicator = tabIndicator;
    this.swipeRefresh = swipeRefresh;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnFragmentColumnIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnFragmentColumnIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached just below, and only when
    // asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.column_fragment_column_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnFragmentColumnIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are absent the message names the earliest
      // one; for example, abl is named before viewpager2.
      id = R.id.abl;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl;
      SkinCoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.column_header_ll;
      LinearLayout columnHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (columnHeaderLayout == null) {
        break missingId;
      }

      id = R.id.header_banner;
      Banner headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      id = R.id.header_qfl;
      // Fetched as a plain View because only its presence is checked here; its inner views are
      // resolved by ColumnTitleLayoutBinding.bind below.
      View headerQfl = ViewBindings.findChildViewById(rootView, id);
      if (headerQfl == null) {
        break missingId;
      }
      // Runs before the mTab lookup, so if the nested bind throws, that exception surfaces ahead
      // of any report of a missing tab indicator.
      ColumnTitleLayoutBinding headerLayout = ColumnTitleLayoutBinding.bind(headerQfl);

      id = R.id.mTab;
      CommonMagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView and never matches rootView itself, so the
      // refresh layout is taken from the root by a cast. The cast throws ClassCastException if the
      // root has another type.
      CustomSwipeRefreshLayout swipeRefresh = (CustomSwipeRefreshLayout) rootView;

      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ColumnFragmentColumnIndexBinding((CustomSwipeRefreshLayout) rootView, appBarLayout,
          coordinatorLayout, columnHeaderLayout, headerBanner, headerLayout, tabIndicator,
          swipeRefresh, viewPager);
    }
    // Reached only by a break. id still holds the lookup that failed, which is turned into a name
    // such as package:id/mTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
