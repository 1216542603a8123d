/*
 * Binds the customize-sub layout: a LinearLayout root holding a title bar, two text views and a
 * list. inflate parses the layout, optionally adds it to a parent, and passes the root to bind.
 * bind looks up the children by id in field order and throws at the first missing one. The title
 * bar field is filled from the id baseToolBar, so the layout must define that id for binding to
 * succeed.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityCustomizeSubBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to LinearLayout, so the top element of the layout must be one.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final SmartRecyclerView srv;

  @NonNull
  public final TextView toSubTv;

  private NovelActivityCustomizeSubBinding(@NonNull LinearLayout rootLayout,
      @NonNull CommonTitleBarView barView, @NonNull TextView goldTv,
      @NonNull SmartRecyclerView srv, @NonNull TextView toSubTv) {
    this.rootLayout = rootLayout;
    this.barView = barView;
    this.goldTv = goldTv;
    this.srv = srv;
    this.toSubTv = toSubTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelActivityCustomizeSubBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityCustomizeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always created detached and attached afterwards by addView only on request; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.novel_activity_customize_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityCustomizeSubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The id looked up here is baseToolBar, not barView. A layout that defines only barView
      // fails with an exception naming baseToolBar.
      id = R.id.baseToolBar;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.gold_tv;
      TextView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      // The id srv here resolves to a SmartRecyclerView. The lookup infers its type from the local
      // variable, so a view of another class under this id fails with ClassCastException.
      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      id = R.id.to_sub_tv;
      TextView toSubTv = ViewBindings.findChildViewById(rootView, id);
      if (toSubTv == null) {
        break missingId;
      }

      // Runs once all four lookups return non-null views.
      return new NovelActivityCustomizeSubBinding((LinearLayout) rootView, barView, goldTv, srv,
          toSubTv);
    }
    // id still holds the value set before the failing lookup. For example, if gold_tv is missing,
    // the message ends in package:id/gold_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
