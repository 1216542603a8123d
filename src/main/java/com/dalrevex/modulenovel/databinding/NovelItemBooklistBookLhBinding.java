/*
 * Binds the single-book cell layout, a LinearLayout holding a name text view and a poster image,
 * to two final fields. inflate builds the tree from the layout resource and calls bind, which
 * looks both children up by id and throws naming the first one missing. The result is a holder
 * whose getRoot() is the inflated LinearLayout.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemBooklistBookLhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView booknameTv;

  /**
   * Uses the same R.id.iv_poster constant as the other layouts in this module that have a poster
   * view; the lookup is scoped to this rootView, so matching ids elsewhere do not interfere.
   */
  @NonNull
  public final ImageFilterView ivPoster;

  private NovelItemBooklistBookLhBinding(@NonNull LinearLayout root,
      @NonNull TextView booknameTv, @NonNull ImageFilterView ivPoster) {
    this.root = root;
    this.booknameTv = booknameTv;
    this.ivPoster = ivPoster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelItemBooklistBookLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemBooklistBookLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so addView below is the only attach step; passing true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.novel_item_booklist_book_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemBooklistBookLhBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, breaks out and reports that id.
    int id;
    missingId: {
      id = R.id.bookname_tv;
      TextView booknameTv = ViewBindings.findChildViewById(rootView, id);
      if (booknameTv == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageFilterView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root element is of
      // another type.
      return new NovelItemBooklistBookLhBinding((LinearLayout) rootView, booknameTv, ivPoster);
    }
    // Reached only through break, with id set to whichever of bookname_tv or iv_poster was looked
    // up last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
