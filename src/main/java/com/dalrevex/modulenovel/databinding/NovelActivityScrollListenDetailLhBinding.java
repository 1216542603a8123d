/*
 * Binds the novel_activity_scroll_listen_detail_lh layout to typed fields. inflate builds the view
 * tree from the layout resource, optionally adds it to a parent, and passes the root to bind. bind
 * looks up each required child by id and hands them all to the private constructor. Fields are
 * final, so each keeps the view found at bind time for the life of the binding. bind requires a
 * SwipeRefreshLayout root and throws with the first absent id rather than returning a partial
 * binding. Two pairs of fields point at the same object.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.NovelTagView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds one reference per required view, so callers reach children without their own findViewById
 * calls. The layout resource and the ids checked in bind must stay in step, or bind throws at
 * runtime.
 */
public final class NovelActivityScrollListenDetailLhBinding implements ViewBinding {
  /**
   * This is the view returned by getRoot. bind gives it the same SwipeRefreshLayout object as
   * swipeRefreshLayout, so the two fields are interchangeable.
   */
  @NonNull
  private final SwipeRefreshLayout rootLayout;

  /**
   * Filled from the view whose id is barView, and barView below holds the identical reference, so
   * a listener set through either field lands on one widget.
   */
  @NonNull
  public final CommonTitleBarView titleBar;

  /** The same view under its id's name. */
  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final LinearLayout bookshelfLl;

  @NonNull
  public final TextView detailsAuthorTv;

  @NonNull
  public final TextView detailsDurationTitleTv;

  @NonNull
  public final TextView detailsDurationTv;

  @NonNull
  public final TextView detailsEpisodeTitleTv;

  @NonNull
  public final TextView detailsEpisodeTv;

  @NonNull
  public final TextView detailsGiftCountTv;

  @NonNull
  public final TextView detailsGiftTitleTv;

  @NonNull
  public final TextView detailsGiftTv;

  @NonNull
  public final TextView detailsLastEpisodeTitleTv;

  @NonNull
  public final TextView detailsListTv;

  @NonNull
  public final TextView detailsNameTv;

  @NonNull
  public final SkinQMUIConstraintLayout detailsQcl;

  @NonNull
  public final TextView detailsReminderCountTv;

  @NonNull
  public final TextView detailsReminderTitleTv;

  @NonNull
  public final TextView detailsReminderTv;

  @NonNull
  public final TextView detailsRewardTv;

  /**
   * Typed as plain View, so any widget class under details_title_line_view passes bind; only its
   * absence fails. The same holds for the other View-typed fields such as fansBgView, lineView and
   * reminderBgView.
   */
  @NonNull
  public final View detailsTitleLineView;

  @NonNull
  public final TextView detailsTypeTv;

  @NonNull
  public final ImageView fansArrowIv;

  @NonNull
  public final View fansBgView;

  @NonNull
  public final ImageFilterView fansCiv;

  @NonNull
  public final TextView fansCountTv;

  @NonNull
  public final ImageView fansCrownIv;

  @NonNull
  public final TextView fansTitleTv;

  @NonNull
  public final View line2View;

  @NonNull
  public final View line4View;

  @NonNull
  public final View lineView;

  /**
   * Bound to id listen_addshell_ibtn; the field name differs from the id, so search the layout by
   * the id, not by this name.
   */
  @NonNull
  public final Button addShelfButton;

  @NonNull
  public final ImageFilterView listenCoverIv;

  @NonNull
  public final ImageView detailsBgIv;

  @NonNull
  public final View line3View;

  /**
   * Bound to id listen_play_ibtn, which must be a Button or a subclass of it, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final Button playButton;

  @NonNull
  public final NovelTagView tagView;

  /**
   * Not looked up by id: it is the root itself, cast in bind, and so the same object as
   * rootLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout originalBgView;

  @NonNull
  public final FormatContentView originalDescFcv;

  @NonNull
  public final ImageView playIconIv;

  @NonNull
  public final ImageView reminderArrowIv;

  @NonNull
  public final View reminderBgView;

  @NonNull
  public final ImageFilterView reminderCiv;

  @NonNull
  public final TextView reminderCountTv;

  @NonNull
  public final ImageView reminderCrownIv;

  @NonNull
  public final TextView reminderTitleTv;

  /**
   * Bound to id rv_heard, while recommendRecyclerView below comes from rv_recommend.
   */
  @NonNull
  public final RecyclerView heardRecyclerView;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  /**
   * Bound to id scView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView timeTv;

  /**
   * Bound to id tv.
   */
  @NonNull
  public final TextView genericTv;

  @NonNull
  public final TextView changeHeardTv;

  @NonNull
  public final TextView changeRecommendTv;

  @NonNull
  public final TextView heardTipTv;

  @NonNull
  public final TextView recommendTipTv;

  /**
   * Takes the root first and then the views in the order bind found them, except for the
   * swipeRefreshLayout slot, which takes the root again. Because it is private, bind is the only
   * way to build an instance, and bind calls it only after every lookup succeeded.
   */
  private NovelActivityScrollListenDetailLhBinding(@NonNull SwipeRefreshLayout rootLayout,
      @NonNull CommonTitleBarView titleBar, @NonNull LinearLayout bookshelfLl,
      @NonNull TextView detailsAuthorTv, @NonNull TextView detailsDurationTitleTv,
      @NonNull TextView detailsDurationTv, @NonNull TextView detailsEpisodeTitleTv,
      @NonNull TextView detailsEpisodeTv, @NonNull TextView detailsGiftCountTv,
      @NonNull TextView detailsGiftTitleTv, @NonNull TextView detailsGiftTv,
      @NonNull TextView detailsLastEpisodeTitleTv, @NonNull TextView detailsListTv,
      @NonNull TextView detailsNameTv, @NonNull SkinQMUIConstraintLayout detailsQcl,
      @NonNull TextView detailsReminderCountTv, @NonNull TextView detailsReminderTitleTv,
      @NonNull TextView detailsReminderTv, @NonNull TextView detailsRewardTv,
      @NonNull View detailsTitleLineView, @NonNull TextView detailsTypeTv,
      @NonNull ImageView fansArrowIv, @NonNull View fansBgView,
      @NonNull ImageFilterView fansCiv, @NonNull TextView fansCountTv,
      @NonNull ImageView fansCrownIv, @NonNull TextView fansTitleTv, @NonNull View line2View,
      @NonNull View line4View, @NonNull View lineView, @NonNull Button addShelfButton,
      @NonNull ImageFilterView listenCoverIv, @NonNull ImageView detailsBgIv,
      @NonNull View line3View, @NonNull Button playButton, @NonNull NovelTagView tagView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ConstraintLayout originalBgView,
      @NonNull FormatContentView originalDescFcv, @NonNull ImageView playIconIv,
      @NonNull ImageView reminderArrowIv, @NonNull View reminderBgView,
      @NonNull ImageFilterView reminderCiv, @NonNull TextView reminderCountTv,
      @NonNull ImageView reminderCrownIv, @NonNull TextView reminderTitleTv,
      @NonNull RecyclerView heardRecyclerView, @NonNull RecyclerView recommendRecyclerView,
      @NonNull NestedScrollView scrollView, @NonNull TextView timeTv, @NonNull TextView genericTv,
      @NonNull TextView changeHeardTv, @NonNull TextView changeRecommendTv,
      @NonNull TextView heardTipTv, @NonNull TextView recommendTipTv) {
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    // Aliases the title bar instead of storing a second lookup, so both fields always see the same
    // widget state.
    this.barView = titleBar;
    this.bookshelfLl = bookshelfLl;
    this.detailsAuthorTv = detailsAuthorTv;
    this.detailsDurationTitleTv = detailsDurationTitleTv;
    this.detailsDurationTv = detailsDurationTv;
    this.detailsEpisodeTitleTv = detailsEpisodeTitleTv;
    this.detailsEpisodeTv = detailsEpisodeTv;
    this.detailsGiftCountTv = detailsGiftCountTv;
    this.detailsGiftTitleTv = detailsGiftTitleTv;
    this.detailsGiftTv = detailsGiftTv;
    this.detailsLastEpisodeTitleTv = detailsLastEpisodeTitleTv;
    this.detailsListTv = detailsListTv;
    this.detailsNameTv = detailsNameTv;
    this.detailsQcl = detailsQcl;
    this.detailsReminderCountTv = detailsReminderCountTv;
    this.detailsReminderTitleTv = detailsReminderTitleTv;
    this.detailsReminderTv = detailsReminderTv;
    this.detailsRewardTv = detailsRewardTv;
    this.detailsTitleLineView = detailsTitleLineView;
    this.detailsTypeTv = detailsTypeTv;
    this.fansArrowIv = fansArrowIv;
    this.fansBgView = fansBgView;
    this.fansCiv = fansCiv;
    this.fansCountTv = fansCountTv;
    this.fansCrownIv = fansCrownIv;
    this.fansTitleTv = fansTitleTv;
    this.line2View = line2View;
    this.line4View = line4View;
    this.lineView = lineView;
    this.addShelfButton = addShelfButton;
    this.listenCoverIv = listenCoverIv;
    this.detailsBgIv = detailsBgIv;
    this.line3View = line3View;
    this.playButton = playButton;
    this.tagView = tagView;
    // Receives the root again, the same reference already stored in rootLayout.
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.originalBgView = originalBgView;
    this.originalDescFcv = originalDescFcv;
    this.playIconIv = playIconIv;
    this.reminderArrowIv = reminderArrowIv;
    this.reminderBgView = reminderBgView;
    this.reminderCiv = reminderCiv;
    this.reminderCountTv = reminderCountTv;
    this.reminderCrownIv = reminderCrownIv;
    this.reminderTitleTv = reminderTitleTv;
    this.heardRecyclerView = heardRecyclerView;
    this.recommendRecyclerView = recommendRecyclerView;
    this.scrollView = scrollView;
    this.timeTv = timeTv;
    this.genericTv = genericTv;
    this.changeHeardTv = changeHeardTv;
    this.changeRecommendTv = changeRecommendTv;
    this.heardTipTv = heardTipTv;
    this.recommendTipTv = recommendTipTv;
  }

  /**
   * The covariant SwipeRefreshLayout return type lets callers use refresh methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootLayout;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so whoever later
   * adds the root supplies them.
   */
  @NonNull
  public static NovelActivityScrollListenDetailLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it with
   * addView. When false, parent may be null.
   */
  @NonNull
  public static NovelActivityScrollListenDetailLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent, if given, only supplies
    // layout params, and the inflated root itself is returned. Passing true here would make the
    // inflater return parent instead, and bind would then look in the wrong tree.
    View root = inflater.inflate(R.layout.novel_activity_scroll_listen_detail_lh, parent, false);
    // Adding happens before bind, so if bind then throws, the inflated view stays attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root already inflated from this layout. Lookups run in a fixed order, alphabetical
   * by id name, and stop at the first miss, so each failing call reports exactly one missing id.
   */
  @NonNull
  public static NovelActivityScrollListenDetailLhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Control leaves this block only through a break. A full pass returns from inside it, so the
    // code after the block runs only on failure.
    missingId: {
      // Each step writes id before its lookup, so that when the lookup fails, id already holds the
      // view to report.
      id = R.id.barView;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. Its generic result is cast to the declared variable type, so a view of another class
      // under this id throws ClassCastException instead of being reported as missing.
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        // Breaking jumps to the throw after the block. No field has been stored yet, so no partial
        // binding escapes.
        break missingId;
      }

      id = R.id.bookshelf_ll;
      LinearLayout bookshelfLl = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfLl == null) {
        break missingId;
      }

      id = R.id.details_author_tv;
      TextView detailsAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsAuthorTv == null) {
        break missingId;
      }

      id = R.id.details_duration_title_tv;
      TextView detailsDurationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsDurationTitleTv == null) {
        break missingId;
      }

      id = R.id.details_duration_tv;
      TextView detailsDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsDurationTv == null) {
        break missingId;
      }

      id = R.id.details_episode_title_tv;
      TextView detailsEpisodeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsEpisodeTitleTv == null) {
        break missingId;
      }

      id = R.id.details_episode_tv;
      TextView detailsEpisodeTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsEpisodeTv == null) {
        break missingId;
      }

      id = R.id.details_gift_count_tv;
      TextView detailsGiftCountTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsGiftCountTv == null) {
        break missingId;
      }

      id = R.id.details_gift_title_tv;
      TextView detailsGiftTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsGiftTitleTv == null) {
        break missingId;
      }

      id = R.id.details_gift_tv;
      TextView detailsGiftTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsGiftTv == null) {
        break missingId;
      }

      id = R.id.details_last_episode_title_tv;
      TextView detailsLastEpisodeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsLastEpisodeTitleTv == null) {
        break missingId;
      }

      id = R.id.details_list_tv;
      TextView detailsListTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsListTv == null) {
        break missingId;
      }

      id = R.id.details_name_tv;
      TextView detailsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsNameTv == null) {
        break missingId;
      }

      id = R.id.details_qcl;
      SkinQMUIConstraintLayout detailsQcl = ViewBindings.findChildViewById(rootView, id);
      if (detailsQcl == null) {
        break missingId;
      }

      id = R.id.details_reminder_count_tv;
      TextView detailsReminderCountTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsReminderCountTv == null) {
        break missingId;
      }

      id = R.id.details_reminder_title_tv;
      TextView detailsReminderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsReminderTitleTv == null) {
        break missingId;
      }

      id = R.id.details_reminder_tv;
      TextView detailsReminderTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsReminderTv == null) {
        break missingId;
      }

      id = R.id.details_reward_tv;
      TextView detailsRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsRewardTv == null) {
        break missingId;
      }

      id = R.id.details_title_line_view;
      View detailsTitleLineView = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitleLineView == null) {
        break missingId;
      }

      id = R.id.details_type_tv;
      TextView detailsTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTypeTv == null) {
        break missingId;
      }

      id = R.id.fans_arrow_iv;
      ImageView fansArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (fansArrowIv == null) {
        break missingId;
      }

      id = R.id.fans_bg_view;
      View fansBgView = ViewBindings.findChildViewById(rootView, id);
      if (fansBgView == null) {
        break missingId;
      }

      id = R.id.fans_civ;
      ImageFilterView fansCiv = ViewBindings.findChildViewById(rootView, id);
      if (fansCiv == null) {
        break missingId;
      }

      id = R.id.fans_count_tv;
      TextView fansCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fansCountTv == null) {
        break missingId;
      }

      id = R.id.fans_crown_iv;
      ImageView fansCrownIv = ViewBindings.findChildViewById(rootView, id);
      if (fansCrownIv == null) {
        break missingId;
      }

      id = R.id.fans_title_tv;
      TextView fansTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fansTitleTv == null) {
        break missingId;
      }

      // Ids line2 and line4 feed line2View and line4View, while line3View comes from
      // listen_line3_view further down.
      id = R.id.line2;
      View line2View = ViewBindings.findChildViewById(rootView, id);
      if (line2View == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4View = ViewBindings.findChildViewById(rootView, id);
      if (line4View == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Example: if listen_addshell_ibtn is absent but all earlier ids exist, id still holds this
      // value when the break runs. The exception message then ends with id/listen_addshell_ibtn,
      // and no later id is checked.
      id = R.id.listen_addshell_ibtn;
      Button addShelfButton = ViewBindings.findChildViewById(rootView, id);
      if (addShelfButton == null) {
        break missingId;
      }

      id = R.id.listen_cover_iv;
      ImageFilterView listenCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (listenCoverIv == null) {
        break missingId;
      }

      id = R.id.listen_details_bg_iv;
      ImageView detailsBgIv = ViewBindings.findChildViewById(rootView, id);
      if (detailsBgIv == null) {
        break missingId;
      }

      id = R.id.listen_line3_view;
      View line3View = ViewBindings.findChildViewById(rootView, id);
      if (line3View == null) {
        break missingId;
      }

      id = R.id.listen_play_ibtn;
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.listen_tag_ntv;
      NovelTagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups, instead of being found by id. If it is
      // not a SwipeRefreshLayout, ClassCastException is thrown before the remaining ids are
      // checked, and no missing-view message is produced.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.original_bg_view;
      ConstraintLayout originalBgView = ViewBindings.findChildViewById(rootView, id);
      if (originalBgView == null) {
        break missingId;
      }

      id = R.id.original_desc_fcv;
      FormatContentView originalDescFcv = ViewBindings.findChildViewById(rootView, id);
      if (originalDescFcv == null) {
        break missingId;
      }

      id = R.id.play_icon_iv;
      ImageView playIconIv = ViewBindings.findChildViewById(rootView, id);
      if (playIconIv == null) {
        break missingId;
      }

      id = R.id.reminder_arrow_iv;
      ImageView reminderArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (reminderArrowIv == null) {
        break missingId;
      }

      id = R.id.reminder_bg_view;
      View reminderBgView = ViewBindings.findChildViewById(rootView, id);
      if (reminderBgView == null) {
        break missingId;
      }

      id = R.id.reminder_civ;
      ImageFilterView reminderCiv = ViewBindings.findChildViewById(rootView, id);
      if (reminderCiv == null) {
        break missingId;
      }

      id = R.id.reminder_count_tv;
      TextView reminderCountTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderCountTv == null) {
        break missingId;
      }

      id = R.id.reminder_crown_iv;
      ImageView reminderCrownIv = ViewBindings.findChildViewById(rootView, id);
      if (reminderCrownIv == null) {
        break missingId;
      }

      id = R.id.reminder_title_tv;
      TextView reminderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderTitleTv == null) {
        break missingId;
      }

      id = R.id.rv_heard;
      RecyclerView heardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (heardRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView recommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.scView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Id tv sorts before tv_change_heard, so a layout missing both reports tv.
      id = R.id.tv;
      TextView genericTv = ViewBindings.findChildViewById(rootView, id);
      if (genericTv == null) {
        break missingId;
      }

      id = R.id.tv_change_heard;
      TextView changeHeardTv = ViewBindings.findChildViewById(rootView, id);
      if (changeHeardTv == null) {
        break missingId;
      }

      id = R.id.tv_change_recommend;
      TextView changeRecommendTv = ViewBindings.findChildViewById(rootView, id);
      if (changeRecommendTv == null) {
        break missingId;
      }

      id = R.id.tv_heard_tip;
      TextView heardTipTv = ViewBindings.findChildViewById(rootView, id);
      if (heardTipTv == null) {
        break missingId;
      }

      id = R.id.tv_recommend_tip;
      TextView recommendTipTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTipTv == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is cast once more for the rootLayout
      // argument, and the already cast swipeRefreshLayout fills its own slot, so both refer to one
      // object.
      return new NovelActivityScrollListenDetailLhBinding((SwipeRefreshLayout) rootView, titleBar,
          bookshelfLl, detailsAuthorTv, detailsDurationTitleTv, detailsDurationTv,
          detailsEpisodeTitleTv, detailsEpisodeTv, detailsGiftCountTv, detailsGiftTitleTv,
          detailsGiftTv, detailsLastEpisodeTitleTv, detailsListTv, detailsNameTv, detailsQcl,
          detailsReminderCountTv, detailsReminderTitleTv, detailsReminderTv, detailsRewardTv,
          detailsTitleLineView, detailsTypeTv, fansArrowIv, fansBgView, fansCiv, fansCountTv,
          fansCrownIv, fansTitleTv, line2View, line4View, lineView, addShelfButton, listenCoverIv,
          detailsBgIv, line3View, playButton, tagView, swipeRefreshLayout, originalBgView,
          originalDescFcv, playIconIv, reminderArrowIv, reminderBgView, reminderCiv,
          reminderCountTv, reminderCrownIv, reminderTitleTv, heardRecyclerView, recommendRecyclerView,
          scrollView, timeTv, genericTv, changeHeardTv, changeRecommendTv, heardTipTv, recommendTipTv);
    }
    // getResourceName turns the id captured at the failing step into its full package:type/entry
    // name for the message. It throws Resources.NotFoundException if rootView's resources cannot
    // resolve the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: when bookshelf_ll is the first absent id, the message is the fixed prefix followed
    // by a resource name ending in id/bookshelf_ll.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
