/*
 * Binds the chapter row layout, with a title, checkbox, divider, download and payment-state
 * buttons, price and time, to final fields. inflate builds the tree from the layout resource and
 * calls bind. bind finds each child by id in a fixed order and throws naming the first one
 * missing. It then exposes the root ConstraintLayout twice: once through getRoot() and once as the
 * public rootLayout field.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemChapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView chapterTitleTv;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Declared as plain View, so any widget class under divider_view is accepted without a cast
   * failure.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageButton downloadIbtn;

  @NonNull
  public final ImageButton payStateIbtn;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView timeTv;

  /**
   * The same instance as root, not a child found by id, so changes made through rootLayout and
   * getRoot() hit one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private NovelItemChapterLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull TextView chapterTitleTv, @NonNull CheckBox checkbox, @NonNull View dividerView,
      @NonNull ImageButton downloadIbtn, @NonNull ImageButton payStateIbtn,
      @NonNull TextView priceTv, @NonNull TextView timeTv,
      @NonNull ConstraintLayout rootLayout) {
    this.root = root;
    this.chapterTitleTv = chapterTitleTv;
    this.checkbox = checkbox;
    this.dividerView = dividerView;
    this.downloadIbtn = downloadIbtn;
    this.payStateIbtn = payStateIbtn;
    this.priceTv = priceTv;
    this.timeTv = timeTv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelItemChapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout params are dropped; prefer the three-argument form
    // when the ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemChapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below does the attaching and needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.novel_item_chapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemChapterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, breaks out and reports that id.
    int id;
    // If several ids are absent, the first in this sequence, starting with chapter_title_tv, is
    // the one reported.
    missingId: {
      id = R.id.chapter_title_tv;
      TextView chapterTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitleTv == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.download_ibtn;
      ImageButton downloadIbtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadIbtn == null) {
        break missingId;
      }

      id = R.id.pay_state_ibtn;
      ImageButton payStateIbtn = ViewBindings.findChildViewById(rootView, id);
      if (payStateIbtn == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Cast directly rather than looked up, so it needs no null check; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new NovelItemChapterLayoutBinding((ConstraintLayout) rootView, chapterTitleTv, checkbox,
          dividerView, downloadIbtn, payStateIbtn, priceTv, timeTv, rootLayout);
    }
    // Reached only via break; id holds the child lookup that returned null, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
