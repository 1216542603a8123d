/*
 * Holds direct references to every view in the novel_activity_scroll_listen_detail layout so
 * callers can reach them without repeated lookups. A caller either inflates the layout through one
 * of the inflate overloads or passes an existing root to bind. Both routes end in bind, which
 * looks up each required child by its resource id in a fixed order and stops at the first one that
 * is missing. Only when all lookups succeed does bind call the private constructor, which copies
 * each view into a final field. The root must be a SwipeRefreshLayout, and that same object is
 * exposed both through getRoot and through the refreshLayout field.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.NovelTagView;

/**
 * Instances come only from bind, because the constructor is private. Once built, an instance holds
 * no state except its view references and never reassigns them, so it describes only the hierarchy
 * it was bound to.
 */
public final class NovelActivityScrollListenDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot to meet the ViewBinding contract. It is the same object as refreshLayout,
   * because bind casts the root once and passes that one reference for both constructor
   * parameters.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Like every public field here, this is set once from the view bind found, here under
   * R.id.barView. Since bind refuses to build an instance when any lookup returns null, the
   * NonNull marks hold for the whole lifetime of the object.
   */
  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final LinearLayout bookshelfLl;

  @NonNull
  public final ImageView coverBgIv;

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
  public final TextView lastListTv;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineView;

  @NonNull
  public final Button listenAddshellIbtn;

  @NonNull
  public final ImageFilterView listenCoverIv;

  @NonNull
  public final ImageView listenDetailsBgIv;

  @NonNull
  public final View listenLine2View;

  @NonNull
  public final View listenLine3View;

  @NonNull
  public final View listenLineView;

  @NonNull
  public final Button listenPlayIbtn;

  @NonNull
  public final NovelTagView listenTagNtv;

  @NonNull
  public final CustomSuperTextView listenWuhenStv;

  @NonNull
  public final CustomSuperTextView listenZhuidingStv;

  /**
   * Not looked up by id. bind casts the root view itself to SwipeRefreshLayout and stores it here,
   * so reading this field or calling getRoot yields the identical instance.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView originalAuthorTv;

  @NonNull
  public final ConstraintLayout originalBgView;

  @NonNull
  public final ImageFilterView originalCoverIv;

  @NonNull
  public final FormatContentView originalDescFcv;

  @NonNull
  public final TextView originalTitleTv;

  @NonNull
  public final TextView originalToTv;

  @NonNull
  public final TextView originalTypeTv;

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

  @NonNull
  public final RecyclerView rvHeard;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * Found by searching below the root, so this scroll view sits somewhere inside the
   * SwipeRefreshLayout rather than being the root itself.
   */
  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvChangeHeard;

  @NonNull
  public final TextView tvChangeRecommend;

  @NonNull
  public final TextView tvHeardTip;

  @NonNull
  public final TextView tvRecommendTip;

  /**
   * Stores each argument unchanged into the field of the same name and checks nothing itself,
   * relying on bind to have rejected any null view first. The parameter order must match the
   * argument list in bind exactly. Many neighbouring parameters share a type, such as the long
   * runs of TextView, so a swap would still compile but would wire the wrong view to a field.
   */
  private NovelActivityScrollListenDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull LinearLayout bookshelfLl,
      @NonNull ImageView coverBgIv, @NonNull TextView detailsAuthorTv,
      @NonNull TextView detailsDurationTitleTv, @NonNull TextView detailsDurationTv,
      @NonNull TextView detailsEpisodeTitleTv, @NonNull TextView detailsEpisodeTv,
      @NonNull TextView detailsGiftCountTv, @NonNull TextView detailsGiftTitleTv,
      @NonNull TextView detailsGiftTv, @NonNull TextView detailsLastEpisodeTitleTv,
      @NonNull TextView detailsListTv, @NonNull TextView detailsNameTv,
      @NonNull SkinQMUIConstraintLayout detailsQcl, @NonNull TextView detailsReminderCountTv,
      @NonNull TextView detailsReminderTitleTv, @NonNull TextView detailsReminderTv,
      @NonNull TextView detailsRewardTv, @NonNull View detailsTitleLineView,
      @NonNull TextView detailsTypeTv, @NonNull ImageView fansArrowIv, @NonNull View fansBgView,
      @NonNull ImageFilterView fansCiv, @NonNull TextView fansCountTv,
      @NonNull ImageView fansCrownIv, @NonNull TextView fansTitleTv, @NonNull TextView lastListTv,
      @NonNull View line2, @NonNull View lineView, @NonNull Button listenAddshellIbtn,
      @NonNull ImageFilterView listenCoverIv, @NonNull ImageView listenDetailsBgIv,
      @NonNull View listenLine2View, @NonNull View listenLine3View, @NonNull View listenLineView,
      @NonNull Button listenPlayIbtn, @NonNull NovelTagView listenTagNtv,
      @NonNull CustomSuperTextView listenWuhenStv, @NonNull CustomSuperTextView listenZhuidingStv,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView originalAuthorTv,
      @NonNull ConstraintLayout originalBgView, @NonNull ImageFilterView originalCoverIv,
      @NonNull FormatContentView originalDescFcv, @NonNull TextView originalTitleTv,
      @NonNull TextView originalToTv, @NonNull TextView originalTypeTv,
      @NonNull ImageView playIconIv, @NonNull ImageView reminderArrowIv,
      @NonNull View reminderBgView, @NonNull ImageFilterView reminderCiv,
      @NonNull TextView reminderCountTv, @NonNull ImageView reminderCrownIv,
      @NonNull TextView reminderTitleTv, @NonNull RecyclerView rvHeard,
      @NonNull RecyclerView rvRecommend, @NonNull NestedScrollView scView, @NonNull TextView tv,
      @NonNull TextView tvChangeHeard, @NonNull TextView tvChangeRecommend,
      @NonNull TextView tvHeardTip, @NonNull TextView tvRecommendTip) {
    this.rootView = rootView;
    this.barView = barView;
    this.bookshelfLl = bookshelfLl;
    this.coverBgIv = coverBgIv;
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
    this.lastListTv = lastListTv;
    this.line2 = line2;
    this.lineView = lineView;
    this.listenAddshellIbtn = listenAddshellIbtn;
    this.listenCoverIv = listenCoverIv;
    this.listenDetailsBgIv = listenDetailsBgIv;
    this.listenLine2View = listenLine2View;
    this.listenLine3View = listenLine3View;
    this.listenLineView = listenLineView;
    this.listenPlayIbtn = listenPlayIbtn;
    this.listenTagNtv = listenTagNtv;
    this.listenWuhenStv = listenWuhenStv;
    this.listenZhuidingStv = listenZhuidingStv;
    this.refreshLayout = refreshLayout;
    this.originalAuthorTv = originalAuthorTv;
    this.originalBgView = originalBgView;
    this.originalCoverIv = originalCoverIv;
    this.originalDescFcv = originalDescFcv;
    this.originalTitleTv = originalTitleTv;
    this.originalToTv = originalToTv;
    this.originalTypeTv = originalTypeTv;
    this.playIconIv = playIconIv;
    this.reminderArrowIv = reminderArrowIv;
    this.reminderBgView = reminderBgView;
    this.reminderCiv = reminderCiv;
    this.reminderCountTv = reminderCountTv;
    this.reminderCrownIv = reminderCrownIv;
    this.reminderTitleTv = reminderTitleTv;
    this.rvHeard = rvHeard;
    this.rvRecommend = rvRecommend;
    this.scView = scView;
    this.tv = tv;
    this.tvChangeHeard = tvChangeHeard;
    this.tvChangeRecommend = tvChangeRecommend;
    this.tvHeardTip = tvHeardTip;
    this.tvRecommendTip = tvRecommendTip;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Gives back the SwipeRefreshLayout that the layout was inflated or bound from. This is the
    // single view to place on screen; all other fields point at views inside it.
    return rootView;
  }

  @NonNull
  public static NovelActivityScrollListenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The returned root is not in any view
    // hierarchy yet, and it gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityScrollListenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, even when the caller asked to attach. That way the
    // inflater returns the layout's own root rather than the parent. A non-null parent is still
    // used to create fitting layout params for the root, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.novel_activity_scroll_listen_detail, parent, false);
    // When attachToParent is true, parent must be non-null. The root is then added as the parent's
    // last child, keeping the layout params created during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a required view is missing, the exception is thrown while
    // the root is already inside parent, and nothing here removes it again.
    return bind(root);
  }

  /**
   * Builds a binding over a view that already contains this layout. The root must be a
   * SwipeRefreshLayout, and each required child must exist with a compatible type. Otherwise the
   * method throws instead of returning a partial binding.
   */
  @NonNull
  public static NovelActivityScrollListenDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one shared error path. A null result breaks out
    // of the block, which skips the constructor call, and control falls through to the exception
    // at the end. The id variable is assigned before each lookup, so after a break it still names
    // the view that was not found.
    missingId: {
      // Lookups run in this order and stop at the first null, so when several views are missing
      // only the earliest in this sequence is reported. For example, if both bookshelf_ll and tv
      // were absent, the checks break at bookshelf_ll and the message names that id alone.
      id = R.id.barView;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none carries the id. Assigning the result to a typed local throws ClassCastException
      // if the found view has an incompatible class.
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.bookshelf_ll;
      LinearLayout bookshelfLl = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfLl == null) {
        break missingId;
      }

      id = R.id.cover_bg_iv;
      ImageView coverBgIv = ViewBindings.findChildViewById(rootView, id);
      if (coverBgIv == null) {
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

      id = R.id.last_list_tv;
      TextView lastListTv = ViewBindings.findChildViewById(rootView, id);
      if (lastListTv == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.listen_addshell_ibtn;
      Button listenAddshellIbtn = ViewBindings.findChildViewById(rootView, id);
      if (listenAddshellIbtn == null) {
        break missingId;
      }

      id = R.id.listen_cover_iv;
      ImageFilterView listenCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (listenCoverIv == null) {
        break missingId;
      }

      id = R.id.listen_details_bg_iv;
      ImageView listenDetailsBgIv = ViewBindings.findChildViewById(rootView, id);
      if (listenDetailsBgIv == null) {
        break missingId;
      }

      id = R.id.listen_line2_view;
      View listenLine2View = ViewBindings.findChildViewById(rootView, id);
      if (listenLine2View == null) {
        break missingId;
      }

      id = R.id.listen_line3_view;
      View listenLine3View = ViewBindings.findChildViewById(rootView, id);
      if (listenLine3View == null) {
        break missingId;
      }

      id = R.id.listen_line_view;
      View listenLineView = ViewBindings.findChildViewById(rootView, id);
      if (listenLineView == null) {
        break missingId;
      }

      id = R.id.listen_play_ibtn;
      Button listenPlayIbtn = ViewBindings.findChildViewById(rootView, id);
      if (listenPlayIbtn == null) {
        break missingId;
      }

      id = R.id.listen_tag_ntv;
      NovelTagView listenTagNtv = ViewBindings.findChildViewById(rootView, id);
      if (listenTagNtv == null) {
        break missingId;
      }

      id = R.id.listen_wuhen_stv;
      CustomSuperTextView listenWuhenStv = ViewBindings.findChildViewById(rootView, id);
      if (listenWuhenStv == null) {
        break missingId;
      }

      id = R.id.listen_zhuiding_stv;
      CustomSuperTextView listenZhuidingStv = ViewBindings.findChildViewById(rootView, id);
      if (listenZhuidingStv == null) {
        break missingId;
      }

      // The root itself fills the refreshLayout slot, so no id is looked up here and id still
      // holds the previous one. A root of any other type throws ClassCastException at this point,
      // which is only reached after the forty lookups above have succeeded.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // From here the remaining twenty-two lookups follow the same pattern, giving sixty-two id
      // lookups in total, plus the root cast.
      id = R.id.original_author_tv;
      TextView originalAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (originalAuthorTv == null) {
        break missingId;
      }

      id = R.id.original_bg_view;
      ConstraintLayout originalBgView = ViewBindings.findChildViewById(rootView, id);
      if (originalBgView == null) {
        break missingId;
      }

      id = R.id.original_cover_iv;
      ImageFilterView originalCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (originalCoverIv == null) {
        break missingId;
      }

      id = R.id.original_desc_fcv;
      FormatContentView originalDescFcv = ViewBindings.findChildViewById(rootView, id);
      if (originalDescFcv == null) {
        break missingId;
      }

      id = R.id.original_title_tv;
      TextView originalTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (originalTitleTv == null) {
        break missingId;
      }

      id = R.id.original_to_tv;
      TextView originalToTv = ViewBindings.findChildViewById(rootView, id);
      if (originalToTv == null) {
        break missingId;
      }

      id = R.id.original_type_tv;
      TextView originalTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (originalTypeTv == null) {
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
      RecyclerView rvHeard = ViewBindings.findChildViewById(rootView, id);
      if (rvHeard == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.scView;
      NestedScrollView scView = ViewBindings.findChildViewById(rootView, id);
      if (scView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_change_heard;
      TextView tvChangeHeard = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeHeard == null) {
        break missingId;
      }

      id = R.id.tv_change_recommend;
      TextView tvChangeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRecommend == null) {
        break missingId;
      }

      id = R.id.tv_heard_tip;
      TextView tvHeardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHeardTip == null) {
        break missingId;
      }

      id = R.id.tv_recommend_tip;
      TextView tvRecommendTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTip == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again here, and this
      // cannot fail because the identical cast above has already succeeded. The arguments follow
      // the constructor's parameter order one for one, with refreshLayout sitting between
      // listenZhuidingStv and originalAuthorTv.
      return new NovelActivityScrollListenDetailBinding((SwipeRefreshLayout) rootView, barView,
          bookshelfLl, coverBgIv, detailsAuthorTv, detailsDurationTitleTv, detailsDurationTv,
          detailsEpisodeTitleTv, detailsEpisodeTv, detailsGiftCountTv, detailsGiftTitleTv,
          detailsGiftTv, detailsLastEpisodeTitleTv, detailsListTv, detailsNameTv, detailsQcl,
          detailsReminderCountTv, detailsReminderTitleTv, detailsReminderTv, detailsRewardTv,
          detailsTitleLineView, detailsTypeTv, fansArrowIv, fansBgView, fansCiv, fansCountTv,
          fansCrownIv, fansTitleTv, lastListTv, line2, lineView, listenAddshellIbtn, listenCoverIv,
          listenDetailsBgIv, listenLine2View, listenLine3View, listenLineView, listenPlayIbtn,
          listenTagNtv, listenWuhenStv, listenZhuidingStv, refreshLayout, originalAuthorTv,
          originalBgView, originalCoverIv, originalDescFcv, originalTitleTv, originalToTv,
          originalTypeTv, playIconIv, reminderArrowIv, reminderBgView, reminderCiv, reminderCountTv,
          reminderCrownIv, reminderTitleTv, rvHeard, rvRecommend, scView, tv, tvChangeHeard,
          tvChangeRecommend, tvHeardTip, tvRecommendTip);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns that integer into the full package:type/entry name, so the message
    // shows which layout entry is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException that carries the resource name. Nothing
    // here catches it, so the caller of bind or inflate receives it directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
