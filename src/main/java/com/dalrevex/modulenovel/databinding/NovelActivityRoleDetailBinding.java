/*
 * Binds the novel_activity_role_detail layout, whose root is a ConstraintLayout, to eleven typed,
 * non-null fields. inflate creates the tree and hands it to bind, and bind can also be called on
 * an existing tree. bind looks up each child by id in a fixed order and records the id before each
 * lookup, so the first missing one can be named in the thrown NullPointerException. Only after
 * every lookup succeeds does it call the private constructor, which just stores the references.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.AutoScrollRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityRoleDetailBinding implements ViewBinding {
  /**
   * Kept private and typed ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView ivRoleImg;

  /**
   * Has the same type as the root but is a separate reference, found by the layout_main id among
   * the views under rootView rather than taken from rootView itself.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * Its lookup result is assigned to AutoScrollRecyclerView, so a view with the rv_comment id of
   * any other class fails with ClassCastException during bind.
   */
  @NonNull
  public final AutoScrollRecyclerView rvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvRoleAttribute;

  @NonNull
  public final TextView tvRoleInfo;

  @NonNull
  public final TextView tvRoleName;

  private NovelActivityRoleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView barView, @NonNull ImageButton btnBack, @NonNull ImageView divider,
      @NonNull ImageView ivRoleImg, @NonNull ConstraintLayout layoutMain,
      @NonNull AutoScrollRecyclerView rvComment, @NonNull TextView tvCommentCount,
      @NonNull TextView tvLikeCount, @NonNull TextView tvRoleAttribute,
      @NonNull TextView tvRoleInfo, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.barView = barView;
    this.btnBack = btnBack;
    this.divider = divider;
    this.ivRoleImg = ivRoleImg;
    this.layoutMain = layoutMain;
    this.rvComment = rvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvRoleAttribute = tvRoleAttribute;
    this.tvRoleInfo = tvRoleInfo;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityRoleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityRoleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root instead of parent, which bind needs;
    // parent still supplies LayoutParams when one is given.
    View root = inflater.inflate(R.layout.novel_activity_role_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityRoleDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block and skips the constructor call, leaving id at the
    // failing id for the message below.
    missingId: {
      id = R.id.bar_view;
      TextView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_role_img;
      ImageView ivRoleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleImg == null) {
        break missingId;
      }

      id = R.id.layout_main;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      AutoScrollRecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_role_attribute;
      TextView tvRoleAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleAttribute == null) {
        break missingId;
      }

      id = R.id.tv_role_info;
      TextView tvRoleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleInfo == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; rootView is cast to ConstraintLayout, so a
      // tree with another root type throws ClassCastException here, after every lookup has run.
      return new NovelActivityRoleDetailBinding((ConstraintLayout) rootView, barView, btnBack,
          divider, ivRoleImg, layoutMain, rvComment, tvCommentCount, tvLikeCount, tvRoleAttribute,
          tvRoleInfo, tvRoleName);
    }
    // The message carries the full resource name of the first absent view; if bar_view is missing,
    // the message names bar_view, the first lookup, whatever else is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
