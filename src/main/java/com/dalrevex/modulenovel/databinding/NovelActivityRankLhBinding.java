/*
 * Binds the views of the novel_activity_rank_lh layout, whose root is a CoordinatorLayout, to
 * typed final fields. Both inflate methods hand their result to bind, which resolves each child by
 * ID in a fixed order. bind returns an instance only when every view is present, and otherwise
 * throws with the resource name of the first missing ID. The fields are assigned once in the
 * private constructor and never change afterwards.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityRankLhBinding implements ViewBinding {
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout abl;

  /**
   * Typed as a plain View, so callers only get base View methods on it unless they cast.
   */
  @NonNull
  public final android.view.View appbarContentView;

  @NonNull
  public final android.widget.ImageView backIv;

  @NonNull
  public final com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator tabCmi;

  /**
   * The view registered under title_tv is held as a FrameLayout, so only FrameLayout and View
   * methods are available on it without a cast.
   */
  @NonNull
  public final android.widget.FrameLayout titleTv;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewpager2;

  private NovelActivityRankLhBinding(@NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
      @NonNull com.google.android.material.appbar.AppBarLayout abl,
      @NonNull android.view.View appbarContentView, @NonNull android.widget.ImageView backIv,
      @NonNull com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator tabCmi,
      @NonNull android.widget.FrameLayout titleTv,
      @NonNull androidx.viewpager2.widget.ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.abl = abl;
    this.appbarContentView = appbarContentView;
    this.backIv = backIv;
    this.tabCmi = tabCmi;
    this.titleTv = titleTv;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityRankLhBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params declared on the root are not applied until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityRankLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, which keeps the returned binding
    // rooted at the layout's CoordinatorLayout rather than at the parent. attachToParent set to
    // true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.novel_activity_rank_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityRankLhBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still identifies the view that came
    // back null. For example, a missing tab_cmi leaves id equal to R.id.tab_cmi. The order of the
    // steps decides which ID is reported when more than one is absent.
    missingId: {
      id = R.id.abl;
      com.google.android.material.appbar.AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.appbar_content_view;
      View appbarContentView = ViewBindings.findChildViewById(rootView, id);
      if (appbarContentView == null) {
        break missingId;
      }

      id = R.id.back_iv;
      android.widget.ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.tab_cmi;
      com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator tabCmi = ViewBindings.findChildViewById(rootView, id);
      if (tabCmi == null) {
        break missingId;
      }

      id = R.id.title_tv;
      android.widget.FrameLayout titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      androidx.viewpager2.widget.ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root passed in is not a CoordinatorLayout.
      return new NovelActivityRankLhBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView,
          abl, appbarContentView, backIv, tabCmi, titleTv, viewpager2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
