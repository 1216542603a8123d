/*
 * Binds the investor page layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind finds five children by id in a fixed order and wraps
 * them with the RelativeLayout root. Any absent child aborts construction with an exception naming
 * it, so every public field of a returned instance is non-null.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.moduleforum.R;

/**
 * 投资人页面:ForumActivityInvestorLayoutBinding;
 */
public final class ForumActivityInvestorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final CommonTitleBarView titleBarView;

  /**
   * Typed only as View, so callers needing a specific widget class must cast it themselves.
   */
  @NonNull
  public final View investorView;

  @NonNull
  public final TextView investorTextView;

  @NonNull
  public final CommonMagicIndicator tabIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private ForumActivityInvestorLayoutBinding(@NonNull RelativeLayout rootLayout,
                                             @NonNull CommonTitleBarView titleBarView,
                                             @NonNull View investorView,
                                             @NonNull TextView investorTextView,
                                             @NonNull CommonMagicIndicator tabIndicator,
                                             @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.titleBarView = titleBarView;
    this.investorView = investorView;
    this.investorTextView = investorTextView;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ForumActivityInvestorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumActivityInvestorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens through addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.forum_activity_investor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumActivityInvestorLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order barView, investor, investor_tv, tab_cmi, viewpager2. The first
    // absent one breaks out with id still set to it, so only that one is reported.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.investor;
      // findChildViewById is generic, so the declared type of each local decides the cast; a view
      // of another class under an id throws ClassCastException rather than giving null.
      View investorView = ViewBindings.findChildViewById(rootView, id);
      if (investorView == null) {
        break missingId;
      }

      id = R.id.investor_tv;
      TextView investorTextView = ViewBindings.findChildViewById(rootView, id);
      if (investorTextView == null) {
        break missingId;
      }

      id = R.id.tab_cmi;
      CommonMagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // This id is viewpager2, unlike the viewpager id used by the tag index layout.
      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ForumActivityInvestorLayoutBinding((RelativeLayout) rootView, titleBarView,
          investorView, investorTextView, tabIndicator, viewPager);
    }
    // Reached only through a break; the message carries the package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
