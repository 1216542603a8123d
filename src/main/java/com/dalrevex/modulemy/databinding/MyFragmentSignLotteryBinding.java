/*
 * Binds the my_fragment_sign_lottery layout: a ConstraintLayout root holding a start ImageView, a
 * LuckyMonkeyPanelView and two TextViews. inflate builds the view tree, optionally attaches it to
 * a parent and hands it to bind. bind fetches the four children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.LuckyMonkeyPanelView;

import androidx.viewbinding.ViewBinding;

public final class MyFragmentSignLotteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once in the private constructor, so a binding refers
   * to the views of a single inflated tree.
   */
  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LuckyMonkeyPanelView luckyPanel;

  @NonNull
  public final TextView recordTv;

  @NonNull
  public final TextView titleTv;

  private MyFragmentSignLotteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStart, @NonNull LuckyMonkeyPanelView luckyPanel,
      @NonNull TextView recordTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.luckyPanel = luckyPanel;
    this.recordTv = recordTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentSignLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentSignLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build the root's LayoutParams from
    // it. With the null parent of the one-argument inflate, no parent is available to build them
    // from.
    View root = inflater.inflate(R.layout.my_fragment_sign_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentSignLotteryBinding bind(@NonNull View rootView) {
    // The first required child view that is missing ends the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      // luckyPanel has the module's own LuckyMonkeyPanelView type. If the layout puts a different
      // view class under lucky_panel, this assignment fails with a ClassCastException instead of
      // yielding null.
      id = R.id.lucky_panel;
      LuckyMonkeyPanelView luckyPanel = ViewBindings.findChildViewById(rootView, id);
      if (luckyPanel == null) {
        break missingId;
      }

      id = R.id.record_tv;
      TextView recordTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new MyFragmentSignLotteryBinding((ConstraintLayout) rootView, ivStart, luckyPanel,
          recordTv, titleTv);
    }
    // Reached only through a break. For example, a layout lacking both record_tv and title_tv
    // reports record_tv, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
