/*
 * Gives typed, non-null access to the views of the novel_item_listen_shelf_grid_layout_lh layout.
 * Both inflate overloads inflate the layout and then call bind, and bind can also be used alone on
 * a view inflated elsewhere. bind resolves fourteen descendant views by id and calls the private
 * constructor only when all are found, so a returned binding never holds a null field; otherwise
 * it throws and no binding exists.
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

public final class NovelItemListenShelfGridLayoutLhBinding implements ViewBinding {
  /**
   * Holds the same view that was given to bind, cast to ConstraintLayout. It is exposed only
   * through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Field names differ from the ids they come from, for example authorText from R.id.author_tv,
   * coverImage from cover_ifv and newChapterText from new_chapter_tv, so match fields to the
   * layout through the lookups in bind.
   */
  @NonNull
  public final TextView authorText;

  @NonNull
  public final ConstraintLayout coverLayout;

  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final ImageView gpCover1;

  @NonNull
  public final ImageView gpCover2;

  @NonNull
  public final ImageView gpCover3;

  @NonNull
  public final ImageView gpCover4;

  @NonNull
  public final GridLayout listenGrid;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView newChapterText;

  @NonNull
  public final TextView readText;

  @NonNull
  public final ImageView shellTopImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView updateText;

  /**
   * Private, so instances come only from bind after every argument has passed its null check; it
   * stores the references and keeps no other state.
   */
  private NovelItemListenShelfGridLayoutLhBinding(@NonNull ConstraintLayout root,
      @NonNull TextView authorText, @NonNull ConstraintLayout coverLayout,
      @NonNull ImageFilterView coverImage, @NonNull ImageView gpCover1,
      @NonNull ImageView gpCover2, @NonNull ImageView gpCover3, @NonNull ImageView gpCover4,
      @NonNull GridLayout listenGrid, @NonNull ImageButton moreButton,
      @NonNull TextView newChapterText, @NonNull TextView readText, @NonNull ImageView shellTopImage,
      @NonNull TextView titleText, @NonNull TextView updateText) {
    this.root = root;
    this.authorText = authorText;
    this.coverLayout = coverLayout;
    this.coverImage = coverImage;
    this.gpCover1 = gpCover1;
    this.gpCover2 = gpCover2;
    this.gpCover3 = gpCover3;
    this.gpCover4 = gpCover4;
    this.listenGrid = listenGrid;
    this.moreButton = moreButton;
    this.newChapterText = newChapterText;
    this.readText = readText;
    this.shellTopImage = shellTopImage;
    this.titleText = titleText;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with a null parent, so the inflater builds no layout params for the root from its
   * layout attributes, and the view stays detached.
   */
  @NonNull
  public static NovelItemListenShelfGridLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemListenShelfGridLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching. With a parent, the inflater still builds fitting
    // layout params, and the call returns the layout root itself instead of the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.novel_item_listen_shelf_grid_layout_lh, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemListenShelfGridLayoutLhBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // A failed check breaks out of this labeled block with id still set to the view that was not
    // found; falling through to the return means all fourteen lookups succeeded.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported: with cover_cl and read_tv both missing, the message names cover_cl.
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

      id = R.id.gp_cover_1;
      ImageView gpCover1 = ViewBindings.findChildViewById(rootView, id);
      if (gpCover1 == null) {
        break missingId;
      }

      id = R.id.gp_cover_2;
      ImageView gpCover2 = ViewBindings.findChildViewById(rootView, id);
      if (gpCover2 == null) {
        break missingId;
      }

      id = R.id.gp_cover_3;
      ImageView gpCover3 = ViewBindings.findChildViewById(rootView, id);
      if (gpCover3 == null) {
        break missingId;
      }

      id = R.id.gp_cover_4;
      ImageView gpCover4 = ViewBindings.findChildViewById(rootView, id);
      if (gpCover4 == null) {
        break missingId;
      }

      id = R.id.listen_gl;
      GridLayout listenGrid = ViewBindings.findChildViewById(rootView, id);
      if (listenGrid == null) {
        break missingId;
      }

      id = R.id.more_ibtn;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.new_chapter_tv;
      TextView newChapterText = ViewBindings.findChildViewById(rootView, id);
      if (newChapterText == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new NovelItemListenShelfGridLayoutLhBinding((ConstraintLayout) rootView, authorText,
          coverLayout, coverImage, gpCover1, gpCover2, gpCover3, gpCover4, listenGrid, moreButton,
          newChapterText, readText, shellTopImage, titleText, updateText);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/name, so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
