/*
 * Binds the layout holding a title bar, a tab indicator and a ViewPager2 to typed fields. inflate
 * builds the tree and hands the root to bind. bind finds tab_cmi, title_bar and view_pager in that
 * order and builds the binding only when all three exist; otherwise it throws naming the first
 * missing id.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;

import androidx.viewbinding.ViewBinding;

/**
 * Typed handles for common_top_tab_viewpager_layout: a LinearLayout root with a title bar, a tab indicator and a ViewPager2.
 */
public final class CommonTopTabViewpagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonMagicIndicator tabCmi;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind once all three views are found.
   */
  private CommonTopTabViewpagerLayoutBinding(@NonNull LinearLayout rootView, @NonNull CommonMagicIndicator tabCmi, @NonNull CommonTitleBarView titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabCmi = tabCmi;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTopTabViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTopTabViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params here; attaching happens through addView. The
    // one-argument inflate passes a null parent and false, so it never attaches.
    View root = inflater.inflate(R.layout.common_top_tab_viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTopTabViewpagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_cmi;
      CommonMagicIndicator tabCmi = ViewBindings.findChildViewById(rootView, id);
      if (tabCmi == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new CommonTopTabViewpagerLayoutBinding((LinearLayout) rootView, tabCmi, titleBar, viewPager);
    }
    // id still holds the last id assigned in the block, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
