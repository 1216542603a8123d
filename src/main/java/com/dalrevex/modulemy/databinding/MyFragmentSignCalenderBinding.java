/*
 * Holds typed references into the my_fragment_sign_calender layout: a ConstraintLayout root with
 * three plain background Views, a SkinRecyclerView, a month TextView and a LinearLayout. Callers
 * get an instance only from inflate or bind. The single-argument inflate calls the three-argument
 * one with no parent, and both end in bind, which resolves all six ids in a fixed order before
 * calling the private constructor.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyFragmentSignCalenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBottom1;

  @NonNull
  public final View bgBottom2;

  @NonNull
  public final View bgView;

  @NonNull
  public final SkinRecyclerView recyclerView;

  @NonNull
  public final TextView signMonthTv;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Private, so every instance comes from bind after each of the six views has been found
   * non-null.
   */
  private MyFragmentSignCalenderBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom1,
      @NonNull View bgBottom2, @NonNull View bgView, @NonNull SkinRecyclerView recyclerView,
      @NonNull TextView signMonthTv, @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.bgBottom1 = bgBottom1;
    this.bgBottom2 = bgBottom2;
    this.bgView = bgView;
    this.recyclerView = recyclerView;
    this.signMonthTv = signMonthTv;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentSignCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentSignCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_fragment_sign_calender, parent, false);
    // parent must be non-null whenever attachToParent is true. The inflater only used it for
    // layout params, so the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentSignCalenderBinding bind(@NonNull View rootView) {
    // The first required child view that is missing ends the block and is reported by its id.
    int id;
    missingId: {
      // Ids are checked in this order, from bg_bottom1 to title_ll. The first one not found
      // decides which name the exception reports.
      id = R.id.bg_bottom1;
      View bgBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom1 == null) {
        break missingId;
      }

      id = R.id.bg_bottom2;
      View bgBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom2 == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // The SkinRecyclerView field recyclerView is found by R.id.rv.
      id = R.id.rv;
      SkinRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sign_month_tv;
      TextView signMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (signMonthTv == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new MyFragmentSignCalenderBinding((ConstraintLayout) rootView, bgBottom1, bgBottom2,
          bgView, recyclerView, signMonthTv, titleLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
