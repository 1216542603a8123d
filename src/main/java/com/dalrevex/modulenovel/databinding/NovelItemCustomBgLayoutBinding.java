/*
 * Binds the novel_item_custom_bg_layout hierarchy to three typed, final fields: one
 * ImageFilterView and two ImageViews. Inflating and direct binding both end in bind, which looks
 * up each id in order and throws for the first one that is missing.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemCustomBgLayoutBinding implements ViewBinding {
  /**
   * Private, exposed via getRoot; bind requires a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the constraintlayout library's ImageFilterView, so the bg_ifv id must carry that
   * class.
   */
  @NonNull
  public final ImageFilterView bgImageView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView selectedImage;

  /**
   * Only bind constructs this, after all three lookups succeed.
   */
  private NovelItemCustomBgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView bgImageView, @NonNull ImageView deleteImage,
      @NonNull ImageView selectedImage) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.deleteImage = deleteImage;
    this.selectedImage = selectedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemCustomBgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemCustomBgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself; attaching is decided only by attachToParent.
    View root = inflater.inflate(R.layout.novel_item_custom_bg_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the root is added before its children are checked.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks bg_ifv, then delete_iv, then selected_iv, and reports the first one that is absent.
   */
  @NonNull
  public static NovelItemCustomBgLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bg_ifv;
      // The search covers rootView's descendants, not rootView itself.
      ImageFilterView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.selected_iv;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast rejects any root that is not a
      // ConstraintLayout.
      return new NovelItemCustomBgLayoutBinding((ConstraintLayout) rootView, bgImageView,
          deleteImage, selectedImage);
    }
    // id still holds the child that failed, and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
