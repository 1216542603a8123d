package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.f0_2;
import b.h0_2;

import com.dalrevex.modulenovel.R;

import java.util.Objects;

import o.a_2;

/**
 * The layout is a single TextView with no child ids, so bind looks nothing up.
 */
public final class NovelItemRewardLayoutBinding implements a_2 {
  @f0_2
  private final TextView rootView;

  private NovelItemRewardLayoutBinding(@f0_2 TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @f0_2
  public TextView getRoot() {
    return rootView;
  }

  @f0_2
  public static NovelItemRewardLayoutBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static NovelItemRewardLayoutBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static NovelItemRewardLayoutBinding bind(@f0_2 View rootView) {
    // A null rootView throws NullPointerException with message "rootView" before the cast. A root
    // that is not a TextView fails the cast.
    Objects.requireNonNull(rootView, "rootView");

    return new NovelItemRewardLayoutBinding((TextView) rootView);
  }
}
