/*
 * Binds common_box_layout: a ConstraintLayout root with an ImageFilterView, a plain View, an
 * ImageView and a TextView as required children. The root is also exposed as boxLayout. bind looks
 * up the four children in order, takes boxLayout from the root without a search, and builds the
 * binding only when every lookup succeeds. The first missing child produces a NullPointerException
 * naming its ID.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;

import androidx.viewbinding.ViewBinding;

public final class CommonBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView avatarIfv;

  @NonNull
  public final View bgView;

  /**
   * Same object as rootView; it is taken from the root by a cast, not found by a child search.
   */
  @NonNull
  public final ConstraintLayout boxLayout;

  @NonNull
  public final ImageView boxIv;

  @NonNull
  public final TextView contentTv;

  private CommonBoxLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView avatarIfv, @NonNull View bgView,
      @NonNull ConstraintLayout boxLayout, @NonNull ImageView boxIv,
      @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.avatarIfv = avatarIfv;
    this.bgView = bgView;
    this.boxLayout = boxLayout;
    this.boxIv = boxIv;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBoxLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order avatar_ifv, bg_view, box_iv, content_tv; if both bg_view and
      // content_tv are absent, the error names bg_view.
      id = R.id.avatar_ifv;
      ImageFilterView avatarIfv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIfv == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // No lookup is made here, so id still holds bg_view; a root that is not a ConstraintLayout
      // throws ClassCastException instead of breaking out.
      ConstraintLayout boxLayout = (ConstraintLayout) rootView;

      id = R.id.box_iv;
      ImageView boxIv = ViewBindings.findChildViewById(rootView, id);
      if (boxIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      return new CommonBoxLayoutBinding((ConstraintLayout) rootView, avatarIfv, bgView,
          boxLayout, boxIv, contentTv);
    }
    // Reached only through a break, so id is the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
