/*
 * Binds the novel_activity_month_ticket layout, whose root is a LinearLayout, to a title bar, an
 * indicator and a ViewPager2. Both inflate overloads end in bind, which checks the three ids in
 * order. bind returns a fully set binding or throws a NullPointerException naming the first
 * missing id.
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
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityMonthTicketBinding implements ViewBinding {
  /**
   * Set from the cast layout root in bind, and returned as the same object by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final CommonMagicIndicator commonIndicator;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so only bind constructs instances, after checking each child for null.
   */
  private NovelActivityMonthTicketBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull CommonMagicIndicator commonIndicator,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.barView = barView;
    this.commonIndicator = commonIndicator;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityMonthTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityMonthTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than the parent.
    // Attaching, when requested, is done separately below.
    View root = inflater.inflate(R.layout.novel_activity_month_ticket, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityMonthTicketBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A failed lookup breaks out with id naming the missing view. For example, a missing
    // common_indicator leaves id equal to R.id.common_indicator, and viewpager2 is not searched.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.common_indicator;
      CommonMagicIndicator commonIndicator = ViewBindings.findChildViewById(rootView, id);
      if (commonIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root, otherwise it throws a ClassCastException.
      return new NovelActivityMonthTicketBinding((LinearLayout) rootView, barView, commonIndicator,
          viewpager2);
    }
    // Resolves the failing id to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
