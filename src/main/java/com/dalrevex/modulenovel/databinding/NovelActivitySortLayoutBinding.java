/*
 * Binds the novel_activity_sort_layout layout to typed fields. inflate builds the tree and passes
 * its root to bind, which finds the title bar, two radio buttons, their group and a list by id,
 * then builds the binding. It throws with the first absent id instead of returning a partial
 * binding.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

/**
 * srv and recyclerView hold the same list view, just as titleBar is the view found under id
 * barView.
 */
public final class NovelActivitySortLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final RadioButton sexManRbtn;

  @NonNull
  public final RadioGroup sexRg;

  @NonNull
  public final RadioButton sexWomanRbtn;

  @NonNull
  public final SmartRecyclerView recyclerView;

  /** The same view under its id's name. */
  @NonNull
  public final SmartRecyclerView srv;

  /**
   * Private, so bind is the only caller, and it passes each view only after confirming it exists.
   */
  private NovelActivitySortLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull CommonTitleBarView titleBar, @NonNull RadioButton sexManRbtn,
      @NonNull RadioGroup sexRg, @NonNull RadioButton sexWomanRbtn,
      @NonNull SmartRecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.sexManRbtn = sexManRbtn;
    this.sexRg = sexRg;
    this.sexWomanRbtn = sexWomanRbtn;
    this.recyclerView = recyclerView;
    this.srv = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelActivitySortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivitySortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated root, not parent, comes back for bind,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.novel_activity_sort_layout, parent, false);
    // A true attachToParent requires a non-null parent. The view is added before bind runs, so a
    // bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivitySortLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run alphabetically by id name. For example, if sex_rg is absent, id holds it at the
    // break, the message ends with id/sex_rg, and sex_woman_rbtn is never checked.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.sex_man_rbtn;
      RadioButton sexManRbtn = ViewBindings.findChildViewById(rootView, id);
      if (sexManRbtn == null) {
        break missingId;
      }

      id = R.id.sex_rg;
      RadioGroup sexRg = ViewBindings.findChildViewById(rootView, id);
      if (sexRg == null) {
        break missingId;
      }

      id = R.id.sex_woman_rbtn;
      RadioButton sexWomanRbtn = ViewBindings.findChildViewById(rootView, id);
      if (sexWomanRbtn == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a RelativeLayout
      // fails with ClassCastException rather than a missing-view message.
      return new NovelActivitySortLayoutBinding((RelativeLayout) rootView, titleBar, sexManRbtn,
          sexRg, sexWomanRbtn, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
