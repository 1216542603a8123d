/*
 * Binds the spot item layout: a poster, a play icon and three texts for title, price and score
 * under a LinearLayout root. The inflate overloads end in bind, which resolves the five children
 * in a fixed order. It returns a binding holding them or throws an error naming the first ID
 * missing from the root. The binding only keeps these references.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemall.R;

/**
 * Holds the views of mall_item_scenic_spot. Every field is non-null once bind returns.
 */
public final class MallItemScenicSpotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScore;

  private MallItemScenicSpotBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPoster, @NonNull ImageView ivPlayIcon, @NonNull TextView tvTitle, @NonNull TextView tvPrice, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.ivPlayIcon = ivPlayIcon;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemScenicSpotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so root layout attributes that need a parent to become
    // LayoutParams are ignored until the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemScenicSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams here; attachToParent true then adds the root by hand
    // and so needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_item_scenic_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemScenicSpotBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run poster, play icon, title, price, score; if the poster, icon and title exist but
    // price and score do not, the break happens at tv_price and the message names that ID.
    missingId: {
      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than the
      // missing-view error.
      return new MallItemScenicSpotBinding((LinearLayout) rootView, ivPoster, ivPlayIcon, tvTitle, tvPrice, tvScore);
    }
    // getResourceName gives the full package:type/entry name of the ID that failed, which goes
    // into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
