/*
 * Binds the notice item layout: a title text and a LinearLayout that holds the notice content,
 * both under a LinearLayout root. Either inflate overload ends in bind, which finds the two
 * children in order. If either is missing, bind throws an error naming the first missing ID.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemall.R;

/**
 * Holds the views of mall_item_scenic_spot_notice. Every field is non-null once bind returns.
 */
public final class MallItemScenicSpotNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final LinearLayout layoutNoticeContent;

  private MallItemScenicSpotNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNoticeTitle, @NonNull LinearLayout layoutNoticeContent) {
    this.rootView = rootView;
    this.tvNoticeTitle = tvNoticeTitle;
    this.layoutNoticeContent = layoutNoticeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemScenicSpotNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is inflated without parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemScenicSpotNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; attaching is done separately below, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.mall_item_scenic_spot_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemScenicSpotNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is checked first, so if both children are missing the error names
      // tv_notice_title.
      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.layout_notice_content;
      // The lookup result is cast to LinearLayout at this assignment, so a view of another type
      // under this ID throws ClassCastException instead of the missing-view error.
      LinearLayout layoutNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticeContent == null) {
        break missingId;
      }

      return new MallItemScenicSpotNoticeBinding((LinearLayout) rootView, tvNoticeTitle, layoutNoticeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
