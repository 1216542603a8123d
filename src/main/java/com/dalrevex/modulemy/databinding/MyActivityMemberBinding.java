/*
 * Holds typed references to the views of the my_activity_member layout so callers reach them
 * without repeated lookups. A caller either uses inflate, which inflates the layout and hands its
 * root to bind, or calls bind directly on a view tree it already has. bind looks up all
 * twenty-four required child views by id in a fixed order and builds the instance only when every
 * one is found; otherwise it throws, naming the first id it could not find. Every field is final
 * and set once in the private constructor, so a binding never changes after it is created.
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
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityMemberBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is private, so other code reaches it only
   * through the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Typed RelativeLayout: the view with id iv_high must be a RelativeLayout or a subclass, or the
   * assignment in bind fails with a ClassCastException; the same holds for the four RelativeLayout
   * fields after it.
   */
  @NonNull
  public final RelativeLayout ivHigh;

  @NonNull
  public final RelativeLayout ivNormal;

  @NonNull
  public final RelativeLayout ivVip;

  @NonNull
  public final RelativeLayout ivVipHigh;

  @NonNull
  public final RelativeLayout ivVipTop;

  @NonNull
  public final TextView memberHigh;

  @NonNull
  public final TextView memberVip;

  @NonNull
  public final TextView memberVipHigh;

  @NonNull
  public final TextView memberVipTop;

  @NonNull
  public final TextView normal;

  @NonNull
  public final RelativeLayout rlHigh;

  @NonNull
  public final RelativeLayout rlNormal;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final RelativeLayout rlVipHigh;

  @NonNull
  public final RelativeLayout rlVipTop;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipHigh;

  @NonNull
  public final TextView tvVipTop;

  /**
   * Private, so instances come only from bind, after every argument has been found as a non-null
   * view.
   */
  private MyActivityMemberBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBarView barView,
      @NonNull ImageView ivAvatar, @NonNull RelativeLayout ivHigh, @NonNull RelativeLayout ivNormal,
      @NonNull RelativeLayout ivVip, @NonNull RelativeLayout ivVipHigh,
      @NonNull RelativeLayout ivVipTop, @NonNull TextView memberHigh, @NonNull TextView memberVip,
      @NonNull TextView memberVipHigh, @NonNull TextView memberVipTop, @NonNull TextView normal,
      @NonNull RelativeLayout rlHigh, @NonNull RelativeLayout rlNormal,
      @NonNull RelativeLayout rlVip, @NonNull RelativeLayout rlVipHigh,
      @NonNull RelativeLayout rlVipTop, @NonNull TextView tvHigh, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvNormal, @NonNull TextView tvVip,
      @NonNull TextView tvVipHigh, @NonNull TextView tvVipTop) {
    this.rootView = rootView;
    this.barView = barView;
    this.ivAvatar = ivAvatar;
    this.ivHigh = ivHigh;
    this.ivNormal = ivNormal;
    this.ivVip = ivVip;
    this.ivVipHigh = ivVipHigh;
    this.ivVipTop = ivVipTop;
    this.memberHigh = memberHigh;
    this.memberVip = memberVip;
    this.memberVipHigh = memberVipHigh;
    this.memberVipTop = memberVipTop;
    this.normal = normal;
    this.rlHigh = rlHigh;
    this.rlNormal = rlNormal;
    this.rlVip = rlVip;
    this.rlVipHigh = rlVipHigh;
    this.rlVipTop = rlVipTop;
    this.tvHigh = tvHigh;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvNormal = tvNormal;
    this.tvVip = tvVip;
    this.tvVipHigh = tvVipHigh;
    this.tvVipTop = tvVipTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is left detached and gets no layout params from a container; the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static MyActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater still uses parent to build
    // layout params but returns the layout's own root rather than the parent; that root is added
    // by hand below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.my_activity_member, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not only one built by inflate, but the
   * root itself must be a LinearLayout.
   */
  @NonNull
  public static MyActivityMemberBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the view that
    // was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path, while success returns from
    // inside, so reaching the code after the block always means a view was missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if both tv_info and tv_name
      // are absent, only tv_info is reported, because it is checked first.
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_high;
      RelativeLayout ivHigh = ViewBindings.findChildViewById(rootView, id);
      if (ivHigh == null) {
        break missingId;
      }

      id = R.id.iv_normal;
      RelativeLayout ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      RelativeLayout ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_high;
      RelativeLayout ivVipHigh = ViewBindings.findChildViewById(rootView, id);
      if (ivVipHigh == null) {
        break missingId;
      }

      id = R.id.iv_vip_top;
      RelativeLayout ivVipTop = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTop == null) {
        break missingId;
      }

      id = R.id.member_high;
      TextView memberHigh = ViewBindings.findChildViewById(rootView, id);
      if (memberHigh == null) {
        break missingId;
      }

      id = R.id.member_vip;
      TextView memberVip = ViewBindings.findChildViewById(rootView, id);
      if (memberVip == null) {
        break missingId;
      }

      id = R.id.member_vip_high;
      TextView memberVipHigh = ViewBindings.findChildViewById(rootView, id);
      if (memberVipHigh == null) {
        break missingId;
      }

      id = R.id.member_vip_top;
      TextView memberVipTop = ViewBindings.findChildViewById(rootView, id);
      if (memberVipTop == null) {
        break missingId;
      }

      id = R.id.normal;
      TextView normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.rl_high;
      RelativeLayout rlHigh = ViewBindings.findChildViewById(rootView, id);
      if (rlHigh == null) {
        break missingId;
      }

      id = R.id.rl_normal;
      RelativeLayout rlNormal = ViewBindings.findChildViewById(rootView, id);
      if (rlNormal == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.rl_vip_high;
      RelativeLayout rlVipHigh = ViewBindings.findChildViewById(rootView, id);
      if (rlVipHigh == null) {
        break missingId;
      }

      id = R.id.rl_vip_top;
      RelativeLayout rlVipTop = ViewBindings.findChildViewById(rootView, id);
      if (rlVipTop == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_high;
      TextView tvVipHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvVipHigh == null) {
        break missingId;
      }

      id = R.id.tv_vip_top;
      TextView tvVipTop = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTop == null) {
        break missingId;
      }

      // Every child has been found by this point; the cast throws a ClassCastException if the root
      // passed in is not a LinearLayout.
      return new MyActivityMemberBinding((LinearLayout) rootView, barView, ivAvatar, ivHigh,
          ivNormal, ivVip, ivVipHigh, ivVipTop, memberHigh, memberVip, memberVipHigh, memberVipTop,
          normal, rlHigh, rlNormal, rlVip, rlVipHigh, rlVipTop, tvHigh, tvInfo, tvName, tvNormal,
          tvVip, tvVipHigh, tvVipTop);
    }
    // Turns the numeric id left over from the failed lookup into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
