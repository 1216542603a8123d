/*
 * Binds novel_item_user_shelf_list_layout, a ConstraintLayout root holding a cover ImageFilterView
 * and three TextViews, into final fields. Inflation always ends in bind. bind resolves author_tv,
 * cover_ifv, desc_tv and title_tv in that order and throws on the first one it cannot find, naming
 * it by resource name.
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

public final class NovelItemUserShelfListLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorText;

  /**
   * findChildViewById is generic and returns whatever type the receiving variable declares. A view
   * of another class registered under cover_ifv therefore fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  private NovelItemUserShelfListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorText, @NonNull ImageFilterView coverImage,
      @NonNull TextView descText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.coverImage = coverImage;
    this.descText = descText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemUserShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemUserShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it.
    // Otherwise the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.novel_item_user_shelf_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemUserShelfListLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView for the id. It returns null when
      // nothing matches, which triggers the break.
      id = R.id.author_tv;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new NovelItemUserShelfListLayoutBinding((ConstraintLayout) rootView, authorText,
          coverImage, descText, titleText);
    }
    // getResourceName turns the saved int id into its full "package:type/entry" string. For
    // example, the message ends in id/desc_tv when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
