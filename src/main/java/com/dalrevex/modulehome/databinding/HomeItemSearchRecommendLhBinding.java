/*
 * Binds the home_item_search_recommend_lh layout: a LinearLayout with a cover image and two texts,
 * one for an index and one for info. It shares the cover_ifv id with the other search item binding
 * but adds index_tv and info_tv, so the layout must contain all three children for bind to
 * succeed. bind checks the ids in order and throws a NullPointerException naming the first absent
 * one.
 */
package com.dalrevex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import com.dalrevex.modulehome.R;

import androidx.viewbinding.ViewBinding;

public final class HomeItemSearchRecommendLhBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageFilterView coverImage;

  @androidx.annotation.NonNull
  public final TextView indexText;

  @androidx.annotation.NonNull
  public final TextView infoText;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private HomeItemSearchRecommendLhBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageFilterView coverImage, @androidx.annotation.NonNull TextView indexText,
      @androidx.annotation.NonNull TextView infoText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.indexText = indexText;
    this.infoText = infoText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static HomeItemSearchRecommendLhBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HomeItemSearchRecommendLhBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_search_recommend_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static HomeItemSearchRecommendLhBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Checks run cover_ifv, then index_tv, then info_tv; the last id assigned before a break is
    // the one reported.
    missingId: {
      id = R.id.cover_ifv;
      ImageFilterView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.index_tv;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other type throws ClassCastException.
      return new HomeItemSearchRecommendLhBinding((LinearLayout) rootView, coverImage, indexText,
          infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
