/*
 * Binds the column_fragment_fans_list layout to typed fields. The root is a SkinCoordinatorLayout
 * with an app bar, a fans list and a header of three matching slots, each made of an avatar frame,
 * a level view and a name text. Both inflate overloads end in bind. bind checks thirteen child ids
 * in a fixed order and either builds the binding from all of them or throws naming the first
 * absent id.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

public final class ColumnFragmentFansListBinding implements ViewBinding {
  @NonNull
  private final SkinCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SmartRecyclerView fansRecyclerView;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * First of three parallel slots; the second and third fields hold the same kinds of view for the
   * other two slots.
   */
  @NonNull
  public final AvatarFrameView firstAvatarFrame;

  @NonNull
  public final CustomLevelView firstLevelView;

  @NonNull
  public final TextView firstNameExpText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AvatarFrameView secondAvatarFrame;

  @NonNull
  public final CustomLevelView secondLevelView;

  @NonNull
  public final TextView secondNameExpText;

  @NonNull
  public final AvatarFrameView thirdAvatarFrame;

  /**
   * Bound from three_level_nlv. Like the third name text, its id uses the three_ prefix, while the
   * third avatar frame uses third_.
   */
  @NonNull
  public final CustomLevelView thirdLevelView;

  @NonNull
  public final TextView thirdNameExpText;

  private ColumnFragmentFansListBinding(@NonNull SkinCoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SmartRecyclerView fansRecyclerView,
      @NonNull ConstraintLayout titleLayout, @NonNull AvatarFrameView firstAvatarFrame,
      @NonNull CustomLevelView firstLevelView, @NonNull TextView firstNameExpText,
      @NonNull ConstraintLayout headerLayout, @NonNull AvatarFrameView secondAvatarFrame,
      @NonNull CustomLevelView secondLevelView, @NonNull TextView secondNameExpText,
      @NonNull AvatarFrameView thirdAvatarFrame, @NonNull CustomLevelView thirdLevelView,
      @NonNull TextView thirdNameExpText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fansRecyclerView = fansRecyclerView;
    this.titleLayout = titleLayout;
    this.firstAvatarFrame = firstAvatarFrame;
    this.firstLevelView = firstLevelView;
    this.firstNameExpText = firstNameExpText;
    this.headerLayout = headerLayout;
    this.secondAvatarFrame = secondAvatarFrame;
    this.secondLevelView = secondLevelView;
    this.secondNameExpText = secondNameExpText;
    this.thirdAvatarFrame = thirdAvatarFrame;
    this.thirdLevelView = thirdLevelView;
    this.thirdNameExpText = thirdNameExpText;
  }

  @Override
  @NonNull
  public SkinCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnFragmentFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnFragmentFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment follows separately and, when requested,
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.column_fragment_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnFragmentFansListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This order decides which id is reported when several are missing: abl is checked first and
      // three_name_exp_tv last.
      id = R.id.abl;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fans_srv;
      SmartRecyclerView fansRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fansRecyclerView == null) {
        break missingId;
      }

      // fans_title_cl and header_cl are separate ConstraintLayouts, bound to titleLayout and
      // headerLayout.
      id = R.id.fans_title_cl;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.first_avatar_frame;
      AvatarFrameView firstAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatarFrame == null) {
        break missingId;
      }

      id = R.id.first_level_nlv;
      CustomLevelView firstLevelView = ViewBindings.findChildViewById(rootView, id);
      if (firstLevelView == null) {
        break missingId;
      }

      id = R.id.first_name_exp_tv;
      TextView firstNameExpText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameExpText == null) {
        break missingId;
      }

      // header_cl is checked between the first and second slots, so a layout missing both
      // header_cl and second_avatar_frame reports header_cl.
      id = R.id.header_cl;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.second_avatar_frame;
      AvatarFrameView secondAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatarFrame == null) {
        break missingId;
      }

      id = R.id.second_level_nlv;
      CustomLevelView secondLevelView = ViewBindings.findChildViewById(rootView, id);
      if (secondLevelView == null) {
        break missingId;
      }

      id = R.id.second_name_exp_tv;
      TextView secondNameExpText = ViewBindings.findChildViewById(rootView, id);
      if (secondNameExpText == null) {
        break missingId;
      }

      id = R.id.third_avatar_frame;
      AvatarFrameView thirdAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (thirdAvatarFrame == null) {
        break missingId;
      }

      // Renaming any of the three_ or third_ ids in the layout means changing the matching
      // constant here, or bind will throw for that id.
      id = R.id.three_level_nlv;
      CustomLevelView thirdLevelView = ViewBindings.findChildViewById(rootView, id);
      if (thirdLevelView == null) {
        break missingId;
      }

      id = R.id.three_name_exp_tv;
      TextView thirdNameExpText = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameExpText == null) {
        break missingId;
      }

      // Every lookup above succeeded, so all thirteen fields are non-null. The root cast throws
      // ClassCastException if the layout's root is not a SkinCoordinatorLayout.
      return new ColumnFragmentFansListBinding((SkinCoordinatorLayout) rootView, appBarLayout,
          fansRecyclerView, titleLayout, firstAvatarFrame, firstLevelView, firstNameExpText,
          headerLayout, secondAvatarFrame, secondLevelView, secondNameExpText, thirdAvatarFrame,
          thirdLevelView, thirdNameExpText);
    }
    // Reached only by a break. getResourceName turns the stored id into a name such as
    // package:id/first_level_nlv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
