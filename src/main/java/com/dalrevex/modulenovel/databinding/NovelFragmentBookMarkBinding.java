/*
 * Binds a layout rooted in a LinearLayout to typed fields for a bottom container, cancel and
 * delete buttons, a count text view and a SmartRecyclerView. Both inflate overloads pass the root
 * to bind. bind finds each child by id in order and stops at the first missing one with a
 * NullPointerException that names it. The recycler can be reached through two fields that hold one
 * instance.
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

import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelFragmentBookMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLlc;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView chapterCountTv;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final SmartRecyclerView smartRecyclerView;

  /** The same view under its id's name. */
  @NonNull
  public final SmartRecyclerView srv;

  /**
   * This takes a single recycler parameter and fills both recycler fields from it. Only bind calls
   * it, after all five lookups have succeeded.
   */
  private NovelFragmentBookMarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLlc, @NonNull Button cancelBtn,
      @NonNull TextView chapterCountTv, @NonNull Button deleteBtn,
      @NonNull SmartRecyclerView smartRecyclerView) {
    this.rootView = rootView;
    this.bottomLlc = bottomLlc;
    this.cancelBtn = cancelBtn;
    this.chapterCountTv = chapterCountTv;
    this.deleteBtn = deleteBtn;
    this.smartRecyclerView = smartRecyclerView;
    // Both fields are final and come from the same argument, so they can never point at different
    // views.
    this.srv = smartRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelFragmentBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelFragmentBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own top view for bind. A null
    // parent combined with attachToParent set to true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.novel_fragment_book_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelFragmentBookMarkBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // A break leaves id naming the failed view, skips the constructor and reaches the throw.
    missingId: {
      id = R.id.bottom_llc;
      LinearLayout bottomLlc = ViewBindings.findChildViewById(rootView, id);
      if (bottomLlc == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.chapter_count_tv;
      TextView chapterCountTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterCountTv == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      // srv is checked last. If delete_btn and srv are both missing, the message names delete_btn.
      id = R.id.srv;
      SmartRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, after every child was
      // found.
      return new NovelFragmentBookMarkBinding((LinearLayout) rootView, bottomLlc, cancelBtn,
          chapterCountTv, deleteBtn, smartRecyclerView);
    }
    // getResourceName turns the numeric id into a "<package>:id/<name>" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
