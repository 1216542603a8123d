/*
 * Binds the views of the my_activity_config layout to typed fields. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up 31 required children by id in a fixed
 * order and stops at the first one that is absent. The 32nd public field, moreLayout, is filled
 * from the root itself. A finished instance holds only final references, and getRoot exposes the
 * top LinearLayout so callers can place it in a hierarchy.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances are created only through bind, because the constructor is private. Every public field
 * is final and marked non-null, and bind keeps that promise by refusing to construct when any
 * lookup fails.
 */
public final class MyActivityConfigBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. It is the same object stored in moreLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barview;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final TextView likeTitleTv;

  /**
   * Filled without a child lookup: bind stores the root view cast to LinearLayout here, so
   * moreLayout and rootView are one object. Anything done to this field applies to the root of the
   * whole layout.
   */
  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView moreTitleTv;

  @NonNull
  public final CustomSuperTextView privacyXr;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final CustomSuperTextView sdkXr;

  @NonNull
  public final CustomSuperTextView serviceAgreementXr;

  @NonNull
  public final TextView settingTitleTv;

  @NonNull
  public final TextView shellTitleTv;

  @NonNull
  public final CustomSuperTextView tvAutoRetrospective;

  @NonNull
  public final CustomSuperTextView tvAutoSubscription;

  @NonNull
  public final CustomSuperTextView tvBind;

  @NonNull
  public final CustomSuperTextView tvClear;

  @NonNull
  public final CustomSuperTextView tvCode;

  @NonNull
  public final CustomSuperTextView tvColumn;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final CustomSuperTextView tvOther;

  @NonNull
  public final TextView tvOverseas;

  @NonNull
  public final CustomSuperTextView tvPhone;

  @NonNull
  public final CustomSuperTextView tvPrefer;

  @NonNull
  public final CustomSuperTextView tvPush;

  @NonNull
  public final CustomSuperTextView tvReadSetting;

  @NonNull
  public final CustomSuperTextView tvRecommendSetting;

  @NonNull
  public final TextView tvResign;

  @NonNull
  public final CustomSuperTextView tvShell;

  @NonNull
  public final CustomSuperTextView tvSkin;

  @NonNull
  public final CustomSuperTextView tvStyleSetting;

  @NonNull
  public final CustomSuperTextView tvXr;

  @NonNull
  public final CustomSuperTextView userInfoXr;

  /**
   * Only stores the given references and checks nothing itself; it relies on bind having found
   * every view first.
   */
  private MyActivityConfigBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barview, @NonNull LinearLayout bottomLl,
      @NonNull ImageView ivButton, @NonNull TextView likeTitleTv,
      @NonNull LinearLayout moreLayout, @NonNull TextView moreTitleTv,
      @NonNull CustomSuperTextView privacyXr, @NonNull RelativeLayout rlUpdate,
      @NonNull CustomSuperTextView sdkXr, @NonNull CustomSuperTextView serviceAgreementXr,
      @NonNull TextView settingTitleTv, @NonNull TextView shellTitleTv,
      @NonNull CustomSuperTextView tvAutoRetrospective,
      @NonNull CustomSuperTextView tvAutoSubscription, @NonNull CustomSuperTextView tvBind,
      @NonNull CustomSuperTextView tvClear, @NonNull CustomSuperTextView tvCode,
      @NonNull CustomSuperTextView tvColumn, @NonNull TextView tvNew,
      @NonNull CustomSuperTextView tvOther, @NonNull TextView tvOverseas,
      @NonNull CustomSuperTextView tvPhone, @NonNull CustomSuperTextView tvPrefer,
      @NonNull CustomSuperTextView tvPush, @NonNull CustomSuperTextView tvReadSetting,
      @NonNull CustomSuperTextView tvRecommendSetting, @NonNull TextView tvResign,
      @NonNull CustomSuperTextView tvShell, @NonNull CustomSuperTextView tvSkin,
      @NonNull CustomSuperTextView tvStyleSetting, @NonNull CustomSuperTextView tvXr,
      @NonNull CustomSuperTextView userInfoXr) {
    this.rootView = rootView;
    this.barview = barview;
    this.bottomLl = bottomLl;
    this.ivButton = ivButton;
    this.likeTitleTv = likeTitleTv;
    this.moreLayout = moreLayout;
    this.moreTitleTv = moreTitleTv;
    this.privacyXr = privacyXr;
    this.rlUpdate = rlUpdate;
    this.sdkXr = sdkXr;
    this.serviceAgreementXr = serviceAgreementXr;
    this.settingTitleTv = settingTitleTv;
    this.shellTitleTv = shellTitleTv;
    this.tvAutoRetrospective = tvAutoRetrospective;
    this.tvAutoSubscription = tvAutoSubscription;
    this.tvBind = tvBind;
    this.tvClear = tvClear;
    this.tvCode = tvCode;
    this.tvColumn = tvColumn;
    this.tvNew = tvNew;
    this.tvOther = tvOther;
    this.tvOverseas = tvOverseas;
    this.tvPhone = tvPhone;
    this.tvPrefer = tvPrefer;
    this.tvPush = tvPush;
    this.tvReadSetting = tvReadSetting;
    this.tvRecommendSetting = tvRecommendSetting;
    this.tvResign = tvResign;
    this.tvShell = tvShell;
    this.tvSkin = tvSkin;
    this.tvStyleSetting = tvStyleSetting;
    this.tvXr = tvXr;
    this.userInfoXr = userInfoXr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no parent-derived LayoutParams for the layout's root,
    // and the returned view is detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent generate LayoutParams for the
    // root while still returning the inflated root. With attach set to true, LayoutInflater would
    // return the parent instead, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.my_activity_config, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All child lookups and any missing-view exception happen in bind, so both inflate overloads
    // fail the same way.
    return bind(root);
  }

  @NonNull
  public static MyActivityConfigBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // first in the sequence. For example, if bottom_ll and tv_bind are both missing, the break
      // happens at bottom_ll and only that id is reported.
      id = R.id.barview;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches. A null result is what triggers the break here, rather than an
      // exception at this point.
      CommonTitleBarView barview = ViewBindings.findChildViewById(rootView, id);
      if (barview == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.iv_button;
      ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.like_title_tv;
      TextView likeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTitleTv == null) {
        break missingId;
      }

      // The root is taken as moreLayout without a lookup. The cast throws ClassCastException if
      // the inflated root is not a LinearLayout, and the same cast is repeated for the
      // constructor's root argument.
      LinearLayout moreLayout = (LinearLayout) rootView;

      id = R.id.more_title_tv;
      TextView moreTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTitleTv == null) {
        break missingId;
      }

      id = R.id.privacy_xr;
      CustomSuperTextView privacyXr = ViewBindings.findChildViewById(rootView, id);
      if (privacyXr == null) {
        break missingId;
      }

      id = R.id.rl_update;
      RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.sdk_xr;
      CustomSuperTextView sdkXr = ViewBindings.findChildViewById(rootView, id);
      if (sdkXr == null) {
        break missingId;
      }

      id = R.id.service_agreement_xr;
      CustomSuperTextView serviceAgreementXr = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreementXr == null) {
        break missingId;
      }

      id = R.id.setting_title_tv;
      TextView settingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleTv == null) {
        break missingId;
      }

      id = R.id.shell_title_tv;
      TextView shellTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shellTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_auto_retrospective;
      CustomSuperTextView tvAutoRetrospective = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRetrospective == null) {
        break missingId;
      }

      id = R.id.tv_auto_subscription;
      CustomSuperTextView tvAutoSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSubscription == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      CustomSuperTextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      CustomSuperTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_code;
      CustomSuperTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_column;
      CustomSuperTextView tvColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_other;
      CustomSuperTextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_overseas;
      TextView tvOverseas = ViewBindings.findChildViewById(rootView, id);
      if (tvOverseas == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      CustomSuperTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_prefer;
      CustomSuperTextView tvPrefer = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefer == null) {
        break missingId;
      }

      id = R.id.tv_push;
      CustomSuperTextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_read_setting;
      CustomSuperTextView tvReadSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvReadSetting == null) {
        break missingId;
      }

      id = R.id.tv_recommend_setting;
      CustomSuperTextView tvRecommendSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendSetting == null) {
        break missingId;
      }

      id = R.id.tv_resign;
      TextView tvResign = ViewBindings.findChildViewById(rootView, id);
      if (tvResign == null) {
        break missingId;
      }

      id = R.id.tv_shell;
      CustomSuperTextView tvShell = ViewBindings.findChildViewById(rootView, id);
      if (tvShell == null) {
        break missingId;
      }

      id = R.id.tv_skin;
      CustomSuperTextView tvSkin = ViewBindings.findChildViewById(rootView, id);
      if (tvSkin == null) {
        break missingId;
      }

      id = R.id.tv_style_setting;
      CustomSuperTextView tvStyleSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleSetting == null) {
        break missingId;
      }

      id = R.id.tv_xr;
      CustomSuperTextView tvXr = ViewBindings.findChildViewById(rootView, id);
      if (tvXr == null) {
        break missingId;
      }

      id = R.id.user_info_xr;
      CustomSuperTextView userInfoXr = ViewBindings.findChildViewById(rootView, id);
      if (userInfoXr == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeed; any break skips this return and falls through to
      // the error code.
      return new MyActivityConfigBinding((LinearLayout) rootView, barview, bottomLl, ivButton,
          likeTitleTv, moreLayout, moreTitleTv, privacyXr, rlUpdate, sdkXr, serviceAgreementXr,
          settingTitleTv, shellTitleTv, tvAutoRetrospective, tvAutoSubscription, tvBind, tvClear,
          tvCode, tvColumn, tvNew, tvOther, tvOverseas, tvPhone, tvPrefer, tvPush, tvReadSetting,
          tvRecommendSetting, tvResign, tvShell, tvSkin, tvStyleSetting, tvXr, userInfoXr);
    }
    // Converts the last id assigned, which is the one that failed, into its full resource name.
    // For example, R.id.tv_push becomes a string of the form package:id/tv_push, so the message
    // points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
