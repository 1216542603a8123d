/*
 * Binds the novel_dialog_read_more_layout view tree: six children (author, cover, details, line,
 * list and title views) are looked up by ID under a LinearLayout root and held in public final
 * fields. inflate creates the tree and always ends in bind, which either returns a complete
 * binding or throws NullPointerException naming the first missing view. The container field is not
 * a child but the root itself, so it and getRoot() refer to one view.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogReadMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final TextView detailsText;

  /**
   * Typed as plain View, so bind only needs some view with the line_view ID to exist, whatever its
   * widget class.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  private NovelDialogReadMoreLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView authorText, @NonNull ImageFilterView coverImage,
      @NonNull TextView detailsText, @NonNull View lineView, @NonNull LinearLayout container,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.authorText = authorText;
    this.coverImage = coverImage;
    this.detailsText = detailsText;
    this.lineView = lineView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelDialogReadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogReadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root. Attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.novel_dialog_read_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogReadMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A null result breaks out of this block with id naming the
    // missing view, so no partial binding is ever built.
    missingId: {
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

      id = R.id.details_tv;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Assigned between lookups but not checked: it is the root cast to LinearLayout. A root of
      // another type throws ClassCastException here, before rv or title_tv are searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new NovelDialogReadMoreLayoutBinding((LinearLayout) rootView, authorText, coverImage,
          detailsText, lineView, container, recyclerView, titleText);
    }
    // getResourceName turns the int ID back into its package:type/entry name. For example, the
    // message shows a name ending in id/rv when the RecyclerView was the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
