/*
 * Binds the frame-editing fragment layout, exposing a LinearLayout root and five children: a name
 * text view, an indicator, an AvatarFrameView, a ConstraintLayout and a ViewPager2. Both inflate
 * overloads build the tree and call bind, which resolves the ids in field order and constructs the
 * binding only when all five exist. Ids such as apply_name_tv, iv_avatar, indicator and viewpager2
 * also appear in sibling bindings, but each binding resolves them only within its own root.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyFragmentEditFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyNameTv;

  @NonNull
  public final CommonMagicIndicator indicator;

  /**
   * This uses the same id as ivAvatar in the avatar binding but is typed AvatarFrameView here. The
   * declared type decides the cast, so each layout must use the matching view class.
   */
  @NonNull
  public final AvatarFrameView ivAvatar;

  @NonNull
  public final ConstraintLayout rlChange;

  @NonNull
  public final ViewPager2 viewPager;

  private MyFragmentEditFrameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyNameTv, @NonNull CommonMagicIndicator indicator,
      @NonNull AvatarFrameView ivAvatar, @NonNull ConstraintLayout rlChange,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.applyNameTv = applyNameTv;
    this.indicator = indicator;
    this.ivAvatar = ivAvatar;
    this.rlChange = rlChange;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentEditFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentEditFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the manual addView below keeps the returned root as
    // this layout's LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.my_fragment_edit_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentEditFrameBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // If iv_avatar is absent, apply_name_tv and indicator have already been found, id becomes
    // R.id.iv_avatar, and rl_change and viewpager2 are skipped.
    missingId: {
      id = R.id.apply_name_tv;
      TextView applyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (applyNameTv == null) {
        break missingId;
      }

      id = R.id.indicator;
      CommonMagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AvatarFrameView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_change;
      ConstraintLayout rlChange = ViewBindings.findChildViewById(rootView, id);
      if (rlChange == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MyFragmentEditFrameBinding((LinearLayout) rootView, applyNameTv, indicator,
          ivAvatar, rlChange, viewPager);
    }
    // The message names the first missing view, for example an entry of iv_avatar in the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
