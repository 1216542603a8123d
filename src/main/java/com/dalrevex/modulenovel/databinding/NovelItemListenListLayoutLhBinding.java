/*
 * Wraps novel_item_listen_list_layout_lh: beside the root ConstraintLayout it holds a cover
 * ImageFilterView, a FrameLayout and four TextViews, two of which carry the separate IDs
 * listen_type_tv and type_tv. Callers obtain an instance only through inflate or bind. bind
 * searches the six IDs one after another and the private constructor receives them already
 * checked, so every public field is non-null for the binding's lifetime.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemListenListLayoutLhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listenAuthorNameTv;

  @NonNull
  public final ImageFilterView listenCoverIv;

  @NonNull
  public final TextView listenNameTv;

  /**
   * Distinct from typeTv below: the two fields are filled from different IDs, listen_type_tv and
   * type_tv, so setting text on one leaves the other unchanged.
   */
  @NonNull
  public final TextView listenTypeTv;

  @NonNull
  public final FrameLayout nameFl;

  @NonNull
  public final TextView typeTv;

  private NovelItemListenListLayoutLhBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listenAuthorNameTv, @NonNull ImageFilterView listenCoverIv,
      @NonNull TextView listenNameTv, @NonNull TextView listenTypeTv, @NonNull FrameLayout nameFl,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.listenAuthorNameTv = listenAuthorNameTv;
    this.listenCoverIv = listenCoverIv;
    this.listenNameTv = listenNameTv;
    this.listenTypeTv = listenTypeTv;
    this.nameFl = nameFl;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the root view receives no
   * LayoutParams from a container.
   */
  @NonNull
  public static NovelItemListenListLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemListenListLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here is required for bind: with true the inflater would return parent, and
    // bind would then search and cast the container instead of the item root.
    View root = inflater.inflate(R.layout.novel_item_listen_list_layout_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemListenListLayoutLhBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.listen_author_name_tv;
      TextView listenAuthorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (listenAuthorNameTv == null) {
        break missingId;
      }

      id = R.id.listen_cover_iv;
      ImageFilterView listenCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (listenCoverIv == null) {
        break missingId;
      }

      id = R.id.listen_name_tv;
      TextView listenNameTv = ViewBindings.findChildViewById(rootView, id);
      if (listenNameTv == null) {
        break missingId;
      }

      id = R.id.listen_type_tv;
      TextView listenTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (listenTypeTv == null) {
        break missingId;
      }

      id = R.id.name_fl;
      FrameLayout nameFl = ViewBindings.findChildViewById(rootView, id);
      if (nameFl == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new NovelItemListenListLayoutLhBinding((ConstraintLayout) rootView, listenAuthorNameTv,
          listenCoverIv, listenNameTv, listenTypeTv, nameFl, typeTv);
    }
    // Only the first missing ID is reported; with name_fl absent, for instance, type_tv is never
    // looked up, so a second missing view surfaces only after the first is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
