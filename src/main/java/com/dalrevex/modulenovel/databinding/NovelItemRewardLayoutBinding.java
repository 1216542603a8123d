/*
 * Wraps the novel_item_reward_layout layout, whose root is itself a single TextView, so the
 * binding has no child fields and getRoot is its only view access.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class NovelItemRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private NovelItemRewardLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new TextView rather than the parent; the optional attach
    // is done afterward by addView.
    View root = inflater.inflate(R.layout.novel_item_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemRewardLayoutBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is rootView; a root that is
    // not a TextView fails on the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new NovelItemRewardLayoutBinding((TextView) rootView);
  }
}
