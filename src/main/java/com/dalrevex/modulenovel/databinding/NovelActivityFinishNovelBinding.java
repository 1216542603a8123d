/*
 * Binds the novel_activity_finish_novel layout, turning an app bar, a title bar, a banner, a tab
 * indicator and a ViewPager2 into typed final fields. Both inflate overloads lead into bind. bind
 * checks the five children in order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulenovel.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityFinishNovelBinding implements ViewBinding {
  /**
   * Typed as SkinCoordinatorLayout because bind casts the layout root to that class before storing
   * it here.
   */
  @NonNull
  private final SkinCoordinatorLayout rootView;

  /**
   * Looked up in bind under the id abl, not under a name matching the field.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final Banner headerBanner;

  @NonNull
  public final CommonMagicIndicator tab;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Called only from bind, after every child lookup has returned non-null.
   */
  private NovelActivityFinishNovelBinding(@NonNull SkinCoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CommonTitleBarView barView,
      @NonNull Banner headerBanner, @NonNull CommonMagicIndicator tab,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barView = barView;
    this.headerBanner = headerBanner;
    this.tab = tab;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public SkinCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityFinishNovelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityFinishNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts. Attaching
    // is done by addView below when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.novel_activity_finish_novel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityFinishNovelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A break leaves id set to the failed lookup. For example, if tab is missing the block breaks
    // with id equal to R.id.tab, and viewpager2 is never searched.
    missingId: {
      id = R.id.abl;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.header_banner;
      Banner headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      id = R.id.tab;
      CommonMagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a SkinCoordinatorLayout, otherwise it throws a
      // ClassCastException.
      return new NovelActivityFinishNovelBinding((SkinCoordinatorLayout) rootView, appBarLayout,
          barView, headerBanner, tab, viewpager2);
    }
    // Converts the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
