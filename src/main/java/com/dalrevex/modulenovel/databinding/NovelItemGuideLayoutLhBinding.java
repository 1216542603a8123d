/*
 * Binds the novel_item_guide_layout_lh layout, rooted in a SkinQMUIConstraintLayout, to six
 * fields: the author number, description, name and read TextViews, an ImageFilterView for the
 * cover, and a NovelTagView. It resolves the same IDs as NovelItemGuideLayoutBinding, except
 * item_addshelf_btn, which it never looks up. inflate creates the tree and hands the root to bind.
 * bind is also the entry point for a view inflated elsewhere, and it throws on the first required
 * child that is absent.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.NovelTagView;

import androidx.viewbinding.ViewBinding;

public final class NovelItemGuideLayoutLhBinding implements ViewBinding {
  @NonNull
  private final SkinQMUIConstraintLayout rootView;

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

  private NovelItemGuideLayoutLhBinding(@NonNull SkinQMUIConstraintLayout rootView,
      @NonNull TextView authorNumberTv, @NonNull ImageFilterView coverImageView,
      @NonNull TextView descTv, @NonNull TextView nameTv, @NonNull TextView readTv,
      @NonNull NovelTagView tagView) {
    this.rootView = rootView;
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
  public static NovelItemGuideLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so a caller must add getRoot() to a container itself before it
    // shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemGuideLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // getRoot returns this same view, so with attachToParent true the binding's root is the child
    // just added. parent must be non-null for that branch.
    View root = inflater.inflate(R.layout.novel_item_guide_layout_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemGuideLayoutLhBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups start at item_author_number_tv. Each assignment to id comes before its lookup, so
      // a break leaves id on the one that failed.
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
      NovelTagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // The cast to SkinQMUIConstraintLayout happens only after all six children are found, so a
      // wrong root type surfaces as ClassCastException rather than as the missing-view message.
      return new NovelItemGuideLayoutLhBinding((SkinQMUIConstraintLayout) rootView, authorNumberTv,
          coverImageView, descTv, nameTv, readTv, tagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
