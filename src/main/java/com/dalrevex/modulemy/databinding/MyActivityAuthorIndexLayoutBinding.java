/*
 * Binds R.layout.my_activity_author_index_layout to eighteen typed fields, among them an
 * AppBarLayout, a SkinCoordinatorLayout, a CommonMagicIndicator and a ViewPager2. inflate() always
 * inflates without attaching, adds the root to parent itself when attachToParent is true, and
 * passes the root to bind(). bind() looks up each view by id in the order of the fields. It either
 * returns a binding with all of them set or throws on the first one missing. Fields are final and
 * set once in the constructor, so a binding never changes which views it refers to.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for use in inflated XML layouts.
 *
 * <p>The incoming {@code rootView} for instances of this class are instances
 * of {@code R.layout.my_activity_author_index_layout}.
 */
public final class MyActivityAuthorIndexLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind(); getRoot() returns it, and it is what inflate() adds to
   * parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final TextView authorInfoTv;

  @NonNull
  public final ImageFilterView avatarIfv;

  /**
   * Uses the same id, R.id.barView, as the title bar in the account layout's binding; the lookup
   * here is scoped to this rootView.
   */
  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final SkinCoordinatorLayout cl;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView fansTv;

  @NonNull
  public final TextView fontTv;

  @NonNull
  public final LinearLayout honorLl;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final ImageView medalIv;

  @NonNull
  public final TextView medalTv;

  @NonNull
  public final CommonMagicIndicator tabCmi;

  @NonNull
  public final TextView userHomeTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final LinearLayout userTitleCl;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private; bind() is the only caller, and it passes each argument only after that argument's
   * lookup returned non-null.
   */
  private MyActivityAuthorIndexLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout abl, @NonNull TextView authorInfoTv, @NonNull ImageFilterView avatarIfv,
      @NonNull CommonTitleBarView barView, @NonNull SkinCoordinatorLayout cl,
      @NonNull TextView dayTv, @NonNull TextView fansTv, @NonNull TextView fontTv,
      @NonNull LinearLayout honorLl, @NonNull TextView hotTv, @NonNull TextView levelTv,
      @NonNull ImageView medalIv, @NonNull TextView medalTv,
      @NonNull CommonMagicIndicator tabCmi, @NonNull TextView userHomeTv,
      @NonNull TextView userNameTv, @NonNull LinearLayout userTitleCl,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.abl = abl;
    this.authorInfoTv = authorInfoTv;
    this.avatarIfv = avatarIfv;
    this.barView = barView;
    this.cl = cl;
    this.dayTv = dayTv;
    this.fansTv = fansTv;
    this.fontTv = fontTv;
    this.honorLl = honorLl;
    this.hotTv = hotTv;
    this.levelTv = levelTv;
    this.medalIv = medalIv;
    this.medalTv = medalTv;
    this.tabCmi = tabCmi;
    this.userHomeTv = userHomeTv;
    this.userNameTv = userNameTv;
    this.userTitleCl = userTitleCl;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityAuthorIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityAuthorIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent, while the add is left to the next step.
    View root = inflater.inflate(R.layout.my_activity_author_index_layout, parent, false);
    // When true, parent must be non-null; a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityAuthorIndexLayoutBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after any break, it names the view that failed.
    int id;
    // Each lookup breaks out of this labeled block on null; reaching the return needs all eighteen
    // lookups to succeed.
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.author_info_tv;
      TextView authorInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (authorInfoTv == null) {
        break missingId;
      }

      id = R.id.avatar_ifv;
      // ImageFilterView comes from the constraintlayout utils package. As with every lookup, a
      // view of a different class under this id fails the assignment's cast with
      // ClassCastException, not the missing-view error.
      ImageFilterView avatarIfv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIfv == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.cl;
      SkinCoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.fans_tv;
      TextView fansTv = ViewBindings.findChildViewById(rootView, id);
      if (fansTv == null) {
        break missingId;
      }

      id = R.id.font_tv;
      TextView fontTv = ViewBindings.findChildViewById(rootView, id);
      if (fontTv == null) {
        break missingId;
      }

      id = R.id.honor_ll;
      LinearLayout honorLl = ViewBindings.findChildViewById(rootView, id);
      if (honorLl == null) {
        break missingId;
      }

      id = R.id.hot_tv;
      TextView hotTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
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

      id = R.id.user_home_tv;
      TextView userHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (userHomeTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_title_cl;
      LinearLayout userTitleCl = ViewBindings.findChildViewById(rootView, id);
      if (userTitleCl == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of another class throws ClassCastException
      // even when all views were found.
      return new MyActivityAuthorIndexLayoutBinding((LinearLayout) rootView, abl, authorInfoTv,
          avatarIfv, barView, cl, dayTv, fansTv, fontTv, honorLl, hotTv, levelTv, medalIv,
          medalTv, tabCmi, userHomeTv, userNameTv, userTitleCl, viewpager2);
    }
    // For example, with honor_ll and viewpager2 both absent, checking stops at honor_ll, so id is
    // R.id.honor_ll and the message names only that view, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
