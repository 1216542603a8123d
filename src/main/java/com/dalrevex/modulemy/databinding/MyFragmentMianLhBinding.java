/*
 * Gives typed, non-null references to the views of the my_fragment_mian_lh layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and then delegate to bind. Callers
 * that already hold the inflated tree call bind directly. bind looks up 24 child views by id and
 * passes them all to the private constructor, so a returned instance always has every field set. A
 * missing id aborts binding with a NullPointerException that carries the id's resource name.
 * Compared with MyFragmentMianBinding it has divider_view, line_view, title_bg_view2 and
 * wallets_tv in place of edit_avatar_ibtn, user_level_tv and white_bg, and its avatar uses the id
 * avatar_frame_view.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.ADBannerView;
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyFragmentMianLhBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; typed as RelativeLayout because bind casts the
   * incoming root to that class.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ADBannerView adBanner;

  @NonNull
  public final TextView arrowTv;

  /**
   * Looked up by R.id.avatar_frame_view, not R.id.avatar as in the LinearLayout variant, so the
   * two layouts cannot share that id lookup.
   */
  @NonNull
  public final AvatarFrameView avatarFrameView;

  /**
   * Looked up by R.id.bar_cl; the field name does not follow the id name.
   */
  @NonNull
  public final ConstraintLayout barLayout;

  @NonNull
  public final TextView bookGoldTv;

  @NonNull
  public final SkinRecyclerView bottomRv;

  @NonNull
  public final ImageButton dateButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final SkinRecyclerView headerRv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView messageCountTv;

  @NonNull
  public final ImageButton messageButton;

  @NonNull
  public final TextView monthTicketTv;

  @NonNull
  public final TextView nameApplyingTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView recommendTicketTv;

  @NonNull
  public final ImageButton scanButton;

  @NonNull
  public final ImageButton settingButton;

  /**
   * Looked up by R.id.srl, an id unrelated to the field name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View titleBg;

  /**
   * Looked up by R.id.title_bg_view2, a second plain view alongside titleBg.
   */
  @NonNull
  public final View titleBgView2;

  @NonNull
  public final TextView toRechargeTv;

  @NonNull
  public final TextView userLevelTitleTv;

  @NonNull
  public final TextView walletsTv;

  /**
   * Called only from bind once all 24 lookups are non-null, which is what makes the NonNull field
   * annotations true for any instance.
   */
  private MyFragmentMianLhBinding(@NonNull RelativeLayout rootView, @NonNull ADBannerView adBanner,
      @NonNull TextView arrowTv, @NonNull AvatarFrameView avatarFrameView,
      @NonNull ConstraintLayout barLayout, @NonNull TextView bookGoldTv,
      @NonNull SkinRecyclerView bottomRv, @NonNull ImageButton dateButton,
      @NonNull View dividerView, @NonNull SkinRecyclerView headerRv, @NonNull View lineView,
      @NonNull TextView messageCountTv, @NonNull ImageButton messageButton,
      @NonNull TextView monthTicketTv, @NonNull TextView nameApplyingTv, @NonNull TextView nameTv,
      @NonNull TextView recommendTicketTv, @NonNull ImageButton scanButton,
      @NonNull ImageButton settingButton, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull View titleBg, @NonNull View titleBgView2, @NonNull TextView toRechargeTv,
      @NonNull TextView userLevelTitleTv, @NonNull TextView walletsTv) {
    this.rootLayout = rootView;
    this.adBanner = adBanner;
    this.arrowTv = arrowTv;
    this.avatarFrameView = avatarFrameView;
    this.barLayout = barLayout;
    this.bookGoldTv = bookGoldTv;
    this.bottomRv = bottomRv;
    this.dateButton = dateButton;
    this.dividerView = dividerView;
    this.headerRv = headerRv;
    this.lineView = lineView;
    this.messageCountTv = messageCountTv;
    this.messageButton = messageButton;
    this.monthTicketTv = monthTicketTv;
    this.nameApplyingTv = nameApplyingTv;
    this.nameTv = nameTv;
    this.recommendTicketTv = recommendTicketTv;
    this.scanButton = scanButton;
    this.settingButton = settingButton;
    this.swipeRefresh = swipeRefresh;
    this.titleBg = titleBg;
    this.titleBgView2 = titleBgView2;
    this.toRechargeTv = toRechargeTv;
    this.userLevelTitleTv = userLevelTitleTv;
    this.walletsTv = walletsTv;
  }

  /**
   * Returns the root passed to bind, already cast to RelativeLayout, so callers need no cast of
   * their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no container layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static MyFragmentMianLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentMianLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, so the returned view is the layout root even when a
    // parent is given; a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.my_fragment_mian_lh, parent, false);
    // Attaching is done here instead of by the inflater; passing true with a null parent reaches
    // addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating to bind means inflated and pre-existing views go through the same required-id
    // checks.
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this layout; any other root class makes the cast
   * before construction throw ClassCastException.
   */
  @NonNull
  public static MyFragmentMianLhBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each lookup first writes its id into id, so after a break the variable names the view that
    // was missing. Checks go in alphabetical order of id name. For example, a layout lacking both
    // divider_view and wallets_tv reports divider_view.
    missingId: {
      id = R.id.ad_banner;
      ADBannerView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.arrow_tv;
      TextView arrowTv = ViewBindings.findChildViewById(rootView, id);
      if (arrowTv == null) {
        break missingId;
      }

      id = R.id.avatar_frame_view;
      AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.id.bar_cl;
      ConstraintLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.book_gold_tv;
      TextView bookGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (bookGoldTv == null) {
        break missingId;
      }

      id = R.id.bottom_rv;
      SkinRecyclerView bottomRv = ViewBindings.findChildViewById(rootView, id);
      if (bottomRv == null) {
        break missingId;
      }

      id = R.id.date_ibtn;
      ImageButton dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.header_rv;
      SkinRecyclerView headerRv = ViewBindings.findChildViewById(rootView, id);
      if (headerRv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.message_count_tv;
      TextView messageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (messageCountTv == null) {
        break missingId;
      }

      id = R.id.message_ibtn;
      ImageButton messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.month_ticket_tv;
      TextView monthTicketTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTicketTv == null) {
        break missingId;
      }

      id = R.id.name_applying_tv;
      TextView nameApplyingTv = ViewBindings.findChildViewById(rootView, id);
      if (nameApplyingTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.recommend_ticket_tv;
      TextView recommendTicketTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTicketTv == null) {
        break missingId;
      }

      id = R.id.scan_ibtn;
      ImageButton scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.setting_ibtn;
      ImageButton settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title_bg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.title_bg_view2;
      View titleBgView2 = ViewBindings.findChildViewById(rootView, id);
      if (titleBgView2 == null) {
        break missingId;
      }

      id = R.id.to_recharge_tv;
      TextView toRechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (toRechargeTv == null) {
        break missingId;
      }

      id = R.id.user_level_title_tv;
      TextView userLevelTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTitleTv == null) {
        break missingId;
      }

      id = R.id.wallets_tv;
      TextView walletsTv = ViewBindings.findChildViewById(rootView, id);
      if (walletsTv == null) {
        break missingId;
      }

      // Only reached when no break occurred, meaning all 24 child lookups returned views; the root
      // is cast but not itself looked up.
      return new MyFragmentMianLhBinding((RelativeLayout) rootView, adBanner, arrowTv,
          avatarFrameView, barLayout, bookGoldTv, bottomRv, dateButton, dividerView, headerRv,
          lineView, messageCountTv, messageButton, monthTicketTv, nameApplyingTv, nameTv,
          recommendTicketTv, scanButton, settingButton, swipeRefresh, titleBg, titleBgView2,
          toRechargeTv, userLevelTitleTv, walletsTv);
    }
    // getResourceName converts the numeric id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null result, so a caller either gets a fully bound instance or none
    // at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
