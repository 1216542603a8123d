/*
 * Binds the novel_item_update_list_layout row: a RelativeLayout root with one ImageFilterView and
 * four TextViews, each looked up once and kept in a final field. Either inflate overload inflates
 * the layout and passes the new root to bind. bind resolves the children in a fixed order and
 * fails on the first that is absent. Callers then reach each view through its field rather than
 * searching the tree again.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemUpdateListLayoutBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * posterImage is the child with id iv_poster. newChapterText, authorText, novelText and typeText
   * come from new_chapter_tv, tv_author, tv_novel and type_tv.
   */
  @NonNull
  public final ImageFilterView posterImage;

  @NonNull
  public final TextView newChapterText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView novelText;

  @NonNull
  public final TextView typeText;

  private NovelItemUpdateListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView posterImage, @NonNull TextView newChapterText,
      @NonNull TextView authorText, @NonNull TextView novelText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.posterImage = posterImage;
    this.newChapterText = newChapterText;
    this.authorText = authorText;
    this.novelText = novelText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemUpdateListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemUpdateListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.novel_item_update_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemUpdateListLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the missing view. For
      // example, if tv_author and type_tv are both absent, only tv_author is reported because it
      // is checked first.
      id = R.id.iv_poster;
      ImageFilterView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.new_chapter_tv;
      TextView newChapterText = ViewBindings.findChildViewById(rootView, id);
      if (newChapterText == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.tv_novel;
      TextView novelText = ViewBindings.findChildViewById(rootView, id);
      if (novelText == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five children are found. A root of another
      // type therefore throws ClassCastException, not the missing-view error.
      return new NovelItemUpdateListLayoutBinding((RelativeLayout) rootView, posterImage,
          newChapterText, authorText, novelText, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
