/*
 * Binds the layout my_activity_user_index_layout to nineteen typed fields. The inflate overloads
 * build the tree and hand its root to bind, which searches for each child by id in a fixed order
 * and passes the results to the private constructor with the LinearLayout root. If a lookup fails,
 * the search stops and bind throws a NullPointerException naming that id, so a returned binding
 * never holds a null field. Three fields do not share their id's name, so searching the layout by
 * field name can miss them.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityUserIndexLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Filled from the id abl, not from an id named after the field.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView attentionDescTv;

  @NonNull
  public final TextView authorHomeTv;

  @NonNull
  public final AvatarFrameView avatarFrameView;

  @NonNull
  public final CommonTitleBarView barView;

  /**
   * Filled from the id cl; its declared type, SkinCoordinatorLayout, must match the element in the
   * layout.
   */
  @NonNull
  public final SkinCoordinatorLayout coordinatorLayout;

  /**
   * Declared as a plain View, so a view of any type with the id divider_view satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final ImageView ivAchieveImg;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final ImageView medalIv;

  @NonNull
  public final TextView medalTv;

  @NonNull
  public final CommonMagicIndicator tabCmi;

  @NonNull
  public final TextView tvAchieveLevel;

  @NonNull
  public final TextView tvMedalTitle;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ConstraintLayout userTitleFl;

  /**
   * Filled from the id viewpager2.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to build an instance; the arguments follow bind's lookup
   * order after the root.
   */
  private MyActivityUserIndexLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView attentionDescTv,
      @NonNull TextView authorHomeTv, @NonNull AvatarFrameView avatarFrameView,
      @NonNull CommonTitleBarView barView, @NonNull SkinCoordinatorLayout coordinatorLayout,
      @NonNull View dividerView, @NonNull FlexboxLayout flexbox, @NonNull ImageView ivAchieveImg,
      @NonNull ImageView levelIv, @NonNull ImageView medalIv, @NonNull TextView medalTv,
      @NonNull CommonMagicIndicator tabCmi, @NonNull TextView tvAchieveLevel,
      @NonNull TextView tvMedalTitle, @NonNull TextView userNameTv,
      @NonNull ConstraintLayout userTitleFl, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.attentionDescTv = attentionDescTv;
    this.authorHomeTv = authorHomeTv;
    this.avatarFrameView = avatarFrameView;
    this.barView = barView;
    this.coordinatorLayout = coordinatorLayout;
    this.dividerView = dividerView;
    this.flexbox = flexbox;
    this.ivAchieveImg = ivAchieveImg;
    this.levelIv = levelIv;
    this.medalIv = medalIv;
    this.medalTv = medalTv;
    this.tabCmi = tabCmi;
    this.tvAchieveLevel = tvAchieveLevel;
    this.tvMedalTitle = tvMedalTitle;
    this.userNameTv = userNameTv;
    this.userTitleFl = userTitleFl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyActivityUserIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot into a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityUserIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false gives the root layout params from that parent
    // without adding it; the check below does the adding.
    View root = inflater.inflate(R.layout.my_activity_user_index_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityUserIndexLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // id is updated before each search, so after a break it names the first missing view. With abl
    // present and attention_desc_tv absent, the message names attention_desc_tv and the seventeen
    // later views are not searched.
    missingId: {
      id = R.id.abl;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.attention_desc_tv;
      TextView attentionDescTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionDescTv == null) {
        break missingId;
      }

      id = R.id.author_home_tv;
      TextView authorHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (authorHomeTv == null) {
        break missingId;
      }

      id = R.id.avatar_frame_view;
      AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.cl;
      // The result is cast to SkinCoordinatorLayout on assignment, so a view of another type under
      // id cl throws a ClassCastException rather than taking the missing-view path.
      SkinCoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.iv_achieve_img;
      ImageView ivAchieveImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAchieveImg == null) {
        break missingId;
      }

      id = R.id.level_iv;
      ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.medal_iv;
      ImageView medalIv = ViewBindings.findChildViewById(rootView, id);
      if (medalIv == null) {
        break missingId;
      }

      id = R.id.medal_tv;
      TextView medalTv = ViewBindings.findChildViewById(rootView, id);
      if (medalTv == null) {
        break missingId;
      }

      id = R.id.tab_cmi;
      CommonMagicIndicator tabCmi = ViewBindings.findChildViewById(rootView, id);
      if (tabCmi == null) {
        break missingId;
      }

      id = R.id.tv_achieve_level;
      TextView tvAchieveLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAchieveLevel == null) {
        break missingId;
      }

      id = R.id.tv_medal_title;
      TextView tvMedalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalTitle == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_title_fl;
      ConstraintLayout userTitleFl = ViewBindings.findChildViewById(rootView, id);
      if (userTitleFl == null) {
        break missingId;
      }

      // The last lookup; passing it means all nineteen child views were found.
      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass; the children follow in the
      // constructor's parameter order.
      return new MyActivityUserIndexLayoutBinding((LinearLayout) rootView, appBarLayout,
          attentionDescTv, authorHomeTv, avatarFrameView, barView, coordinatorLayout, dividerView,
          flexbox, ivAchieveImg, levelIv, medalIv, medalTv, tabCmi, tvAchieveLevel, tvMedalTitle,
          userNameTv, userTitleFl, viewPager);
    }
    // getResourceName turns the int id left by the break into its full resource name, which then
    // becomes part of the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
