/*
 * Gives typed access to the novel_item_shelf_grid_layout_lh layout, a LinearLayout root with
 * eleven looked-up children: a nested ConstraintLayout and three ImageFilterViews for covers, an
 * ImageButton, an ImageView and five TextViews. The inflate overloads inflate the layout detached,
 * optionally add it to the parent, and pass the root to bind. bind resolves the children one at a
 * time, keeping the current id so it can report the first missing one, and only then calls the
 * private constructor that fills the final fields.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemShelfGridLayoutLhBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout root of the other shelf grid binding, this root is a LinearLayout,
   * so bind rejects a view of any other type with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageFilterView cover1Ifv;

  @NonNull
  public final ImageFilterView cover2Ifv;

  @NonNull
  public final ConstraintLayout coverCl;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final TextView newChapterTv;

  @NonNull
  public final TextView readTv;

  @NonNull
  public final ImageView shellTopIv;

  @NonNull
  public final TextView titleTv;

  /**
   * A TextView here, where the ConstraintLayout-rooted shelf grid binding has an ImageView under
   * the separate id update_iv.
   */
  @NonNull
  public final TextView updateTv;

  private NovelItemShelfGridLayoutLhBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView authorTv, @NonNull ImageFilterView cover1Ifv,
      @NonNull ImageFilterView cover2Ifv, @NonNull ConstraintLayout coverCl,
      @NonNull ImageFilterView coverIfv, @NonNull ImageButton moreIbtn,
      @NonNull TextView newChapterTv, @NonNull TextView readTv, @NonNull ImageView shellTopIv,
      @NonNull TextView titleTv, @NonNull TextView updateTv) {
    this.rootLayout = rootLayout;
    this.authorTv = authorTv;
    this.cover1Ifv = cover1Ifv;
    this.cover2Ifv = cover2Ifv;
    this.coverCl = coverCl;
    this.coverIfv = coverIfv;
    this.moreIbtn = moreIbtn;
    this.newChapterTv = newChapterTv;
    this.readTv = readTv;
    this.shellTopIv = shellTopIv;
    this.titleTv = titleTv;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelItemShelfGridLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout_ attributes produce no layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemShelfGridLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is required so inflate returns the LinearLayout rather than the parent, which bind
    // would fail to cast.
    View root = inflater.inflate(R.layout.novel_item_shelf_grid_layout_lh, parent, false);
    if (attachToParent) {
      // parent must be non-null here; it receives the same view that bind then searches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemShelfGridLayoutLhBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id that is reported.
    int id;
    // Eleven checks run in field order and the first null ends the block with id left at that
    // child's resource; with only read_tv absent, the seven checks before it pass and the
    // exception names read_tv.
    missingId: {
      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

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

      id = R.id.more_ibtn;
      ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
      if (moreIbtn == null) {
        break missingId;
      }

      id = R.id.new_chapter_tv;
      TextView newChapterTv = ViewBindings.findChildViewById(rootView, id);
      if (newChapterTv == null) {
        break missingId;
      }

      id = R.id.read_tv;
      TextView readTv = ViewBindings.findChildViewById(rootView, id);
      if (readTv == null) {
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

      id = R.id.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      return new NovelItemShelfGridLayoutLhBinding((LinearLayout) rootView, authorTv, cover1Ifv,
          cover2Ifv, coverCl, coverIfv, moreIbtn, newChapterTv, readTv, shellTopIv, titleTv,
          updateTv);
    }
    // getResourceName gives the full name, so the message reads like Missing required view with
    // ID: package:id/read_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
