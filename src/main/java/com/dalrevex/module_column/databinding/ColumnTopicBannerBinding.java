package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.f0_2;
import b.h0_2;

import com.dalrevex.module_column.R;
import com.youth.banner.Banner;

import o.a_2;

/**
 * The layout is a lone Banner, so the root and banner are the same object.
 */
public final class ColumnTopicBannerBinding implements a_2 {
  @f0_2
  private final Banner rootView;

  @f0_2
  public final Banner banner;

  private ColumnTopicBannerBinding(@f0_2 Banner rootView, @f0_2 Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @f0_2
  public Banner getRoot() {
    return rootView;
  }

  @f0_2
  public static ColumnTopicBannerBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ColumnTopicBannerBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_topic_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ColumnTopicBannerBinding bind(@f0_2 View rootView) {
    // Needed here because casting null succeeds; without it a binding holding null views would be
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a Banner throws ClassCastException.
    Banner banner = (Banner) rootView;
    return new ColumnTopicBannerBinding((Banner) rootView, banner);
  }
}
