/*
 * Exposes the ConstraintLayout root of the novel_activity_details_zs layout and twelve of its
 * child views as final fields. Both inflate overloads create the tree and funnel it into bind,
 * which resolves the children one after another in a fixed order. bind either returns a binding
 * with every field set or throws, naming the first id it could not find.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

/**
 * Has no top background image field; the constructor and bind handle twelve child views.
 */
public final class NovelActivityDetailsZsBinding implements ViewBinding {
  /**
   * Private; read through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button addshelfBtn;

  @NonNull
  public final TextView addshelfTv;

  @NonNull
  public final FrameLayout alsoReadedFl;

  @NonNull
  public final Button backshelfBtn;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final RelativeLayout bottomLl;

  @NonNull
  public final LinearLayout bottomLl2;

  @NonNull
  public final TextView listenerTv;

  @NonNull
  public final FrameLayout moreSameRecFl;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final Button toReadBtn;

  @NonNull
  public final TextView zhizuoTv;

  /**
   * Only stores references that bind has already found, so it stays private.
   */
  private NovelActivityDetailsZsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button addshelfBtn, @NonNull TextView addshelfTv, @NonNull FrameLayout alsoReadedFl,
      @NonNull Button backshelfBtn, @NonNull CommonTitleBarView barView,
      @NonNull RelativeLayout bottomLl, @NonNull LinearLayout bottomLl2,
      @NonNull TextView listenerTv, @NonNull FrameLayout moreSameRecFl,
      @NonNull NestedScrollView nsv, @NonNull Button toReadBtn, @NonNull TextView zhizuoTv) {
    this.rootLayout = rootLayout;
    this.addshelfBtn = addshelfBtn;
    this.addshelfTv = addshelfTv;
    this.alsoReadedFl = alsoReadedFl;
    this.backshelfBtn = backshelfBtn;
    this.barView = barView;
    this.bottomLl = bottomLl;
    this.bottomLl2 = bottomLl2;
    this.listenerTv = listenerTv;
    this.moreSameRecFl = moreSameRecFl;
    this.nsv = nsv;
    this.toReadBtn = toReadBtn;
    this.zhizuoTv = zhizuoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * A null parent means the root's layout_ attributes are dropped and nothing is attached.
   */
  @NonNull
  public static NovelActivityDetailsZsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityDetailsZsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; parent only shapes the root's LayoutParams, and
    // attaching is left to addView.
    View root = inflater.inflate(R.layout.novel_activity_details_zs, parent, false);
    // Needs a non-null parent whenever it is true; a null one makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast on the success path throws
   * ClassCastException.
   */
  @NonNull
  public static NovelActivityDetailsZsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks here with id set to the id that failed. Example: if zhizuo_tv is the
    // only absent view, eleven lookups succeed and id is R.id.zhizuo_tv when the code below runs.
    missingId: {
      id = R.id.addshelf_btn;
      Button addshelfBtn = ViewBindings.findChildViewById(rootView, id);
      if (addshelfBtn == null) {
        break missingId;
      }

      id = R.id.addshelf_tv;
      TextView addshelfTv = ViewBindings.findChildViewById(rootView, id);
      if (addshelfTv == null) {
        break missingId;
      }

      id = R.id.also_readed_fl;
      FrameLayout alsoReadedFl = ViewBindings.findChildViewById(rootView, id);
      if (alsoReadedFl == null) {
        break missingId;
      }

      id = R.id.backshelf_btn;
      Button backshelfBtn = ViewBindings.findChildViewById(rootView, id);
      if (backshelfBtn == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      RelativeLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.bottom_ll2;
      LinearLayout bottomLl2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl2 == null) {
        break missingId;
      }

      id = R.id.listener_tv;
      TextView listenerTv = ViewBindings.findChildViewById(rootView, id);
      if (listenerTv == null) {
        break missingId;
      }

      id = R.id.moreSameRec_fl;
      FrameLayout moreSameRecFl = ViewBindings.findChildViewById(rootView, id);
      if (moreSameRecFl == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.toRead_btn;
      Button toReadBtn = ViewBindings.findChildViewById(rootView, id);
      if (toReadBtn == null) {
        break missingId;
      }

      id = R.id.zhizuo_tv;
      TextView zhizuoTv = ViewBindings.findChildViewById(rootView, id);
      if (zhizuoTv == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the return bypasses the throw.
      return new NovelActivityDetailsZsBinding((ConstraintLayout) rootView, addshelfBtn, addshelfTv,
          alsoReadedFl, backshelfBtn, barView, bottomLl, bottomLl2, listenerTv, moreSameRecFl, nsv,
          toReadBtn, zhizuoTv);
    }
    // Yields the id's package:type/entry name; getResourceName throws Resources.NotFoundException
    // if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this unchecked exception is thrown at bind time, a returned binding never holds a
    // null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
