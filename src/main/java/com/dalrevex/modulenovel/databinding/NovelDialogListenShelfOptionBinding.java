/*
 * Holds typed references to the nineteen child views of the novel_dialog_listen_shelf_option
 * layout, whose root is a ConstraintLayout: text views plus an ImageFilterView, a GridLayout and a
 * CustomLevelView. Both inflate overloads create the tree and delegate to bind, which resolves
 * every id under the root and builds the binding only once all of them are found. On the first
 * missing id it throws a NullPointerException naming that id, so a returned binding never has an
 * empty field.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogListenShelfOptionBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final TextView commentTv;

  /**
   * Bound to the id cover_ifv; the field name does not follow the id, so search the layout for
   * cover_ifv, not cover_image.
   */
  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final TextView deleteTv;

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

  /**
   * Typed as the framework android.widget.GridLayout, so the view under grid_layout must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final TextView hurryTv;

  /**
   * Bound to level_nlv; its class comes from the com.dalrevex.modulecommon package, so that code
   * must be available to this module.
   */
  @NonNull
  public final CustomLevelView levelView;

  @NonNull
  public final TextView moveTv;

  @NonNull
  public final TextView novelNameTv;

  @NonNull
  public final TextView rewardTv;

  /**
   * Bound to subscribe_auto_tv, a separate view from subscribeTv; bind checks subscribe_auto_tv
   * first because it sorts before subscribe_tv.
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
   * Private, so every instance comes from bind with all nineteen views already checked.
   */
  private NovelDialogListenShelfOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTv, @NonNull TextView commentTv, @NonNull ImageFilterView coverImage,
      @NonNull TextView deleteTv, @NonNull TextView detailsTv, @NonNull TextView downloadTv,
      @NonNull TextView fansCountTv, @NonNull TextView fansTitleTv, @NonNull TextView giftTv,
      @NonNull GridLayout gridLayout, @NonNull TextView hurryTv,
      @NonNull CustomLevelView levelView, @NonNull TextView moveTv, @NonNull TextView novelNameTv,
      @NonNull TextView rewardTv, @NonNull TextView subscribeAutoTv, @NonNull TextView subscribeTv,
      @NonNull TextView topTv, @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.commentTv = commentTv;
    this.coverImage = coverImage;
    this.deleteTv = deleteTv;
    this.detailsTv = detailsTv;
    this.downloadTv = downloadTv;
    this.fansCountTv = fansCountTv;
    this.fansTitleTv = fansTitleTv;
    this.giftTv = giftTv;
    this.gridLayout = gridLayout;
    this.hurryTv = hurryTv;
    this.levelView = levelView;
    this.moveTv = moveTv;
    this.novelNameTv = novelNameTv;
    this.rewardTv = rewardTv;
    this.subscribeAutoTv = subscribeAutoTv;
    this.subscribeTv = subscribeTv;
    this.topTv = topTv;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogListenShelfOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogListenShelfOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's LayoutParams while
    // inflate returns the layout root itself, the view bind must receive.
    View root = inflater.inflate(R.layout.novel_dialog_listen_shelf_option, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogListenShelfOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The nineteen lookups run in alphabetical order of id, from author_tv to update_tv, and stop
    // at the first miss.
    missingId: {
      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      // findChildViewById is generic, so the cast to ImageFilterView happens at this assignment; a
      // view of another class under cover_ifv throws ClassCastException here rather than yielding
      // null.
      ImageFilterView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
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

      id = R.id.grid_layout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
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

      id = R.id.reward_tv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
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

      // The cast to ConstraintLayout holds only when rootView is this layout's root; any other
      // root class throws ClassCastException.
      return new NovelDialogListenShelfOptionBinding((ConstraintLayout) rootView, authorTv,
          commentTv, coverImage, deleteTv, detailsTv, downloadTv, fansCountTv, fansTitleTv, giftTv,
          gridLayout, hurryTv, levelView, moveTv, novelNameTv, rewardTv, subscribeAutoTv,
          subscribeTv, topTv, updateTv);
    }
    // Only a break reaches this point, with id still set to the failed lookup; getResourceName
    // renders it as package:type/entry, for example ending in id/author_tv when author_tv is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
