/*
 * Gives typed access to the three named child views of an inflated shelf index layout: the tab
 * indicator, the pager and the title background. Both inflate methods build the view tree and pass
 * its root to bind, and bind can also take a tree that already exists. bind looks up each child by
 * id, in a fixed order, and stops at the first one that is missing. All fields are set once, in
 * the private constructor, so a binding can only be obtained through bind.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelFragmentShelfIndexLhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonMagicIndicator indicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final View titleBg;

  private NovelFragmentShelfIndexLhBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonMagicIndicator indicator, @NonNull ViewPager2 pager, @NonNull View titleBg) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
    this.titleBg = titleBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelFragmentShelfIndexLhBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params have no container to be resolved against, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelFragmentShelfIndexLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout's own root instead of the
    // parent, which bind needs; a non-null parent still supplies layout params, and attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.novel_fragment_shelf_index_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelFragmentShelfIndexLhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order is shelf_tab, shelf_viewpager2, title_bg; if shelf_tab resolves but shelf_viewpager2
    // does not, id still holds shelf_viewpager2 when the break lands, so the error names that
    // view. Lookups search below rootView, not rootView itself.
    missingId: {
      id = R.id.shelf_tab;
      CommonMagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.shelf_viewpager2;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.title_bg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even if every
      // child was found.
      return new NovelFragmentShelfIndexLhBinding((RelativeLayout) rootView, indicator, pager,
          titleBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
