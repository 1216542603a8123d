/*
 * Binds the novel_item_mark_directory_layout layout to three typed fields and its ConstraintLayout
 * root. Both inflate overloads end in bind, which looks up each of the three views by id, builds
 * the binding only when all are present, and otherwise throws naming the first missing id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemMarkDirectoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView countText;

  /**
   * Found under R.id.mark_cover_iv, not cover_ifv, so this field's name does not match its id.
   */
  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final TextView nameText;

  private NovelItemMarkDirectoryLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull TextView countText, @NonNull ImageFilterView coverImage,
      @NonNull TextView nameText) {
    this.root = root;
    this.countText = countText;
    this.coverImage = coverImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelItemMarkDirectoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemMarkDirectoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout root, not parent, is returned; when
    // attaching, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.novel_item_mark_directory_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemMarkDirectoryLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // With count_tv present but both mark_cover_iv and name_tv absent, the break at mark_cover_iv
    // leaves id pointing to it, and that name is reported.
    missingId: {
      id = R.id.count_tv;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.mark_cover_iv;
      ImageFilterView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails here with a
      // ClassCastException.
      return new NovelItemMarkDirectoryLayoutBinding((ConstraintLayout) rootView, countText,
          coverImage, nameText);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
