/*
 * Wraps the inflated home_fragment_community_index layout and keeps direct references to its tab
 * indicator, view pager, message count text and the message and search buttons. Both inflate
 * overloads lead into bind. bind resolves every required child by id before the private
 * constructor runs, so a built instance never holds a null view.
 */
package com.dalrevex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulehome.R;

import androidx.viewbinding.ViewBinding;

public final class HomeFragmentCommunityIndexBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; its type is fixed by the cast in bind.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final CommonMagicIndicator communityTab;

  @androidx.annotation.NonNull
  public final ViewPager2 communityViewPager;

  @androidx.annotation.NonNull
  public final TextView messageCountText;

  @androidx.annotation.NonNull
  public final ImageButton messageButton;

  @androidx.annotation.NonNull
  public final ImageButton searchButton;

  private HomeFragmentCommunityIndexBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull CommonMagicIndicator communityTab, @androidx.annotation.NonNull ViewPager2 communityViewPager,
      @androidx.annotation.NonNull TextView messageCountText, @androidx.annotation.NonNull ImageButton messageButton,
      @androidx.annotation.NonNull ImageButton searchButton) {
    this.rootView = rootView;
    this.communityTab = communityTab;
    this.communityViewPager = communityViewPager;
    this.messageCountText = messageCountText;
    this.messageButton = messageButton;
    this.searchButton = searchButton;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static HomeFragmentCommunityIndexBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HomeFragmentCommunityIndexBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is done by hand below;
    // passing true for attachToParent therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.home_fragment_community_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static HomeFragmentCommunityIndexBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Children are looked up in a fixed order, and id always holds the one being checked, so if
    // both the tab and the pager were absent the error would name the tab.
    missingId: {
      id = R.id.community_tab;
      CommonMagicIndicator communityTab = ViewBindings.findChildViewById(rootView, id);
      if (communityTab == null) {
        break missingId;
      }

      id = R.id.community_viewpager2;
      ViewPager2 communityViewPager = ViewBindings.findChildViewById(rootView, id);
      if (communityViewPager == null) {
        break missingId;
      }

      id = R.id.message_count_tv;
      TextView messageCountText = ViewBindings.findChildViewById(rootView, id);
      if (messageCountText == null) {
        break missingId;
      }

      id = R.id.message_ibtn;
      ImageButton messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.search_ibtn;
      ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all lookups have succeeded.
      return new HomeFragmentCommunityIndexBinding((ConstraintLayout) rootView, communityTab,
          communityViewPager, messageCountText, messageButton, searchButton);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
