/*
 * Binds novel_item_yd_shelf_list_layout, a ConstraintLayout root with thirteen child views kept in
 * final fields. Among them are five ImageFilterViews, a nested cover ConstraintLayout, an
 * ImageButton, an ImageView and five TextViews. Either inflate overload creates the view tree and
 * passes its root to bind. bind resolves the ids in a fixed order and constructs the binding only
 * if every child is present, otherwise throwing on the first missing id.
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

public final class NovelItemYdShelfListLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorText;

  /**
   * cover1Image to cover4Image map to cover1_ifv through cover4_ifv, and coverImage maps to
   * cover_ifv. All five are ImageFilterViews.
   */
  @NonNull
  public final ImageFilterView cover1Image;

  @NonNull
  public final ImageFilterView cover2Image;

  @NonNull
  public final ImageFilterView cover3Image;

  @NonNull
  public final ImageFilterView cover4Image;

  /**
   * coverLayout is the ConstraintLayout found under cover_cl, distinct from the root
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout coverLayout;

  @NonNull
  public final ImageFilterView coverImage;

  /**
   * moreButton comes from more_ibtn, and shellTopImage from shell_top_iv as a plain ImageView.
   */
  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final TextView readText;

  @NonNull
  public final ImageView shellTopImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView updateText;

  private NovelItemYdShelfListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorText, @NonNull ImageFilterView cover1Image,
      @NonNull ImageFilterView cover2Image, @NonNull ImageFilterView cover3Image,
      @NonNull ImageFilterView cover4Image, @NonNull ConstraintLayout coverLayout,
      @NonNull ImageFilterView coverImage, @NonNull ImageButton moreButton,
      @NonNull TextView otherText, @NonNull TextView readText, @NonNull ImageView shellTopImage,
      @NonNull TextView titleText, @NonNull TextView updateText) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.cover1Image = cover1Image;
    this.cover2Image = cover2Image;
    this.cover3Image = cover3Image;
    this.cover4Image = cover4Image;
    this.coverLayout = coverLayout;
    this.coverImage = coverImage;
    this.moreButton = moreButton;
    this.otherText = otherText;
    this.readText = readText;
    this.shellTopImage = shellTopImage;
    this.titleText = titleText;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemYdShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemYdShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.novel_item_yd_shelf_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemYdShelfListLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is stored ahead of each lookup, so the break leaves the failing id behind. If
      // cover2_ifv and update_tv are both missing, cover2_ifv is the one reported.
      id = R.id.author_tv;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      // The four numbered covers are checked in sequence. Any view already found is discarded once
      // a later lookup fails.
      id = R.id.cover1_ifv;
      ImageFilterView cover1Image = ViewBindings.findChildViewById(rootView, id);
      if (cover1Image == null) {
        break missingId;
      }

      id = R.id.cover2_ifv;
      ImageFilterView cover2Image = ViewBindings.findChildViewById(rootView, id);
      if (cover2Image == null) {
        break missingId;
      }

      id = R.id.cover3_ifv;
      ImageFilterView cover3Image = ViewBindings.findChildViewById(rootView, id);
      if (cover3Image == null) {
        break missingId;
      }

      id = R.id.cover4_ifv;
      ImageFilterView cover4Image = ViewBindings.findChildViewById(rootView, id);
      if (cover4Image == null) {
        break missingId;
      }

      id = R.id.cover_cl;
      ConstraintLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.more_ibtn;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.other_tv;
      TextView otherText = ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.read_tv;
      TextView readText = ViewBindings.findChildViewById(rootView, id);
      if (readText == null) {
        break missingId;
      }

      id = R.id.shell_top_iv;
      ImageView shellTopImage = ViewBindings.findChildViewById(rootView, id);
      if (shellTopImage == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // Constructor arguments are positional. Five of them are ImageFilterViews of the same type,
      // so misordering them would compile yet bind, for example, cover_ifv to cover1Image.
      return new NovelItemYdShelfListLayoutBinding((ConstraintLayout) rootView, authorText,
          cover1Image, cover2Image, cover3Image, cover4Image, coverLayout, coverImage, moreButton,
          otherText, readText, shellTopImage, titleText, updateText);
    }
    // getResourceName expands the leftover int id into its full resource name, which becomes part
    // of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
