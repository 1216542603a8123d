/*
 * Gives typed access to the six child views of the my_item_treasure_layout row and to its
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks each child up by id and
 * calls the private constructor only after every lookup succeeds, so a returned binding never
 * holds a null field. A layout that lacks any of the ids fails with a NullPointerException
 * instead.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemTreasureLayoutBinding implements ViewBinding {
  @NonNull
  public final ImageFilterView avatarIfv;

  @NonNull
  public final Button btnCollect;

  @NonNull
  public final ImageView ivTreasureCover;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  private final ConstraintLayout rootView;

  private MyItemTreasureLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView avatarIfv, @NonNull Button btnCollect,
      @NonNull ImageView ivTreasureCover, @NonNull TextView tvEndTime, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatarIfv = avatarIfv;
    this.btnCollect = btnCollect;
    this.ivTreasureCover = ivTreasureCover;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemTreasureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemTreasureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting LayoutParams. attachToRoot stays
    // false, so the call returns the row root rather than the parent, and attaching is left to
    // addView. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.my_item_treasure_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemTreasureLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on a miss it names that view in the error.
    int id;
    // Lookups run in this fixed order, and the first miss jumps straight to the throw, so the
    // error names only the first absent id. For example, with avatar_ifv found but btn_collect
    // absent, id still holds R.id.btn_collect when the block exits.
    missingId: {
      id = R.id.avatar_ifv;
      ImageFilterView avatarIfv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIfv == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      Button btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.iv_treasure_cover;
      ImageView ivTreasureCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTreasureCover == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new MyItemTreasureLayoutBinding((ConstraintLayout) rootView, avatarIfv, btnCollect,
          ivTreasureCover, tvEndTime, tvName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
