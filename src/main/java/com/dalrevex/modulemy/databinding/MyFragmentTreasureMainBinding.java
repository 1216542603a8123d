/*
 * Exposes the my_fragment_treasure_main layout as typed fields: an ADBannerView, a
 * SwipeRefreshLayout, a RecyclerView and a filter TextView under a ConstraintLayout root. Either
 * inflate overload leads into bind, which resolves the four ids in order. bind then builds the
 * instance through the private constructor, or throws for the first id it cannot find.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.ADBannerView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyFragmentTreasureMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ADBannerView adBanner;

  /**
   * Bound from R.id.refresh; the field name and the layout id differ.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Bound from R.id.srv, the same id name the ticket record layout uses for a SmartRecyclerView;
   * here the view must be a RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFilter;

  private MyFragmentTreasureMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ADBannerView adBanner, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentTreasureMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentTreasureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.my_fragment_treasure_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentTreasureMainBinding bind(@NonNull View rootView) {
    // The first required child view that is missing ends the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.ad_banner;
      ADBannerView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.srv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // Reached only when all four lookups have succeeded. The root is cast to ConstraintLayout,
      // matching getRoot's return type.
      return new MyFragmentTreasureMainBinding((ConstraintLayout) rootView, adBanner, refreshLayout,
          recyclerView, tvFilter);
    }
    // The name lookup and the message are built only on the break path. For example, a missing
    // tv_filter gives a message ending in id/tv_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
