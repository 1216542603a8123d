/*
 * Binds the novel_item_history layout, rooted in a RelativeLayout, to a poster image, a delete
 * ImageView, and shell, time and title texts. inflate builds the tree, and bind resolves the five
 * children by ID in poster, delete, shell, time, title order before constructing the binding. The
 * first missing child aborts with an exception naming its ID.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView posterImageView;

  /**
   * This field is typed as ImageView and found by R.id.rl_delete. Because the lookup is generic,
   * the view under that ID must be an ImageView or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final TextView shellTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The constructor is private, so instances come only from bind, which guarantees every argument
   * is non-null.
   */
  private NovelItemHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView posterImageView, @NonNull ImageView deleteImageView,
      @NonNull TextView shellTv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.posterImageView = posterImageView;
    this.deleteImageView = deleteImageView;
    this.shellTv = shellTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Always binds the inflated layout root rather than parent, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static NovelItemHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_poster;
      ImageFilterView posterImageView = ViewBindings.findChildViewById(rootView, id);
      if (posterImageView == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.tv_shell;
      TextView shellTv = ViewBindings.findChildViewById(rootView, id);
      if (shellTv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new NovelItemHistoryBinding((RelativeLayout) rootView, posterImageView, deleteImageView,
          shellTv, timeTv, titleTv);
    }
    // For example, a layout missing tv_time gets past iv_poster, rl_delete and tv_shell, then
    // breaks with id equal to R.id.tv_time. The exception text ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
