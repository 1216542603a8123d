/*
 * Binds the views of the mall_activity_scenic_spot_detail layout, whose root is a
 * CoordinatorLayout. Among its children are an AppBarLayout, a collapsing toolbar, a Banner
 * header, two RecyclerViews, and several buttons and text fields. The inflate methods build the
 * layout and hand it to bind. bind checks sixteen required ids in order and stops at the first
 * missing one with an exception; otherwise it calls the private constructor. Every public field is
 * therefore non-null, and rootLayout is the same CoordinatorLayout object that getRoot returns.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalrevex.modulemall.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

/**
 * Only bind creates instances, and the final fields keep each reference fixed for the object's
 * lifetime.
 */
public final class MallActivityScenicSpotDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final ImageButton btnCart;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final TextView btnIntroductory;

  @NonNull
  public final ImageButton btnMine;

  @NonNull
  public final TextView btnPhone;

  /**
   * Filled with the root itself rather than by an id lookup, so this field and getRoot() return
   * one object.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Banner comes from the com.youth.banner library. bind only requires that a view with
   * header_banner's id exists and is of that class.
   */
  @NonNull
  public final Banner headerBanner;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvScore;

  private MallActivityScenicSpotDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout abl, @NonNull ImageButton btnCart, @NonNull ImageView btnCopy,
      @NonNull TextView btnIntroductory, @NonNull ImageButton btnMine, @NonNull TextView btnPhone,
      @NonNull CoordinatorLayout rootLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull Banner headerBanner, @NonNull ConstraintLayout headerView, @NonNull ImageView ivPreview,
      @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight, @NonNull Toolbar toolbar,
      @NonNull TextView tvLocation, @NonNull TextView tvOpenTime, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.abl = abl;
    this.btnCart = btnCart;
    this.btnCopy = btnCopy;
    this.btnIntroductory = btnIntroductory;
    this.btnMine = btnMine;
    this.btnPhone = btnPhone;
    this.rootLayout = rootLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headerBanner = headerBanner;
    this.headerView = headerView;
    this.ivPreview = ivPreview;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.toolbar = toolbar;
    this.tvLocation = tvLocation;
    this.tvOpenTime = tvOpenTime;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityScenicSpotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityScenicSpotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; a given parent only contributes layout
    // params. The addView below requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mall_activity_scenic_spot_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws while the root may already
    // sit in parent.
    return bind(root);
  }

  @NonNull
  public static MallActivityScenicSpotDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, which lets the exit after the block name the exact
    // view that was missing. If abl and btn_cart exist but btn_copy does not, id is R.id.btn_copy
    // when the break happens, and none of the later ids are tried.
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.btn_cart;
      ImageButton btnCart = ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_introductory;
      TextView btnIntroductory = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroductory == null) {
        break missingId;
      }

      id = R.id.btn_mine;
      ImageButton btnMine = ViewBindings.findChildViewById(rootView, id);
      if (btnMine == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      TextView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      // The root is cast here, after the first six lookups. A root of another type throws
      // ClassCastException at this point, so any later missing id goes unreported.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.collapsing_toolbar_layout;
      // Each assignment casts the found view to the declared type. An id bound to a different view
      // class therefore throws ClassCastException instead of breaking out.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.header_banner;
      Banner headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      id = R.id.header_view;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // rootView_ appears twice so that both rootView and rootLayout hold the root.
      return new MallActivityScenicSpotDetailBinding(rootView_, abl, btnCart, btnCopy,
          btnIntroductory, btnMine, btnPhone, rootView_, collapsingToolbarLayout, headerBanner,
          headerView, ivPreview, rvLeft, rvRight, toolbar, tvLocation, tvOpenTime, tvScore);
    }
    // Only reachable via a break; the id's resource name, in package:type/entry form, goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
