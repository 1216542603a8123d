/*
 * Holds direct references to the views of the novel_activity_read_setting layout, so callers can
 * read and change them without repeated id lookups. A caller gets an instance from inflate, which
 * inflates that layout and hands the new tree to bind, or by calling bind on a tree it already
 * has. bind looks up twenty-five child views by id and throws at the first one not found.
 * Otherwise it passes all of them, with the root cast to LinearLayout, to the private constructor.
 * Every field is final and set once there, so a binding always refers to one fixed view tree.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityReadSettingBinding implements ViewBinding {
  /**
   * The layout's top view, private and reachable only through getRoot, typed LinearLayout because
   * bind casts the tree's root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields from here on are the child views found by bind, one per id lookup, and each is
   * non-null because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final SkinRecyclerView animationRv;

  @NonNull
  public final TextView bothTv;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final TextView defaultTv;

  @NonNull
  public final CustomSuperTextView horizontalStv;

  @NonNull
  public final RadioButton lineLargerRbtn;

  @NonNull
  public final RadioButton lineLeastRbtn;

  @NonNull
  public final RadioButton lineLessRbtn;

  @NonNull
  public final RadioButton lineMaximumRbtn;

  @NonNull
  public final RadioButton lineModerateRbtn;

  /**
   * One of three RadioGroup fields, with pageRg and simpTraRg; the RadioButton fields are separate
   * references, and which group a button sits in is decided by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup lineRg;

  @NonNull
  public final RadioButton pageLargerRbtn;

  @NonNull
  public final RadioButton pageLeastRbtn;

  @NonNull
  public final RadioButton pageLessRbtn;

  @NonNull
  public final RadioButton pageMaximumRbtn;

  @NonNull
  public final RadioButton pageModerateRbtn;

  @NonNull
  public final RadioGroup pageRg;

  @NonNull
  public final CustomSuperTextView showChapterCommentStv;

  @NonNull
  public final CustomSuperTextView showChapterEggStv;

  @NonNull
  public final CustomSuperTextView showSegmentStv;

  @NonNull
  public final RadioGroup simpTraRg;

  @NonNull
  public final RadioButton simplifiedRbtn;

  @NonNull
  public final CustomSuperTextView singleStv;

  @NonNull
  public final RadioButton traditionalRbtn;

  @NonNull
  public final CustomSuperTextView volumeCst;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null;
   * it only stores references and does no lookup or validation of its own.
   */
  private NovelActivityReadSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SkinRecyclerView animationRv, @NonNull TextView bothTv, @NonNull TextView bottomTv,
      @NonNull TextView defaultTv, @NonNull CustomSuperTextView horizontalStv,
      @NonNull RadioButton lineLargerRbtn, @NonNull RadioButton lineLeastRbtn,
      @NonNull RadioButton lineLessRbtn, @NonNull RadioButton lineMaximumRbtn,
      @NonNull RadioButton lineModerateRbtn, @NonNull RadioGroup lineRg,
      @NonNull RadioButton pageLargerRbtn, @NonNull RadioButton pageLeastRbtn,
      @NonNull RadioButton pageLessRbtn, @NonNull RadioButton pageMaximumRbtn,
      @NonNull RadioButton pageModerateRbtn, @NonNull RadioGroup pageRg,
      @NonNull CustomSuperTextView showChapterCommentStv,
      @NonNull CustomSuperTextView showChapterEggStv, @NonNull CustomSuperTextView showSegmentStv,
      @NonNull RadioGroup simpTraRg, @NonNull RadioButton simplifiedRbtn,
      @NonNull CustomSuperTextView singleStv, @NonNull RadioButton traditionalRbtn,
      @NonNull CustomSuperTextView volumeCst) {
    this.rootView = rootView;
    this.animationRv = animationRv;
    this.bothTv = bothTv;
    this.bottomTv = bottomTv;
    this.defaultTv = defaultTv;
    this.horizontalStv = horizontalStv;
    this.lineLargerRbtn = lineLargerRbtn;
    this.lineLeastRbtn = lineLeastRbtn;
    this.lineLessRbtn = lineLessRbtn;
    this.lineMaximumRbtn = lineMaximumRbtn;
    this.lineModerateRbtn = lineModerateRbtn;
    this.lineRg = lineRg;
    this.pageLargerRbtn = pageLargerRbtn;
    this.pageLeastRbtn = pageLeastRbtn;
    this.pageLessRbtn = pageLessRbtn;
    this.pageMaximumRbtn = pageMaximumRbtn;
    this.pageModerateRbtn = pageModerateRbtn;
    this.pageRg = pageRg;
    this.showChapterCommentStv = showChapterCommentStv;
    this.showChapterEggStv = showChapterEggStv;
    this.showSegmentStv = showSegmentStv;
    this.simpTraRg = simpTraRg;
    this.simplifiedRbtn = simplifiedRbtn;
    this.singleStv = singleStv;
    this.traditionalRbtn = traditionalRbtn;
    this.volumeCst = volumeCst;
  }

  /**
   * Returns the same view that was passed to bind, which is the view to hand to setContentView or
   * add to a parent; the LinearLayout return type spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters declared on the layout's root element are
   * not turned into LayoutParams, and the result is not attached to anything.
   */
  @NonNull
  public static NovelActivityReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets LayoutParams suited to that parent, but it always
   * passes false to LayoutInflater; with true, LayoutInflater would return parent instead of the
   * layout's own root, and bind needs the layout's root.
   */
  @NonNull
  public static NovelActivityReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_activity_read_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view under rootView in a fixed order and returns a binding only if all
   * of them exist; for a tree lacking both_tv, the animation_rv lookup succeeds, the both_tv
   * lookup returns null, and the method throws NullPointerException naming both_tv. rootView must
   * also be a LinearLayout, because the return statement casts it.
   */
  @NonNull
  public static NovelActivityReadSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out of it and skips the return, so control reaches
    // the throw below only when a view was not found.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed; the error message depends on this order.
      id = R.id.animation_rv;
      // The generic result is assigned to the declared type, so a view with this id but another
      // class fails with ClassCastException here rather than yielding null.
      SkinRecyclerView animationRv = ViewBindings.findChildViewById(rootView, id);
      if (animationRv == null) {
        break missingId;
      }

      id = R.id.both_tv;
      TextView bothTv = ViewBindings.findChildViewById(rootView, id);
      if (bothTv == null) {
        break missingId;
      }

      id = R.id.bottom_tv;
      TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.default_tv;
      TextView defaultTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultTv == null) {
        break missingId;
      }

      id = R.id.horizontal_stv;
      CustomSuperTextView horizontalStv = ViewBindings.findChildViewById(rootView, id);
      if (horizontalStv == null) {
        break missingId;
      }

      id = R.id.line_larger_rbtn;
      RadioButton lineLargerRbtn = ViewBindings.findChildViewById(rootView, id);
      if (lineLargerRbtn == null) {
        break missingId;
      }

      id = R.id.line_least_rbtn;
      RadioButton lineLeastRbtn = ViewBindings.findChildViewById(rootView, id);
      if (lineLeastRbtn == null) {
        break missingId;
      }

      id = R.id.line_less_rbtn;
      RadioButton lineLessRbtn = ViewBindings.findChildViewById(rootView, id);
      if (lineLessRbtn == null) {
        break missingId;
      }

      id = R.id.line_maximum_rbtn;
      RadioButton lineMaximumRbtn = ViewBindings.findChildViewById(rootView, id);
      if (lineMaximumRbtn == null) {
        break missingId;
      }

      id = R.id.line_moderate_rbtn;
      RadioButton lineModerateRbtn = ViewBindings.findChildViewById(rootView, id);
      if (lineModerateRbtn == null) {
        break missingId;
      }

      id = R.id.line_rg;
      RadioGroup lineRg = ViewBindings.findChildViewById(rootView, id);
      if (lineRg == null) {
        break missingId;
      }

      id = R.id.page_larger_rbtn;
      RadioButton pageLargerRbtn = ViewBindings.findChildViewById(rootView, id);
      if (pageLargerRbtn == null) {
        break missingId;
      }

      id = R.id.page_least_rbtn;
      RadioButton pageLeastRbtn = ViewBindings.findChildViewById(rootView, id);
      if (pageLeastRbtn == null) {
        break missingId;
      }

      id = R.id.page_less_rbtn;
      RadioButton pageLessRbtn = ViewBindings.findChildViewById(rootView, id);
      if (pageLessRbtn == null) {
        break missingId;
      }

      id = R.id.page_maximum_rbtn;
      RadioButton pageMaximumRbtn = ViewBindings.findChildViewById(rootView, id);
      if (pageMaximumRbtn == null) {
        break missingId;
      }

      id = R.id.page_moderate_rbtn;
      RadioButton pageModerateRbtn = ViewBindings.findChildViewById(rootView, id);
      if (pageModerateRbtn == null) {
        break missingId;
      }

      id = R.id.page_rg;
      RadioGroup pageRg = ViewBindings.findChildViewById(rootView, id);
      if (pageRg == null) {
        break missingId;
      }

      id = R.id.show_chapter_comment_stv;
      CustomSuperTextView showChapterCommentStv = ViewBindings.findChildViewById(rootView, id);
      if (showChapterCommentStv == null) {
        break missingId;
      }

      id = R.id.show_chapter_egg_stv;
      CustomSuperTextView showChapterEggStv = ViewBindings.findChildViewById(rootView, id);
      if (showChapterEggStv == null) {
        break missingId;
      }

      id = R.id.show_segment_stv;
      CustomSuperTextView showSegmentStv = ViewBindings.findChildViewById(rootView, id);
      if (showSegmentStv == null) {
        break missingId;
      }

      id = R.id.simp_tra_rg;
      RadioGroup simpTraRg = ViewBindings.findChildViewById(rootView, id);
      if (simpTraRg == null) {
        break missingId;
      }

      id = R.id.simplified_rbtn;
      RadioButton simplifiedRbtn = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedRbtn == null) {
        break missingId;
      }

      id = R.id.single_stv;
      CustomSuperTextView singleStv = ViewBindings.findChildViewById(rootView, id);
      if (singleStv == null) {
        break missingId;
      }

      id = R.id.traditional_rbtn;
      RadioButton traditionalRbtn = ViewBindings.findChildViewById(rootView, id);
      if (traditionalRbtn == null) {
        break missingId;
      }

      id = R.id.volume_cst;
      CustomSuperTextView volumeCst = ViewBindings.findChildViewById(rootView, id);
      if (volumeCst == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null; the arguments must follow the
      // constructor's parameter order exactly, since many share a type and a swap would still
      // compile.
      return new NovelActivityReadSettingBinding((LinearLayout) rootView, animationRv, bothTv,
          bottomTv, defaultTv, horizontalStv, lineLargerRbtn, lineLeastRbtn, lineLessRbtn,
          lineMaximumRbtn, lineModerateRbtn, lineRg, pageLargerRbtn, pageLeastRbtn, pageLessRbtn,
          pageMaximumRbtn, pageModerateRbtn, pageRg, showChapterCommentStv, showChapterEggStv,
          showSegmentStv, simpTraRg, simplifiedRbtn, singleStv, traditionalRbtn, volumeCst);
    }
    // getResourceName turns the failing id into its full name, in package:type/entry form, for the
    // message; it throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
