/*
 * Binds the novel_dialog_reward_layout view tree, a LinearLayout root holding a
 * CommonMagicIndicator (tab) and a ViewPager2 (viewpager2). inflate creates the tree and calls
 * bind, which finds both by ID. If either is absent it throws NullPointerException naming that
 * resource; otherwise it returns a binding whose fields are all non-null.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CommonMagicIndicator tabIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private NovelDialogRewardLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull CommonMagicIndicator tabIndicator, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelDialogRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. Attaching is done by hand below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.novel_dialog_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogRewardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks tab before viewpager2. Whichever lookup first returns null leaves its ID in id and
    // jumps past the return to the throw.
    missingId: {
      id = R.id.tab;
      CommonMagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new NovelDialogRewardLayoutBinding((LinearLayout) rootView, tabIndicator, viewPager);
    }
    // Example: a layout with viewpager2 but no tab exits on the first check, so the message names
    // a resource ending in id/tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
