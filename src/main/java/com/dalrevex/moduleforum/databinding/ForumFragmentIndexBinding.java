/*
 * Binds the forum index screen, whose root is a CustomSwipeRefreshLayout, to typed fields for its
 * app bar, coordinator, top layout, banner, recycler list, add button, and a radio group holding
 * the all, hot and attention buttons. inflate builds the view tree and passes its root to bind.
 * bind looks up each child by id and either returns a fully populated instance or throws, so no
 * field is ever null. The refresh layout field and the private root are the same object.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrevex.modulecommon.ui.widget.ADBannerView;
import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulecommon.ui.widget.CustomSwipeRefreshLayout;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.moduleforum.R;

import androidx.viewbinding.ViewBinding;

public final class ForumFragmentIndexBinding implements ViewBinding {
  /**
   * Returned through getRoot. It is the same instance as refreshLayout, so either reference
   * reaches the root.
   */
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RadioButton allRadioButton;

  @NonNull
  public final RadioButton attentionRadioButton;

  @NonNull
  public final SkinCoordinatorLayout coordinatorLayout;

  @NonNull
  public final RadioGroup commentSelectRadioGroup;

  /**
   * Not a separate child view: bind stores the root view itself here.
   */
  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  @NonNull
  public final FloatingActionButton forumAddButton;

  @NonNull
  public final ADBannerView headerBanner;

  @NonNull
  public final RadioButton hotRadioButton;

  @NonNull
  public final SmartRecyclerView recyclerView;

  @NonNull
  public final CustomQMUILinearLayout topLayout;

  private ForumFragmentIndexBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RadioButton allRadioButton,
      @NonNull RadioButton attentionRadioButton, @NonNull SkinCoordinatorLayout coordinatorLayout,
      @NonNull RadioGroup commentSelectRadioGroup, @NonNull CustomSwipeRefreshLayout refreshLayout,
      @NonNull FloatingActionButton forumAddButton, @NonNull ADBannerView headerBanner,
      @NonNull RadioButton hotRadioButton, @NonNull SmartRecyclerView recyclerView,
      @NonNull CustomQMUILinearLayout topLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.allRadioButton = allRadioButton;
    this.attentionRadioButton = attentionRadioButton;
    this.coordinatorLayout = coordinatorLayout;
    this.commentSelectRadioGroup = commentSelectRadioGroup;
    this.refreshLayout = refreshLayout;
    this.forumAddButton = forumAddButton;
    this.headerBanner = headerBanner;
    this.hotRadioButton = hotRadioButton;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumFragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumFragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind requires.
    // The parent still supplies layout parameters, and the later addView attaches the view only
    // when asked, which is why a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.forum_fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumFragmentIndexBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the exception
    // with id set to the absent child. For example, if only header_adbv is missing, the checks for
    // abl through forum_add pass, id becomes R.id.header_adbv, the null result breaks out, and the
    // message names header_adbv.
    missingId: {
      id = R.id.abl;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.all_rbtn;
      RadioButton allRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (allRadioButton == null) {
        break missingId;
      }

      id = R.id.attention_rbtn;
      RadioButton attentionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (attentionRadioButton == null) {
        break missingId;
      }

      id = R.id.cl;
      SkinCoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.commnet_select_rg;
      RadioGroup commentSelectRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (commentSelectRadioGroup == null) {
        break missingId;
      }

      // The root is reused rather than looked up, because the lookup helper searches only views
      // below rootView. id keeps its previous value because this step cannot report a missing
      // view. A root of the wrong type throws ClassCastException here, before forum_add and the
      // later ids are checked.
      CustomSwipeRefreshLayout refreshLayout = (CustomSwipeRefreshLayout) rootView;

      id = R.id.forum_add;
      FloatingActionButton forumAddButton = ViewBindings.findChildViewById(rootView, id);
      if (forumAddButton == null) {
        break missingId;
      }

      id = R.id.header_adbv;
      ADBannerView headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      id = R.id.hot_rbtn;
      RadioButton hotRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hotRadioButton == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_qmuill;
      CustomQMUILinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The earlier cast for refreshLayout has already required this root type, so this second
      // cast cannot be the first to fail.
      return new ForumFragmentIndexBinding((CustomSwipeRefreshLayout) rootView, appBarLayout,
          allRadioButton, attentionRadioButton, coordinatorLayout, commentSelectRadioGroup,
          refreshLayout, forumAddButton, headerBanner, hotRadioButton, recyclerView, topLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
