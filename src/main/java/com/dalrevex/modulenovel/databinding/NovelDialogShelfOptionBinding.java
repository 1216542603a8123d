/*
 * Gives typed access to the views of the novel_dialog_shelf_option layout: a ConstraintLayout
 * root, a cover ImageFilterView, a CustomLevelView and twenty TextViews. inflate builds the layout
 * and hands the root to bind, which looks up each required id under it and passes the found views
 * to the private constructor. The constructor only copies them into final public fields, so after
 * bind returns every field refers to a view in that one hierarchy. A missing id stops bind with an
 * exception, and no binding is returned.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogShelfOptionBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it as a ConstraintLayout so callers can use
   * constraint-specific methods without a cast.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView allSubTv;

  @NonNull
  public final TextView authorTv;

  /**
   * Typed as the constraintlayout library's ImageFilterView, so cover_ifv must be that class or a
   * subclass of it in the layout.
   */
  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final TextView deleteTv;

  /**
   * detailsGridTv and detailsTv are bound to the separate ids details_grid_tv and details_tv, and
   * bind requires both to be present.
   */
  @NonNull
  public final TextView detailsGridTv;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final TextView downloadTv;

  @NonNull
  public final TextView fansCountTv;

  @NonNull
  public final TextView fansTitleTv;

  @NonNull
  public final TextView giftTv;

  @NonNull
  public final TextView hurryTv;

  /**
   * Bound to the id level_nlv even though the field is named levelView; any rename in the layout
   * has to be made in bind as well.
   */
  @NonNull
  public final CustomLevelView levelView;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView moveTv;

  @NonNull
  public final TextView novelNameTv;

  @NonNull
  public final TextView recommendTv;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final TextView shareTv;

  /**
   * subscribeAutoTv (subscribe_auto_tv) and subscribeTv (subscribe_tv) are separate, required
   * views and are found by separate lookups.
   */
  @NonNull
  public final TextView subscribeAutoTv;

  @NonNull
  public final TextView subscribeTv;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final TextView updateTv;

  /**
   * Reachable only from bind. The constructor does no null checks, so the non-null annotations
   * hold only because bind checks each lookup before calling it.
   */
  private NovelDialogShelfOptionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView allSubTv, @NonNull TextView authorTv, @NonNull ImageFilterView coverIfv,
      @NonNull TextView deleteTv, @NonNull TextView detailsGridTv, @NonNull TextView detailsTv,
      @NonNull TextView downloadTv, @NonNull TextView fansCountTv, @NonNull TextView fansTitleTv,
      @NonNull TextView giftTv, @NonNull TextView hurryTv, @NonNull CustomLevelView levelView,
      @NonNull TextView monthTv, @NonNull TextView moveTv, @NonNull TextView novelNameTv,
      @NonNull TextView recommendTv, @NonNull TextView rewardTv, @NonNull TextView shareTv,
      @NonNull TextView subscribeAutoTv, @NonNull TextView subscribeTv, @NonNull TextView topTv,
      @NonNull TextView updateTv) {
    this.rootLayout = rootLayout;
    this.allSubTv = allSubTv;
    this.authorTv = authorTv;
    this.coverIfv = coverIfv;
    this.deleteTv = deleteTv;
    this.detailsGridTv = detailsGridTv;
    this.detailsTv = detailsTv;
    this.downloadTv = downloadTv;
    this.fansCountTv = fansCountTv;
    this.fansTitleTv = fansTitleTv;
    this.giftTv = giftTv;
    this.hurryTv = hurryTv;
    this.levelView = levelView;
    this.monthTv = monthTv;
    this.moveTv = moveTv;
    this.novelNameTv = novelNameTv;
    this.recommendTv = recommendTv;
    this.rewardTv = rewardTv;
    this.shareTv = shareTv;
    this.subscribeAutoTv = subscribeAutoTv;
    this.subscribeTv = subscribeTv;
    this.topTv = topTv;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * With a null parent the root's layout_ attributes are not turned into layout params, and
   * whoever later adds the root has to supply them.
   */
  @NonNull
  public static NovelDialogShelfOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since parent.addView is called on it.
   */
  @NonNull
  public static NovelDialogShelfOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root itself, which bind needs.
    // parent still supplies the type of layout params the root is given.
    View root = inflater.inflate(R.layout.novel_dialog_shelf_option, parent, false);
    // Attaching is done by hand after inflation, so the root is added as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent when bind runs, so a failed lookup throws with the root still
    // attached.
    return bind(root);
  }

  /**
   * rootView may come from any source, but it must be a ConstraintLayout that contains every
   * required id below it.
   */
  @NonNull
  public static NovelDialogShelfOptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    // id is reassigned before each lookup, so when a break jumps out it still holds the id that
    // was not found.
    missingId: {
      id = R.id.all_sub_tv;
      TextView allSubTv = ViewBindings.findChildViewById(rootView, id);
      // For example, when all_sub_tv is missing this break leaves id as R.id.all_sub_tv, and no
      // later lookup runs.
      if (allSubTv == null) {
        break missingId;
      }

      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.details_grid_tv;
      TextView detailsGridTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsGridTv == null) {
        break missingId;
      }

      id = R.id.details_tv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.download_tv;
      TextView downloadTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadTv == null) {
        break missingId;
      }

      id = R.id.fans_count_tv;
      TextView fansCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fansCountTv == null) {
        break missingId;
      }

      id = R.id.fans_title_tv;
      TextView fansTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fansTitleTv == null) {
        break missingId;
      }

      id = R.id.gift_tv;
      TextView giftTv = ViewBindings.findChildViewById(rootView, id);
      if (giftTv == null) {
        break missingId;
      }

      id = R.id.hurry_tv;
      TextView hurryTv = ViewBindings.findChildViewById(rootView, id);
      if (hurryTv == null) {
        break missingId;
      }

      id = R.id.level_nlv;
      CustomLevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.move_tv;
      TextView moveTv = ViewBindings.findChildViewById(rootView, id);
      if (moveTv == null) {
        break missingId;
      }

      id = R.id.novel_name_tv;
      TextView novelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (novelNameTv == null) {
        break missingId;
      }

      id = R.id.recommend_tv;
      TextView recommendTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTv == null) {
        break missingId;
      }

      id = R.id.reward_tv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.subscribe_auto_tv;
      TextView subscribeAutoTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeAutoTv == null) {
        break missingId;
      }

      id = R.id.subscribe_tv;
      TextView subscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTv == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      // The cast comes last, so a root of another class that has all the children throws
      // ClassCastException here, not the missing-view exception.
      return new NovelDialogShelfOptionBinding((ConstraintLayout) rootView, allSubTv, authorTv,
          coverIfv, deleteTv, detailsGridTv, detailsTv, downloadTv, fansCountTv, fansTitleTv,
          giftTv, hurryTv, levelView, monthTv, moveTv, novelNameTv, recommendTv, rewardTv, shareTv,
          subscribeAutoTv, subscribeTv, topTv, updateTv);
    }
    // getResourceName returns the package:type/entry form, so the message names the id, for
    // example with id/all_sub_tv at its end.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view fails here at bind time, with the id name in the message,
    // rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
