/*
 * Wraps the novel_item_list_layout layout, holding its ConstraintLayout root and six child views,
 * among them addshelfTv and ivPoster. Both inflate overloads hand the inflated view to bind; bind
 * checks the children in a fixed order and either returns a complete binding or throws, naming the
 * first id it could not find.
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

import com.dalrevex.modulenovel.R;

public final class NovelItemListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addshelfTv;

  @NonNull
  public final ImageFilterView ivPoster;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNovel;

  @NonNull
  public final TextView tvSub;

  private NovelItemListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addshelfTv, @NonNull ImageFilterView ivPoster, @NonNull TextView tvAuthor,
      @NonNull TextView tvDesc, @NonNull TextView tvNovel, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.addshelfTv = addshelfTv;
    this.ivPoster = ivPoster;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
    this.tvNovel = tvNovel;
    this.tvSub = tvSub;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, narrower than the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params during inflation; the view is only attached when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.novel_item_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order; each must find a child of rootView with the id, or the block is
      // left at once.
      id = R.id.addshelf_tv;
      TextView addshelfTv = ViewBindings.findChildViewById(rootView, id);
      if (addshelfTv == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageFilterView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_novel;
      TextView tvNovel = ViewBindings.findChildViewById(rootView, id);
      if (tvNovel == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // Only here are all six views known to be non-null, matching the @NonNull fields.
      return new NovelItemListLayoutBinding((ConstraintLayout) rootView, addshelfTv, ivPoster,
          tvAuthor, tvDesc, tvNovel, tvSub);
    }
    // Example: with tv_sub missing, five lookups pass, id ends as R.id.tv_sub, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
