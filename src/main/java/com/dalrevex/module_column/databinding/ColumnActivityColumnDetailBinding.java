/*
 * Gives typed access to the views of the column_activity_column_detail layout, whose root is a
 * SkinCoordinatorLayout holding an AppBarLayout, a tab indicator, a ViewPager2, and several text,
 * image and custom views. Either inflate overload inflates the layout and hands the tree to bind.
 * bind looks up fifteen children by id, one after another, and builds the instance only when all
 * of them are found. The sixteenth field is simply the root view. A missing id stops the lookups
 * at once and ends in a NullPointerException that carries that id's resource name. Each field is
 * final and non-null once construction succeeds.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.module_column.R;
import com.dalrevex.module_column.ui.widget.ColumnTagView;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class ColumnActivityColumnDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; clContainer refers to this same object, so either can be used where
   * the root is needed.
   */
  @NonNull
  private final SkinCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final CustomAvatarView avatarCav;

  @NonNull
  public final CommonTitleBarView barView;

  /**
   * Typed only as View, so no widget-specific methods are available through this field without a
   * cast.
   */
  @NonNull
  public final View bgView;

  /**
   * Not a child view: bind assigns the root view itself here.
   */
  @NonNull
  public final SkinCoordinatorLayout clContainer;

  @NonNull
  public final ImageView columnBgIv;

  @NonNull
  public final ConstraintLayout columnHeaderLl;

  @NonNull
  public final ColumnTagView columnTagCtv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final CommonMagicIndicator mTab;

  @NonNull
  public final ImageView rangIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView usernameTv;

  /**
   * bind does not connect this pager to mTab or give it an adapter; it only finds it.
   */
  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ColumnActivityColumnDetailBinding(@NonNull SkinCoordinatorLayout rootView,
      @NonNull AppBarLayout abl, @NonNull TextView attentionTv,
      @NonNull CustomAvatarView avatarCav, @NonNull CommonTitleBarView barView,
      @NonNull View bgView, @NonNull SkinCoordinatorLayout clContainer,
      @NonNull ImageView columnBgIv, @NonNull ConstraintLayout columnHeaderLl,
      @NonNull ColumnTagView columnTagCtv, @NonNull TextView countTv, @NonNull TextView descTv,
      @NonNull CommonMagicIndicator mTab, @NonNull ImageView rangIv, @NonNull TextView titleTv,
      @NonNull TextView usernameTv, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.abl = abl;
    this.attentionTv = attentionTv;
    this.avatarCav = avatarCav;
    this.barView = barView;
    this.bgView = bgView;
    this.clContainer = clContainer;
    this.columnBgIv = columnBgIv;
    this.columnHeaderLl = columnHeaderLl;
    this.columnTagCtv = columnTagCtv;
    this.countTv = countTv;
    this.descTv = descTv;
    this.mTab = mTab;
    this.rangIv = rangIv;
    this.titleTv = titleTv;
    this.usernameTv = usernameTv;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public SkinCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnActivityColumnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the returned root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnActivityColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the new subtree's root rather than the parent;
    // a true attachToParent adds the root afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.column_activity_column_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnActivityColumnDetailBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup so that, on failure, it names the step that failed.
    int id;
    // A break from any lookup skips the return and goes straight to the throw after this block.
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.avatar_cav;
      CustomAvatarView avatarCav = ViewBindings.findChildViewById(rootView, id);
      if (avatarCav == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of any other type throws ClassCastException
      // here.
      SkinCoordinatorLayout clContainer = (SkinCoordinatorLayout) rootView;

      id = R.id.column_bg_iv;
      ImageView columnBgIv = ViewBindings.findChildViewById(rootView, id);
      if (columnBgIv == null) {
        break missingId;
      }

      id = R.id.column_header_ll;
      ConstraintLayout columnHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (columnHeaderLl == null) {
        break missingId;
      }

      id = R.id.column_tag_ctv;
      ColumnTagView columnTagCtv = ViewBindings.findChildViewById(rootView, id);
      if (columnTagCtv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.mTab;
      CommonMagicIndicator mTab = ViewBindings.findChildViewById(rootView, id);
      if (mTab == null) {
        break missingId;
      }

      id = R.id.rang_iv;
      ImageView rangIv = ViewBindings.findChildViewById(rootView, id);
      if (rangIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as clContainer, so getRoot() and
      // clContainer return the same view.
      return new ColumnActivityColumnDetailBinding((SkinCoordinatorLayout) rootView, abl, attentionTv,
          avatarCav, barView, bgView, clContainer, columnBgIv, columnHeaderLl, columnTagCtv,
          countTv, descTv, mTab, rangIv, titleTv, usernameTv, viewpager2);
    }
    // Reports the first id that failed in the lookup order; later ids are never checked, so one
    // run shows only one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
