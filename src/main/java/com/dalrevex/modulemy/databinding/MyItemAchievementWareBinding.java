/*
 * Binds the my_item_achievement_ware layout: a ConstraintLayout root with an image, a label
 * background image and a level TextView. Both inflate overloads end in bind, which resolves
 * iv_image, iv_label_bg and tv_label_level in that order. bind returns a binding only when all
 * three are present.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemAchievementWareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Found by R.id.iv_label_bg. It has the same ImageView type as ivImage, so bind would not notice
   * if the two ids were swapped in the layout.
   */
  @NonNull
  public final ImageView ivLabelBg;

  @NonNull
  public final TextView tvLabelLevel;

  private MyItemAchievementWareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivLabelBg, @NonNull TextView tvLabelLevel) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivLabelBg = ivLabelBg;
    this.tvLabelLevel = tvLabelLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemAchievementWareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemAchievementWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given is used only for layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.my_item_achievement_ware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemAchievementWareBinding bind(@NonNull View rootView) {
    // The first required child view that is missing ends the block and is reported by its id.
    int id;
    missingId: {
      // Each lookup sets id before searching, so at a break id holds the id that was not found.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_label_bg;
      ImageView ivLabelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelBg == null) {
        break missingId;
      }

      id = R.id.tv_label_level;
      TextView tvLabelLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLevel == null) {
        break missingId;
      }

      return new MyItemAchievementWareBinding((ConstraintLayout) rootView, ivImage, ivLabelBg,
          tvLabelLevel);
    }
    // For example, a layout without tv_label_level passes the two image checks and reports a name
    // ending in id/tv_label_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
