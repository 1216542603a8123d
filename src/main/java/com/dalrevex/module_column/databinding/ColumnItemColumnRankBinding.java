/*
 * Binds the column_item_column_rank layout, a ConstraintLayout row with an avatar, a rank index,
 * title, intro and count texts, a divider and an image background view. bind looks up the seven
 * children in order, setting id before each lookup, and stops at the first one missing to throw
 * with that id's resource name. When all are present, the root and the children go into final
 * fields that are always non-null.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalrevex.module_column.R;

import androidx.viewbinding.ViewBinding;

public final class ColumnItemColumnRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarSiv;

  @NonNull
  public final TextView countTv;

  /**
   * A plain View, so only View-level properties can be set on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Also a plain View, separate from the ShapeableImageView held in avatarSiv.
   */
  @NonNull
  public final View imageBgView;

  @NonNull
  public final TextView introTv;

  @NonNull
  public final TextView rankIndexTv;

  @NonNull
  public final TextView titleTv;

  private ColumnItemColumnRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarSiv, @NonNull TextView countTv, @NonNull View divider,
      @NonNull View imageBgView, @NonNull TextView introTv, @NonNull TextView rankIndexTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.avatarSiv = avatarSiv;
    this.countTv = countTv;
    this.divider = divider;
    this.imageBgView = imageBgView;
    this.introTv = introTv;
    this.rankIndexTv = rankIndexTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnItemColumnRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnItemColumnRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed here, the inflater returns the row root itself; attaching to the parent,
    // when requested, happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.column_item_column_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnItemColumnRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow field order, starting with avatar_siv. If only rank_index_tv is absent, id
    // holds R.id.rank_index_tv and title_tv is never searched. If divider and intro_tv are both
    // absent, only divider is named.
    missingId: {
      id = R.id.avatar_siv;
      // Typed as ShapeableImageView, so a view with this id of another class fails with
      // ClassCastException here instead of taking the missing-view path.
      ShapeableImageView avatarSiv = ViewBindings.findChildViewById(rootView, id);
      if (avatarSiv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_bg_view;
      View imageBgView = ViewBindings.findChildViewById(rootView, id);
      if (imageBgView == null) {
        break missingId;
      }

      id = R.id.intro_tv;
      TextView introTv = ViewBindings.findChildViewById(rootView, id);
      if (introTv == null) {
        break missingId;
      }

      id = R.id.rank_index_tv;
      TextView rankIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (rankIndexTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point; the root cast must match getRoot's
      // ConstraintLayout type.
      return new ColumnItemColumnRankBinding((ConstraintLayout) rootView, avatarSiv, countTv,
          divider, imageBgView, introTv, rankIndexTv, titleTv);
    }
    // Reached only through a break, so id names exactly the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
