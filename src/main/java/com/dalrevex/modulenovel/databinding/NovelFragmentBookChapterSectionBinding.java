/*
 * Binds a layout rooted in a LinearLayout to typed fields for a button, a text view, a sticky
 * section layout and a pull-refresh layout. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each required child by id in a fixed order and only then
 * calls the private constructor. The first child that is absent stops the lookup with a
 * NullPointerException that names its resource id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelFragmentBookChapterSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button allSubBtn;

  @NonNull
  public final TextView chapterCountTv;

  @NonNull
  public final QMUIStickySectionLayout sectionLayout;

  @NonNull
  public final QMUIPullRefreshLayout pullRefreshLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is known to be
   * non-null.
   */
  private NovelFragmentBookChapterSectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button allSubBtn, @NonNull TextView chapterCountTv,
      @NonNull QMUIStickySectionLayout sectionLayout,
      @NonNull QMUIPullRefreshLayout pullRefreshLayout) {
    this.rootView = rootView;
    this.allSubBtn = allSubBtn;
    this.chapterCountTv = chapterCountTv;
    this.sectionLayout = sectionLayout;
    this.pullRefreshLayout = pullRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelFragmentBookChapterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelFragmentBookChapterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root. When a parent is given, it still supplies the layout parameters. If
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.novel_fragment_book_chapter_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelFragmentBookChapterSectionBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // A failed lookup breaks out of this labelled block with id still set, which skips the
    // constructor and falls through to the throw. The lookup order therefore decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.all_sub_btn;
      Button allSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (allSubBtn == null) {
        break missingId;
      }

      id = R.id.chapter_count_tv;
      TextView chapterCountTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterCountTv == null) {
        break missingId;
      }

      id = R.id.section_layout;
      QMUIStickySectionLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.srl;
      QMUIPullRefreshLayout pullRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshLayout == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout, even when all four
      // children were found.
      return new NovelFragmentBookChapterSectionBinding((LinearLayout) rootView, allSubBtn,
          chapterCountTv, sectionLayout, pullRefreshLayout);
    }
    // If srl is the view that is missing, the message reads "Missing required view with ID:
    // <package>:id/srl", because getResourceName returns the package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
