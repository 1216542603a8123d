/*
 * Wraps the novel_header_to_chapter layout and exposes a chapter text view, novel author, cover,
 * name and a novel_to text view as final fields under a ConstraintLayout root. Inflating always
 * ends in bind, which finds the five children by id in a fixed order. bind stops at the first one
 * absent and throws with that view's resource name, so a binding never exists with a field left
 * unset.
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

public final class NovelHeaderToChapterBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its ConstraintLayout type is enforced by the cast in bind, not by the
   * inflate path.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chapterTv;

  @NonNull
  public final TextView novelAuthorTv;

  @NonNull
  public final ImageFilterView novelCoverIv;

  @NonNull
  public final TextView novelNameTv;

  @NonNull
  public final TextView novelToTv;

  private NovelHeaderToChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chapterTv, @NonNull TextView novelAuthorTv,
      @NonNull ImageFilterView novelCoverIv, @NonNull TextView novelNameTv,
      @NonNull TextView novelToTv) {
    this.rootView = rootView;
    this.chapterTv = chapterTv;
    this.novelAuthorTv = novelAuthorTv;
    this.novelCoverIv = novelCoverIv;
    this.novelNameTv = novelNameTv;
    this.novelToTv = novelToTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelHeaderToChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, leaving layout params and attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHeaderToChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater lets it make matching layout params while attachment
    // waits for the check below. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.novel_header_to_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHeaderToChapterBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      // Lookup order is chapter, author, cover, name, then novel_to. With chapter_tv present and
      // novel_author_tv missing, the error names novel_author_tv and the last three views are
      // never searched.
      id = R.id.chapter_tv;
      TextView chapterTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTv == null) {
        break missingId;
      }

      id = R.id.novel_author_tv;
      TextView novelAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (novelAuthorTv == null) {
        break missingId;
      }

      id = R.id.novel_cover_iv;
      ImageFilterView novelCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (novelCoverIv == null) {
        break missingId;
      }

      id = R.id.novel_name_tv;
      TextView novelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (novelNameTv == null) {
        break missingId;
      }

      id = R.id.novel_to_tv;
      TextView novelToTv = ViewBindings.findChildViewById(rootView, id);
      if (novelToTv == null) {
        break missingId;
      }

      // Passing a root that is not a ConstraintLayout throws a ClassCastException here, after all
      // five lookups have passed.
      return new NovelHeaderToChapterBinding((ConstraintLayout) rootView, chapterTv,
          novelAuthorTv, novelCoverIv, novelNameTv, novelToTv);
    }
    // id is left at the failed lookup's value, and getResourceName turns it into a readable id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
