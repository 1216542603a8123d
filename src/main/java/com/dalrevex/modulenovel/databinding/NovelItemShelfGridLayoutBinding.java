package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.dalrevex.modulenovel.R;

import o.a_2;

/**
 * Holds the ConstraintLayout root of R.layout.novel_item_shelf_grid_layout and nine required
 * children. coverCl is a nested ConstraintLayout, separate from the root.
 */
public final class NovelItemShelfGridLayoutBinding implements a_2 {
  @f0_2
  private final ConstraintLayout rootLayout;

  @f0_2
  public final ImageFilterView cover1Ifv;

  @f0_2
  public final ImageFilterView cover2Ifv;

  @f0_2
  public final ConstraintLayout coverCl;

  @f0_2
  public final ImageFilterView coverIfv;

  @f0_2
  public final TextView infoTv;

  @f0_2
  public final ImageButton moreIbtn;

  @f0_2
  public final ImageView shellTopIv;

  @f0_2
  public final TextView titleTv;

  @f0_2
  public final ImageView updateIv;

  private NovelItemShelfGridLayoutBinding(@f0_2 ConstraintLayout rootLayout,
      @f0_2 ImageFilterView cover1Ifv, @f0_2 ImageFilterView cover2Ifv,
      @f0_2 ConstraintLayout coverCl, @f0_2 ImageFilterView coverIfv,
      @f0_2 TextView infoTv, @f0_2 ImageButton moreIbtn, @f0_2 ImageView shellTopIv,
      @f0_2 TextView titleTv, @f0_2 ImageView updateIv) {
    this.rootLayout = rootLayout;
    this.cover1Ifv = cover1Ifv;
    this.cover2Ifv = cover2Ifv;
    this.coverCl = coverCl;
    this.coverIfv = coverIfv;
    this.infoTv = infoTv;
    this.moreIbtn = moreIbtn;
    this.shellTopIv = shellTopIv;
    this.titleTv = titleTv;
    this.updateIv = updateIv;
  }

  @Override
  @f0_2
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @f0_2
  public static NovelItemShelfGridLayoutBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static NovelItemShelfGridLayoutBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the inflated root. Attaching is done below only on
    // request.
    View root = inflater.inflate(R.layout.novel_item_shelf_grid_layout, parent, false);
    // Requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing id in the order below. The error names only that id, even if later
   * ones are also missing.
   */
  @f0_2
  public static NovelItemShelfGridLayoutBinding bind(@f0_2 View rootView) {
    // On a missing child, id holds the resource id that is reported.
    int id;
    missingId: {
      id = R.id.cover1_ifv;
      ImageFilterView cover1Ifv = ViewBindings.findChildViewById(rootView, id);
      if (cover1Ifv == null) {
        break missingId;
      }

      id = R.id.cover2_ifv;
      ImageFilterView cover2Ifv = ViewBindings.findChildViewById(rootView, id);
      if (cover2Ifv == null) {
        break missingId;
      }

      // The result type comes from the local variable. A cover_cl view of another class throws
      // ClassCastException here rather than reaching the null check.
      id = R.id.cover_cl;
      ConstraintLayout coverCl = ViewBindings.findChildViewById(rootView, id);
      if (coverCl == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.more_ibtn;
      ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
      if (moreIbtn == null) {
        break missingId;
      }

      id = R.id.shell_top_iv;
      ImageView shellTopIv = ViewBindings.findChildViewById(rootView, id);
      if (shellTopIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.update_iv;
      ImageView updateIv = ViewBindings.findChildViewById(rootView, id);
      if (updateIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NovelItemShelfGridLayoutBinding((ConstraintLayout) rootView, cover1Ifv, cover2Ifv,
          coverCl, coverIfv, infoTv, moreIbtn, shellTopIv, titleTv, updateIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
