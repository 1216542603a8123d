/*
 * Binds the novel_item_guide_layout, whose root is a SkinQMUIConstraintLayout, to fields for
 * addShelfButton, the author number, cover, description, name and read views, and a NovelTagView.
 * inflate creates the tree, and bind pulls the seven children out by ID, throwing on the first one
 * that is absent. The IDs match those NovelItemGuideLayoutLhBinding resolves, except
 * item_addshelf_btn, which only this class requires.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.NovelTagView;

import androidx.viewbinding.ViewBinding;

public final class NovelItemGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final SkinQMUIConstraintLayout rootView;

  @NonNull
  public final Button addShelfButton;

  @NonNull
  public final TextView authorNumberTv;

  @NonNull
  public final ImageFilterView coverImageView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView readTv;

  @NonNull
  public final NovelTagView tagView;

  /**
   * The eight parameters set eight final fields one to one. bind is the only caller and passes
   * them in the same order as its lookups.
   */
  private NovelItemGuideLayoutBinding(@NonNull SkinQMUIConstraintLayout rootView,
      @NonNull Button addShelfButton, @NonNull TextView authorNumberTv,
      @NonNull ImageFilterView coverImageView, @NonNull TextView descTv, @NonNull TextView nameTv,
      @NonNull TextView readTv, @NonNull NovelTagView tagView) {
    this.rootView = rootView;
    this.addShelfButton = addShelfButton;
    this.authorNumberTv = authorNumberTv;
    this.coverImageView = coverImageView;
    this.descTv = descTv;
    this.nameTv = nameTv;
    this.readTv = readTv;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public SkinQMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater return the layout root itself,
    // which bind needs to cast to SkinQMUIConstraintLayout.
    View root = inflater.inflate(R.layout.novel_item_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemGuideLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // This lookup runs first, so a layout lacking the button fails here before any other child
      // is checked, and the message names item_addshelf_btn.
      id = R.id.item_addshelf_btn;
      Button addShelfButton = ViewBindings.findChildViewById(rootView, id);
      if (addShelfButton == null) {
        break missingId;
      }

      id = R.id.item_author_number_tv;
      TextView authorNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (authorNumberTv == null) {
        break missingId;
      }

      id = R.id.item_cover_iv;
      ImageFilterView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.item_desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.item_read_tv;
      TextView readTv = ViewBindings.findChildViewById(rootView, id);
      if (readTv == null) {
        break missingId;
      }

      id = R.id.novel_tag_ntv;
      // novel_tag_ntv is checked last; control reaches the constructor call only when this view is
      // found too.
      NovelTagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // Every local here is non-null by this point, because each null result broke out of the
      // block before reaching the return.
      return new NovelItemGuideLayoutBinding((SkinQMUIConstraintLayout) rootView, addShelfButton,
          authorNumberTv, coverImageView, descTv, nameTv, readTv, tagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
