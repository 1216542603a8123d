/*
 * Wraps novel_item_listen_list_layout: a root ConstraintLayout holding a CustomQMUILinearLayout
 * container, a cover ImageFilterView and TextViews for name, author name and description.
 * Inflation goes through bind, which looks up the five children by ID in alphabetical ID order. It
 * builds the instance only when every one is present; otherwise it throws NullPointerException
 * naming the first missing ID.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulenovel.R;

public final class NovelItemListenListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the module-common CustomQMUILinearLayout, so the view with ID bg_cv must be that
   * class or a subclass; the result of findChildViewById would otherwise fail its cast with
   * ClassCastException.
   */
  @NonNull
  public final CustomQMUILinearLayout bgCv;

  @NonNull
  public final TextView listenAuthorNameTv;

  @NonNull
  public final ImageFilterView listenCoverIv;

  @NonNull
  public final TextView listenDescTv;

  @NonNull
  public final TextView listenNameTv;

  private NovelItemListenListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomQMUILinearLayout bgCv, @NonNull TextView listenAuthorNameTv,
      @NonNull ImageFilterView listenCoverIv, @NonNull TextView listenDescTv,
      @NonNull TextView listenNameTv) {
    this.rootView = rootView;
    this.bgCv = bgCv;
    this.listenAuthorNameTv = listenAuthorNameTv;
    this.listenCoverIv = listenCoverIv;
    this.listenDescTv = listenDescTv;
    this.listenNameTv = listenNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemListenListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemListenListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that bind receives the inflated item root itself; had
    // the inflater attached, it would return the parent instead.
    View root = inflater.inflate(R.layout.novel_item_listen_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemListenListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bg_cv;
      CustomQMUILinearLayout bgCv = ViewBindings.findChildViewById(rootView, id);
      if (bgCv == null) {
        break missingId;
      }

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

      id = R.id.listen_desc_tv;
      TextView listenDescTv = ViewBindings.findChildViewById(rootView, id);
      if (listenDescTv == null) {
        break missingId;
      }

      id = R.id.listen_name_tv;
      TextView listenNameTv = ViewBindings.findChildViewById(rootView, id);
      if (listenNameTv == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null, which is what lets each field carry
      // @NonNull.
      return new NovelItemListenListLayoutBinding((ConstraintLayout) rootView, bgCv,
          listenAuthorNameTv, listenCoverIv, listenDescTv, listenNameTv);
    }
    // For example, if listen_cover_iv is absent, bg_cv and listen_author_name_tv have already been
    // found, id is left at R.id.listen_cover_iv, and the description and name views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
