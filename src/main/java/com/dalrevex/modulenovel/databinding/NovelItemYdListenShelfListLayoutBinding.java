/*
 * Binds novel_item_yd_listen_shelf_list_layout, a ConstraintLayout root with fifteen child views
 * kept in final fields. These are text fields, a nested cover ConstraintLayout, one
 * ImageFilterView, four plain ImageViews from the gp_cover ids, a GridLayout, an icon, an
 * ImageButton and a top image. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up all fifteen ids in a fixed order and either builds the binding or throws on
 * the first missing one.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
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

public final class NovelItemYdListenShelfListLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorText;

  /**
   * coverLayout is the ConstraintLayout under cover_cl. It has the same type as the root but is a
   * separate child view.
   */
  @NonNull
  public final ConstraintLayout coverLayout;

  @NonNull
  public final ImageFilterView coverImage;

  /**
   * coverOne through coverFour come from gp_cover_1 through gp_cover_4. They are declared as
   * ImageView, so only ImageView methods are available on them through this binding.
   */
  @NonNull
  public final ImageView coverOne;

  @NonNull
  public final ImageView coverTwo;

  @NonNull
  public final ImageView coverThree;

  @NonNull
  public final ImageView coverFour;

  /**
   * listenGrid is the GridLayout under listen_gl, and listenIcon comes from listen_icon_vertical.
   */
  @NonNull
  public final GridLayout listenGrid;

  @NonNull
  public final ImageView listenIcon;

  /**
   * moreButton is the ImageButton under more_ibtn. shellTopImage is read from shell_top_iv.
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

  private NovelItemYdListenShelfListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorText, @NonNull ConstraintLayout coverLayout,
      @NonNull ImageFilterView coverImage, @NonNull ImageView coverOne,
      @NonNull ImageView coverTwo, @NonNull ImageView coverThree, @NonNull ImageView coverFour,
      @NonNull GridLayout listenGrid, @NonNull ImageView listenIcon, @NonNull ImageButton moreButton,
      @NonNull TextView otherText, @NonNull TextView readText, @NonNull ImageView shellTopImage,
      @NonNull TextView titleText, @NonNull TextView updateText) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.coverLayout = coverLayout;
    this.coverImage = coverImage;
    this.coverOne = coverOne;
    this.coverTwo = coverTwo;
    this.coverThree = coverThree;
    this.coverFour = coverFour;
    this.listenGrid = listenGrid;
    this.listenIcon = listenIcon;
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
  public static NovelItemYdListenShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemYdListenShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent affects only the root's layout params, and must be non-null when attachToParent is
    // true because addView is then called on it.
    View root = inflater.inflate(R.layout.novel_item_yd_listen_shelf_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemYdListenShelfListLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step stores the id before the lookup so the label after the block can report it. The
      // order of steps therefore decides which id is named when several are missing.
      id = R.id.author_tv;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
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

      // The four gp_cover ids are checked one after another. If gp_cover_3 is absent, the two
      // views already found are dropped and the exception names gp_cover_3.
      id = R.id.gp_cover_1;
      ImageView coverOne = ViewBindings.findChildViewById(rootView, id);
      if (coverOne == null) {
        break missingId;
      }

      id = R.id.gp_cover_2;
      ImageView coverTwo = ViewBindings.findChildViewById(rootView, id);
      if (coverTwo == null) {
        break missingId;
      }

      id = R.id.gp_cover_3;
      ImageView coverThree = ViewBindings.findChildViewById(rootView, id);
      if (coverThree == null) {
        break missingId;
      }

      id = R.id.gp_cover_4;
      ImageView coverFour = ViewBindings.findChildViewById(rootView, id);
      if (coverFour == null) {
        break missingId;
      }

      id = R.id.listen_gl;
      // Through the generic return type, a view under listen_gl that is not a GridLayout throws
      // ClassCastException here rather than the missing-view error.
      GridLayout listenGrid = ViewBindings.findChildViewById(rootView, id);
      if (listenGrid == null) {
        break missingId;
      }

      id = R.id.listen_icon_vertical;
      ImageView listenIcon = ViewBindings.findChildViewById(rootView, id);
      if (listenIcon == null) {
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

      // Arguments are matched to the constructor by position. The four cover ImageViews share one
      // type, so swapping two of them would still compile yet bind the wrong view to a field.
      return new NovelItemYdListenShelfListLayoutBinding((ConstraintLayout) rootView, authorText,
          coverLayout, coverImage, coverOne, coverTwo, coverThree, coverFour, listenGrid,
          listenIcon, moreButton, otherText, readText, shellTopImage, titleText, updateText);
    }
    // The saved id is turned into a "package:type/entry" resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
