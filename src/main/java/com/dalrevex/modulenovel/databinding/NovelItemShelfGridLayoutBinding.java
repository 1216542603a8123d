/*
 * Gives typed access to the novel_item_shelf_grid_layout layout: a ConstraintLayout root holding a
 * nested ConstraintLayout cover_cl, three ImageFilterViews, two ImageViews, an ImageButton and two
 * TextViews. Callers get a binding from inflate, which inflates detached, optionally adds the root
 * to the parent and calls bind, or by calling bind on a view they already hold. bind finds all
 * nine children before constructing, so a returned binding has every field non-null; a missing
 * child becomes a NullPointerException naming its resource.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemShelfGridLayoutBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageFilterView cover1Ifv;

  @NonNull
  public final ImageFilterView cover2Ifv;

  /**
   * Found by id anywhere below the root, just like the cover views, so bind does not depend on
   * which of them sit inside this nested layout.
   */
  @NonNull
  public final ConstraintLayout coverCl;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final ImageView shellTopIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView updateIv;

  private NovelItemShelfGridLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageFilterView cover1Ifv, @NonNull ImageFilterView cover2Ifv,
      @NonNull ConstraintLayout coverCl, @NonNull ImageFilterView coverIfv,
      @NonNull TextView infoTv, @NonNull ImageButton moreIbtn, @NonNull ImageView shellTopIv,
      @NonNull TextView titleTv, @NonNull ImageView updateIv) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelItemShelfGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemShelfGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated ConstraintLayout as the return value that bind casts; with true the
    // parent would come back instead.
    View root = inflater.inflate(R.layout.novel_item_shelf_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemShelfGridLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id that is reported.
    int id;
    // Lookups run in field order and id is overwritten before each one, so on an early exit id
    // names the first absent child; with cover1_ifv and update_iv both missing, only cover1_ifv is
    // reported.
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
      // The found view is cast to the declared type on assignment, so a more_ibtn that is not an
      // ImageButton fails here with ClassCastException rather than being reported as missing.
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

      return new NovelItemShelfGridLayoutBinding((ConstraintLayout) rootView, cover1Ifv, cover2Ifv,
          coverCl, coverIfv, infoTv, moreIbtn, shellTopIv, titleTv, updateIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
