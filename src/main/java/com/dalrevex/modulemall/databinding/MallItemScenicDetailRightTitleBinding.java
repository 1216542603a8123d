/*
 * Binds the layout holding a divider view and a title text under a LinearLayout root. Both inflate
 * overloads end in bind, which looks up each child by ID in a fixed order. It either builds the
 * binding or throws an error naming the first ID it could not find.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemall.R;

/**
 * Holds the views of mall_item_scenic_detail_right_title. Every field is non-null once bind returns.
 */
public final class MallItemScenicDetailRightTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewScenicRightDivider;

  @NonNull
  public final TextView tvScenicRightTitle;

  private MallItemScenicDetailRightTitleBinding(@NonNull LinearLayout rootView, @NonNull View viewScenicRightDivider, @NonNull TextView tvScenicRightTitle) {
    this.rootView = rootView;
    this.viewScenicRightDivider = viewScenicRightDivider;
    this.tvScenicRightTitle = tvScenicRightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemScenicDetailRightTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root that need a container to produce LayoutParams
    // are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemScenicDetailRightTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so fitting LayoutParams are built; attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_item_scenic_detail_right_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemScenicDetailRightTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID that failed, so when
    // both views are absent the message names view_scenic_right_divider, the first one checked.
    missingId: {
      id = R.id.view_scenic_right_divider;
      View viewScenicRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewScenicRightDivider == null) {
        break missingId;
      }

      id = R.id.tv_scenic_right_title;
      TextView tvScenicRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScenicRightTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new MallItemScenicDetailRightTitleBinding((LinearLayout) rootView, viewScenicRightDivider, tvScenicRightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
