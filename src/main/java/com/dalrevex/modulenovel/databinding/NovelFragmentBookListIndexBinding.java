/*
 * Binds a layout rooted in a SkinCoordinatorLayout to typed fields: an app bar, a radio group with
 * two radio buttons, a text view, a banner view and a SmartRecyclerView. inflate builds the tree
 * and hands the root to bind. bind fetches each child by id in order and throws a
 * NullPointerException that names the first id it cannot find. The root is exposed twice, through
 * getRoot and through the coordinatorLayout field, and both refer to the same object.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.modulecommon.ui.widget.ADBannerView;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelFragmentBookListIndexBinding implements ViewBinding {
  @NonNull
  private final SkinCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SkinCoordinatorLayout coordinatorLayout;

  @NonNull
  public final RadioGroup commentSelectRadioGroup;

  @NonNull
  public final TextView creatBookListTv;

  @NonNull
  public final ADBannerView headerBannerView;

  @NonNull
  public final RadioButton hotRadioButton;

  @NonNull
  public final RadioButton newRadioButton;

  @NonNull
  public final SmartRecyclerView smartRecyclerView;

  private NovelFragmentBookListIndexBinding(@NonNull SkinCoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SkinCoordinatorLayout coordinatorLayout,
      @NonNull RadioGroup commentSelectRadioGroup, @NonNull TextView creatBookListTv,
      @NonNull ADBannerView headerBannerView, @NonNull RadioButton hotRadioButton,
      @NonNull RadioButton newRadioButton, @NonNull SmartRecyclerView smartRecyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.commentSelectRadioGroup = commentSelectRadioGroup;
    this.creatBookListTv = creatBookListTv;
    this.headerBannerView = headerBannerView;
    this.hotRadioButton = hotRadioButton;
    this.newRadioButton = newRadioButton;
    this.smartRecyclerView = smartRecyclerView;
  }

  @Override
  @NonNull
  public SkinCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelFragmentBookListIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelFragmentBookListIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that root is the layout's top view. Adding it to
    // the parent afterwards keeps it that way. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.novel_fragment_book_list_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelFragmentBookListIndexBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Each break leaves this block with id still naming the view that failed, so control goes
    // straight to the throw below.
    missingId: {
      id = R.id.abl;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The coordinator is the root itself, so it is taken by a cast instead of a child lookup.
      // The cast runs after abl is found but before the remaining lookups. A root of any other
      // type therefore throws a ClassCastException here, even if a later id is also missing.
      SkinCoordinatorLayout coordinatorLayout = (SkinCoordinatorLayout) rootView;

      // The id here is spelled commnet_select_rg. The lookup must use that spelling as it stands,
      // whatever the field is called.
      id = R.id.commnet_select_rg;
      RadioGroup commentSelectRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (commentSelectRadioGroup == null) {
        break missingId;
      }

      id = R.id.creat_book_list_tv;
      TextView creatBookListTv = ViewBindings.findChildViewById(rootView, id);
      if (creatBookListTv == null) {
        break missingId;
      }

      id = R.id.header_adbv;
      ADBannerView headerBannerView = ViewBindings.findChildViewById(rootView, id);
      if (headerBannerView == null) {
        break missingId;
      }

      id = R.id.hot_rbtn;
      RadioButton hotRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hotRadioButton == null) {
        break missingId;
      }

      id = R.id.new_rbtn;
      RadioButton newRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (newRadioButton == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already held in coordinatorLayout.
      return new NovelFragmentBookListIndexBinding((SkinCoordinatorLayout) rootView, appBarLayout,
          coordinatorLayout, commentSelectRadioGroup, creatBookListTv, headerBannerView,
          hotRadioButton, newRadioButton, smartRecyclerView);
    }
    // Suppose hot_rbtn is absent. id still holds it when the block is left, new_rbtn and srv are
    // never looked up, and the message ends with "<package>:id/hot_rbtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
