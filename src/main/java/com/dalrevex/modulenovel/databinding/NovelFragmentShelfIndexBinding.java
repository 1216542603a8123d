/*
 * Binds a layout rooted in a RelativeLayout to typed fields for a text view, three image buttons,
 * a tab indicator, a ViewPager2 and one untyped view. Both inflate overloads hand the root to
 * bind. bind searches for each of the seven children by id in order and constructs the binding
 * only when every one was found. The first missing child produces a NullPointerException that
 * carries its resource name.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelFragmentShelfIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final ImageButton shelfOptionIbtn;

  @NonNull
  public final ImageButton shelfSearchIbtn;

  @NonNull
  public final CommonMagicIndicator shelfTab;

  @NonNull
  public final ViewPager2 shelfViewPager;

  @NonNull
  public final ImageButton signDateIbtn;

  @NonNull
  public final View ydTopBg;

  /**
   * Only bind calls this constructor, so all seven views are non-null by the time they are stored.
   */
  private NovelFragmentShelfIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView filterTv, @NonNull ImageButton shelfOptionIbtn,
      @NonNull ImageButton shelfSearchIbtn, @NonNull CommonMagicIndicator shelfTab,
      @NonNull ViewPager2 shelfViewPager, @NonNull ImageButton signDateIbtn,
      @NonNull View ydTopBg) {
    this.rootView = rootView;
    this.filterTv = filterTv;
    this.shelfOptionIbtn = shelfOptionIbtn;
    this.shelfSearchIbtn = shelfSearchIbtn;
    this.shelfTab = shelfTab;
    this.shelfViewPager = shelfViewPager;
    this.signDateIbtn = signDateIbtn;
    this.ydTopBg = ydTopBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelFragmentShelfIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelFragmentShelfIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root stays the layout's own top view. The addView that follows needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.novel_fragment_shelf_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelFragmentShelfIndexBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Each break leaves id set to the child that was not found and jumps past the constructor to
    // the throw.
    missingId: {
      id = R.id.filter_tv;
      TextView filterTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.shelf_option_ibtn;
      ImageButton shelfOptionIbtn = ViewBindings.findChildViewById(rootView, id);
      if (shelfOptionIbtn == null) {
        break missingId;
      }

      id = R.id.shelf_search_ibtn;
      ImageButton shelfSearchIbtn = ViewBindings.findChildViewById(rootView, id);
      if (shelfSearchIbtn == null) {
        break missingId;
      }

      id = R.id.shelf_tab;
      CommonMagicIndicator shelfTab = ViewBindings.findChildViewById(rootView, id);
      if (shelfTab == null) {
        break missingId;
      }

      // The id is shelf_viewpager2 while the field is shelfViewPager. The lookup must keep the id
      // as it appears in the layout.
      id = R.id.shelf_viewpager2;
      ViewPager2 shelfViewPager = ViewBindings.findChildViewById(rootView, id);
      if (shelfViewPager == null) {
        break missingId;
      }

      id = R.id.sign_date_ibtn;
      ImageButton signDateIbtn = ViewBindings.findChildViewById(rootView, id);
      if (signDateIbtn == null) {
        break missingId;
      }

      // ydTopBg is typed only as View, so a view of any class with this id passes the lookup.
      id = R.id.yd_top_bg;
      View ydTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ydTopBg == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws a ClassCastException here.
      return new NovelFragmentShelfIndexBinding((RelativeLayout) rootView, filterTv,
          shelfOptionIbtn, shelfSearchIbtn, shelfTab, shelfViewPager, signDateIbtn, ydTopBg);
    }
    // If shelf_tab and yd_top_bg are both missing, shelf_tab is checked earlier and is the one
    // named, as "<package>:id/shelf_tab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
