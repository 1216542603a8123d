/*
 * Binds the thirteen child views of the mall_activity_main_layout tree to typed final fields under
 * a ConstraintLayout root. These include an ad banner, a title bar, five SkinRecyclerViews, four
 * CommonTextViews, a SwipeRefreshLayout and a plain TextView. inflate creates the tree and
 * forwards it to bind; bind can also wrap a tree built elsewhere. bind checks all thirteen IDs in
 * a fixed order and only builds the object once every one is found. Otherwise it throws naming the
 * first absent ID, so no field of a returned instance is null.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.CommonTextView;
import com.dalrevex.modulecommon.ui.widget.ADBannerView;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallActivityMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ADBannerView adBanner;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final SkinRecyclerView editorsRv;

  @NonNull
  public final CommonTextView editorsTv;

  @NonNull
  public final SkinRecyclerView hotRv;

  @NonNull
  public final CommonTextView hotTv;

  @NonNull
  public final SwipeRefreshLayout mallSrl;

  @NonNull
  public final SkinRecyclerView newRv;

  @NonNull
  public final CommonTextView newTv;

  @NonNull
  public final SkinRecyclerView recommendRv;

  @NonNull
  public final SkinRecyclerView rvScenicSpot;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final CommonTextView tvScenicSpot;

  /**
   * Several parameters share a type: five SkinRecyclerViews and four CommonTextViews. Passing two
   * of them in swapped order would still compile but would bind each field to the wrong view.
   * Callers, which here means only bind, must keep the positional order.
   */
  private MallActivityMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ADBannerView adBanner, @NonNull CommonTitleBarView barView,
      @NonNull SkinRecyclerView editorsRv, @NonNull CommonTextView editorsTv,
      @NonNull SkinRecyclerView hotRv, @NonNull CommonTextView hotTv,
      @NonNull SwipeRefreshLayout mallSrl, @NonNull SkinRecyclerView newRv,
      @NonNull CommonTextView newTv, @NonNull SkinRecyclerView recommendRv,
      @NonNull SkinRecyclerView rvScenicSpot, @NonNull TextView searchTv,
      @NonNull CommonTextView tvScenicSpot) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.barView = barView;
    this.editorsRv = editorsRv;
    this.editorsTv = editorsTv;
    this.hotRv = hotRv;
    this.hotTv = hotTv;
    this.mallSrl = mallSrl;
    this.newRv = newRv;
    this.newTv = newTv;
    this.recommendRv = recommendRv;
    this.rvScenicSpot = rvScenicSpot;
    this.searchTv = searchTv;
    this.tvScenicSpot = tvScenicSpot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, with attachToRoot false.
    // Attaching happens afterwards through addView, only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.mall_activity_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityMainLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // The checks run in alphabetical order of the IDs, from ad_banner to tv_scenic_spot. That
    // order decides which ID is reported when several are missing.
    missingId: {
      id = R.id.ad_banner;
      ADBannerView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.editors_rv;
      SkinRecyclerView editorsRv = ViewBindings.findChildViewById(rootView, id);
      if (editorsRv == null) {
        break missingId;
      }

      id = R.id.editors_tv;
      CommonTextView editorsTv = ViewBindings.findChildViewById(rootView, id);
      if (editorsTv == null) {
        break missingId;
      }

      id = R.id.hot_rv;
      SkinRecyclerView hotRv = ViewBindings.findChildViewById(rootView, id);
      if (hotRv == null) {
        break missingId;
      }

      id = R.id.hot_tv;
      CommonTextView hotTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.mall_srl;
      SwipeRefreshLayout mallSrl = ViewBindings.findChildViewById(rootView, id);
      if (mallSrl == null) {
        break missingId;
      }

      id = R.id.new_rv;
      SkinRecyclerView newRv = ViewBindings.findChildViewById(rootView, id);
      if (newRv == null) {
        break missingId;
      }

      id = R.id.new_tv;
      CommonTextView newTv = ViewBindings.findChildViewById(rootView, id);
      if (newTv == null) {
        break missingId;
      }

      id = R.id.recommend_rv;
      SkinRecyclerView recommendRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendRv == null) {
        break missingId;
      }

      id = R.id.rv_scenic_spot;
      SkinRecyclerView rvScenicSpot = ViewBindings.findChildViewById(rootView, id);
      if (rvScenicSpot == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.tv_scenic_spot;
      CommonTextView tvScenicSpot = ViewBindings.findChildViewById(rootView, id);
      if (tvScenicSpot == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. This matters most for the
      // same-typed recycler views and CommonTextViews, which the compiler cannot tell apart.
      return new MallActivityMainLayoutBinding((ConstraintLayout) rootView, adBanner, barView,
          editorsRv, editorsTv, hotRv, hotTv, mallSrl, newRv, newTv, recommendRv, rvScenicSpot,
          searchTv, tvScenicSpot);
    }
    // Only reached via break, so id names the first missing view. For example, if hot_rv and
    // new_rv are both absent, hot_rv is checked earlier and is the one reported, and none of the
    // lookups after hot_rv run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
