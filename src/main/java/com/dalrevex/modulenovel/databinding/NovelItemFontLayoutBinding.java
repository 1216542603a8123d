/*
 * Connects the novel_item_font_layout view tree to typed fields for its divider, download progress
 * bar and title text. inflate builds the tree and passes its root to bind. bind looks up the three
 * children in a fixed order and constructs the binding only when all of them are found; otherwise
 * it throws, naming the first missing ID. The root must be a RelativeLayout, because bind casts it
 * to one.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemFontLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final TextView fontTitleTv;

  private NovelItemFontLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View dividerView,
      @NonNull ProgressBar downloadProgressBar, @NonNull TextView fontTitleTv) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.downloadProgressBar = downloadProgressBar;
    this.fontTitleTv = fontTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemFontLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemFontLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to addView. The inflater therefore
    // returns the inflated layout itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.novel_item_font_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemFontLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are absent the exception names
      // divider_view first, then download_pb, then font_title_tv.
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.download_pb;
      ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.font_title_tv;
      TextView fontTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fontTitleTv == null) {
        break missingId;
      }

      return new NovelItemFontLayoutBinding((RelativeLayout) rootView, dividerView,
          downloadProgressBar, fontTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
