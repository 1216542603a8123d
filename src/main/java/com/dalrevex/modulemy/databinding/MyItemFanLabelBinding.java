/*
 * Binds the my_item_fan_label layout, a ConstraintLayout root holding an ImageFilterView cover and
 * text views for info, time, title and wearing state. inflate builds the tree from the layout
 * resource and bind resolves the five children by id in alphabetical order. bind either returns a
 * binding with every field filled or throws, naming the first id that could not be found. The
 * fields are final, so one binding stays tied to one inflated view tree for its whole life.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemFanLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageFilterView ivCover;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWearing;

  private MyItemFanLabelBinding(@NonNull ConstraintLayout root, @NonNull ImageFilterView ivCover,
      @NonNull TextView tvInfo, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvWearing) {
    this.root = root;
    this.ivCover = ivCover;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWearing = tvWearing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyItemFanLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemFanLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only provides layout params; attaching
    // happens by hand, and passing true with a null parent cannot work.
    View root = inflater.inflate(R.layout.my_item_fan_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemFanLabelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // ImageFilterView is the ConstraintLayout library's image widget, so the layout's cover view
      // must be that class or a subclass for this assignment to succeed.
      ImageFilterView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wearing;
      TextView tvWearing = ViewBindings.findChildViewById(rootView, id);
      if (tvWearing == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout; any other root type throws
      // ClassCastException instead of a missing-view error.
      return new MyItemFanLabelBinding((ConstraintLayout) rootView, ivCover, tvInfo, tvTime,
          tvTitle, tvWearing);
    }
    // Only reached through a break; e.g. with tv_time absent, the lookups for tv_title and
    // tv_wearing never run and the message names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
