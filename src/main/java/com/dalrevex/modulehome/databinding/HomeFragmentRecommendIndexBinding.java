/*
 * Holds the views of the home_fragment_recommend_index layout: a plain background view, the tab
 * indicator, an option button and a view pager, all reached after one lookup pass. The inflate
 * overloads build the view tree and pass it to bind. bind checks each id in turn and throws,
 * naming the first one absent; the private constructor runs only when all four are found.
 */
package com.dalrevex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulehome.R;

import androidx.viewbinding.ViewBinding;

public final class HomeFragmentRecommendIndexBinding implements ViewBinding {
  /**
   * Root of the layout, typed RelativeLayout by the cast in bind and returned by getRoot.
   */
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a plain View, so only View members are available without a cast.
   */
  @androidx.annotation.NonNull
  public final View bgView;

  @androidx.annotation.NonNull
  public final CommonMagicIndicator recommendTab;

  @androidx.annotation.NonNull
  public final ImageButton shelfOptionButton;

  @androidx.annotation.NonNull
  public final ViewPager2 shelfViewPager;

  private HomeFragmentRecommendIndexBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull View bgView,
      @androidx.annotation.NonNull CommonMagicIndicator recommendTab, @androidx.annotation.NonNull ImageButton shelfOptionButton,
      @androidx.annotation.NonNull ViewPager2 shelfViewPager) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.recommendTab = recommendTab;
    this.shelfOptionButton = shelfOptionButton;
    this.shelfViewPager = shelfViewPager;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static HomeFragmentRecommendIndexBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HomeFragmentRecommendIndexBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only sets layout params; when
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.home_fragment_recommend_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static HomeFragmentRecommendIndexBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The lookup order decides which id is reported: bg_view is checked first and shelf_viewpager2
    // last.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.recommend_tab;
      CommonMagicIndicator recommendTab = ViewBindings.findChildViewById(rootView, id);
      if (recommendTab == null) {
        break missingId;
      }

      id = R.id.shelf_option_ibtn;
      ImageButton shelfOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (shelfOptionButton == null) {
        break missingId;
      }

      id = R.id.shelf_viewpager2;
      ViewPager2 shelfViewPager = ViewBindings.findChildViewById(rootView, id);
      if (shelfViewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new HomeFragmentRecommendIndexBinding((RelativeLayout) rootView, bgView, recommendTab,
          shelfOptionButton, shelfViewPager);
    }
    // getResourceName yields the package-qualified resource name, which keeps the error message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
