/*
 * Binds the views of the novel_activity_fans_list layout to typed final fields, so callers can
 * skip repeated id lookups. Callers either let inflate build the tree from the layout resource or
 * pass an existing tree to bind. Both paths end in bind, which looks up every required child by id
 * in a fixed order and then calls the private constructor. If a child is missing, the lookup stops
 * and a NullPointerException naming that id is thrown, so a half-filled binding is never returned.
 * The instance holds only view references, and none of them change after construction.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityFansListBinding implements ViewBinding {
  /**
   * Typed as SkinCoordinatorLayout because bind casts the given root to that class. getRoot
   * returns it with this narrower type.
   */
  @NonNull
  private final SkinCoordinatorLayout rootView;

  /**
   * Looked up in bind under the id abl, which does not match this field's name.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final SmartRecyclerView fansSrv;

  @NonNull
  public final ConstraintLayout fansTitleCl;

  @NonNull
  public final TextView fansTv;

  /**
   * The first_, second_ and third_/three_ fields form three parallel groups, each made of an
   * avatar frame, a level view and a text view. The third group's level and text views use the
   * prefix three_ in both the field and the id.
   */
  @NonNull
  public final AvatarFrameView firstAvatarFrame;

  @NonNull
  public final CustomLevelView firstLevelNlv;

  @NonNull
  public final TextView firstNameExpTv;

  @NonNull
  public final ConstraintLayout headerCl;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final AvatarFrameView secondAvatarFrame;

  @NonNull
  public final CustomLevelView secondLevelNlv;

  @NonNull
  public final TextView secondNameExpTv;

  @NonNull
  public final RelativeLayout svTopRl;

  @NonNull
  public final AvatarFrameView thirdAvatarFrame;

  @NonNull
  public final CustomLevelView threeLevelNlv;

  @NonNull
  public final TextView threeNameExpTv;

  @NonNull
  public final View titleBgView;

  @NonNull
  public final TextView userTv;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument. The
   * constructor only stores references and checks nothing itself.
   */
  private NovelActivityFansListBinding(@NonNull SkinCoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CommonTitleBarView barView,
      @NonNull SmartRecyclerView fansSrv, @NonNull ConstraintLayout fansTitleCl,
      @NonNull TextView fansTv, @NonNull AvatarFrameView firstAvatarFrame,
      @NonNull CustomLevelView firstLevelNlv, @NonNull TextView firstNameExpTv,
      @NonNull ConstraintLayout headerCl, @NonNull View lineView, @NonNull TextView rankTv,
      @NonNull AvatarFrameView secondAvatarFrame, @NonNull CustomLevelView secondLevelNlv,
      @NonNull TextView secondNameExpTv, @NonNull RelativeLayout svTopRl,
      @NonNull AvatarFrameView thirdAvatarFrame, @NonNull CustomLevelView threeLevelNlv,
      @NonNull TextView threeNameExpTv, @NonNull View titleBgView, @NonNull TextView userTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barView = barView;
    this.fansSrv = fansSrv;
    this.fansTitleCl = fansTitleCl;
    this.fansTv = fansTv;
    this.firstAvatarFrame = firstAvatarFrame;
    this.firstLevelNlv = firstLevelNlv;
    this.firstNameExpTv = firstNameExpTv;
    this.headerCl = headerCl;
    this.lineView = lineView;
    this.rankTv = rankTv;
    this.secondAvatarFrame = secondAvatarFrame;
    this.secondLevelNlv = secondLevelNlv;
    this.secondNameExpTv = secondNameExpTv;
    this.svTopRl = svTopRl;
    this.thirdAvatarFrame = thirdAvatarFrame;
    this.threeLevelNlv = threeLevelNlv;
    this.threeNameExpTv = threeNameExpTv;
    this.titleBgView = titleBgView;
    this.userTv = userTv;
  }

  @Override
  @NonNull
  public SkinCoordinatorLayout getRoot() {
    // Returns the same root object that was passed to bind, not a new view.
    return rootView;
  }

  @NonNull
  public static NovelActivityFansListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Passing parent only lets the inflater build matching layout
    // params, and the returned view stays the layout's own root, which bind casts. Attaching with
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.novel_activity_fans_list, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityFansListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each failed check jumps to the error code below while id still holds the id that failed. For
    // example, if abl and barView are found but fans_srv is not, id equals R.id.fans_srv at the
    // break, and fans_title_cl and later ids are never searched.
    missingId: {
      id = R.id.abl;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. Its generic return is cast to the declared type, so a view of another class under
      // this id throws a ClassCastException here.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.fans_srv;
      SmartRecyclerView fansSrv = ViewBindings.findChildViewById(rootView, id);
      if (fansSrv == null) {
        break missingId;
      }

      id = R.id.fans_title_cl;
      ConstraintLayout fansTitleCl = ViewBindings.findChildViewById(rootView, id);
      if (fansTitleCl == null) {
        break missingId;
      }

      id = R.id.fans_tv;
      TextView fansTv = ViewBindings.findChildViewById(rootView, id);
      if (fansTv == null) {
        break missingId;
      }

      id = R.id.first_avatar_frame;
      AvatarFrameView firstAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatarFrame == null) {
        break missingId;
      }

      id = R.id.first_level_nlv;
      CustomLevelView firstLevelNlv = ViewBindings.findChildViewById(rootView, id);
      if (firstLevelNlv == null) {
        break missingId;
      }

      id = R.id.first_name_exp_tv;
      TextView firstNameExpTv = ViewBindings.findChildViewById(rootView, id);
      if (firstNameExpTv == null) {
        break missingId;
      }

      id = R.id.header_cl;
      ConstraintLayout headerCl = ViewBindings.findChildViewById(rootView, id);
      if (headerCl == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.second_avatar_frame;
      AvatarFrameView secondAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatarFrame == null) {
        break missingId;
      }

      id = R.id.second_level_nlv;
      CustomLevelView secondLevelNlv = ViewBindings.findChildViewById(rootView, id);
      if (secondLevelNlv == null) {
        break missingId;
      }

      id = R.id.second_name_exp_tv;
      TextView secondNameExpTv = ViewBindings.findChildViewById(rootView, id);
      if (secondNameExpTv == null) {
        break missingId;
      }

      id = R.id.sv_top_rl;
      RelativeLayout svTopRl = ViewBindings.findChildViewById(rootView, id);
      if (svTopRl == null) {
        break missingId;
      }

      id = R.id.third_avatar_frame;
      AvatarFrameView thirdAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (thirdAvatarFrame == null) {
        break missingId;
      }

      id = R.id.three_level_nlv;
      CustomLevelView threeLevelNlv = ViewBindings.findChildViewById(rootView, id);
      if (threeLevelNlv == null) {
        break missingId;
      }

      id = R.id.three_name_exp_tv;
      TextView threeNameExpTv = ViewBindings.findChildViewById(rootView, id);
      if (threeNameExpTv == null) {
        break missingId;
      }

      id = R.id.title_bg_view;
      View titleBgView = ViewBindings.findChildViewById(rootView, id);
      if (titleBgView == null) {
        break missingId;
      }

      id = R.id.user_tv;
      TextView userTv = ViewBindings.findChildViewById(rootView, id);
      if (userTv == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws a ClassCastException if
      // rootView is not a SkinCoordinatorLayout.
      return new NovelActivityFansListBinding((SkinCoordinatorLayout) rootView, appBarLayout,
          barView, fansSrv, fansTitleCl, fansTv, firstAvatarFrame, firstLevelNlv, firstNameExpTv,
          headerCl, lineView, rankTv, secondAvatarFrame, secondLevelNlv, secondNameExpTv, svTopRl,
          thirdAvatarFrame, threeLevelNlv, threeNameExpTv, titleBgView, userTv);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, so the
    // message shows an entry such as fans_srv instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because lookup stops there. Other missing views show
    // up only once this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
