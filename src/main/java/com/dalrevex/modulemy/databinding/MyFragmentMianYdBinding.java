/*
 * Turns the my_fragment_mian_yd layout into a typed holder for its root RelativeLayout and 24
 * required child views. Both inflate methods inflate without attaching, optionally add the view to
 * a parent, and then hand it to bind. bind resolves each id in a fixed sequence and builds the
 * instance only when all of them are present. Otherwise it throws a NullPointerException that
 * names the first missing id. Many ids match those read by the xr binding, but several differ in
 * id or in declared type.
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
import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

/** my_fragment_mian_yd 布局的视图绑定，根视图为 RelativeLayout。 */
public final class MyFragmentMianYdBinding implements ViewBinding {
  /**
   * Set only from the view handed to bind, after a cast to RelativeLayout, and returned unchanged
   * by getRoot.
   */
  @NonNull private final RelativeLayout root;

  @NonNull public final ADBannerView adBanner;

  @NonNull public final TextView arrowTv;

  /**
   * Read from R.id.avatar_frame_view, not R.id.avatar, so code shared with the xr binding must
   * reach the avatar through a different field name.
   */
  @NonNull public final AvatarFrameView avatarFrameView;

  @NonNull public final ConstraintLayout barCl;

  @NonNull public final TextView bookGoldTv;

  @NonNull public final SkinRecyclerView bottomRv;

  @NonNull public final ImageButton dateIbtn;

  @NonNull public final ImageButton editAvatarIbtn;

  @NonNull public final SkinRecyclerView headerRv;

  @NonNull public final TextView messageCountTv;

  @NonNull public final ImageButton messageIbtn;

  @NonNull public final TextView monthTicketTv;

  @NonNull public final TextView nameApplyingTv;

  @NonNull public final TextView nameTv;

  @NonNull public final TextView recommendTicketTv;

  @NonNull public final ImageButton scanIbtn;

  @NonNull public final ImageButton settingIbtn;

  @NonNull public final SwipeRefreshLayout swipeRefresh;

  /**
   * Declared as SkinQMUIConstraintLayout here, while the xr binding reads the same title_bg id as
   * a plain View, so the element's class in each layout decides which methods are available.
   */
  @NonNull public final SkinQMUIConstraintLayout titleBg;

  @NonNull public final TextView titleTv;

  /**
   * A TextView under R.id.to_recharge_tv, the same id the xr binding types as an ImageButton, so
   * the two fields cannot be handled as one type.
   */
  @NonNull public final TextView toRechargeTv;

  /**
   * Read from R.id.user_bg_view; a view with that id must exist under the root or bind fails.
   */
  @NonNull public final View userBgView;

  @NonNull public final TextView userLevelTitleTv;

  @NonNull public final TextView userLevelTv;

  /**
   * Reached only from bind once every view is non-null. Parameters must stay in field order,
   * because adjacent ones of the same type, such as the TextViews, would compile when swapped.
   */
  private MyFragmentMianYdBinding(@NonNull RelativeLayout root, @NonNull ADBannerView adBanner,
      @NonNull TextView arrowTv, @NonNull AvatarFrameView avatarFrameView,
      @NonNull ConstraintLayout barCl, @NonNull TextView bookGoldTv,
      @NonNull SkinRecyclerView bottomRv, @NonNull ImageButton dateIbtn,
      @NonNull ImageButton editAvatarIbtn, @NonNull SkinRecyclerView headerRv,
      @NonNull TextView messageCountTv, @NonNull ImageButton messageIbtn,
      @NonNull TextView monthTicketTv, @NonNull TextView nameApplyingTv, @NonNull TextView nameTv,
      @NonNull TextView recommendTicketTv, @NonNull ImageButton scanIbtn,
      @NonNull ImageButton settingIbtn, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull SkinQMUIConstraintLayout titleBg, @NonNull TextView titleTv,
      @NonNull TextView toRechargeTv, @NonNull View userBgView,
      @NonNull TextView userLevelTitleTv, @NonNull TextView userLevelTv) {
    this.root = root;
    this.adBanner = adBanner;
    this.arrowTv = arrowTv;
    this.avatarFrameView = avatarFrameView;
    this.barCl = barCl;
    this.bookGoldTv = bookGoldTv;
    this.bottomRv = bottomRv;
    this.dateIbtn = dateIbtn;
    this.editAvatarIbtn = editAvatarIbtn;
    this.headerRv = headerRv;
    this.messageCountTv = messageCountTv;
    this.messageIbtn = messageIbtn;
    this.monthTicketTv = monthTicketTv;
    this.nameApplyingTv = nameApplyingTv;
    this.nameTv = nameTv;
    this.recommendTicketTv = recommendTicketTv;
    this.scanIbtn = scanIbtn;
    this.settingIbtn = settingIbtn;
    this.swipeRefresh = swipeRefresh;
    this.titleBg = titleBg;
    this.titleTv = titleTv;
    this.toRechargeTv = toRechargeTv;
    this.userBgView = userBgView;
    this.userLevelTitleTv = userLevelTitleTv;
    this.userLevelTv = userLevelTv;
  }

  /**
   * Returns the RelativeLayout directly, so callers get the concrete root type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from its XML layout_ attributes until a
   * parent adds it.
   */
  @NonNull
  public static MyFragmentMianYdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; otherwise addView throws a
   * NullPointerException before any lookup.
   */
  @NonNull
  public static MyFragmentMianYdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for LayoutParams. Attaching is never delegated to the inflater,
    // because it would then return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.my_fragment_mian_yd, parent, false);
    if (attachToParent) {
      // The view joins parent before bind runs, so a missing child throws after the view is
      // already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but succeeds only when it is a RelativeLayout whose descendants include all
   * 24 ids.
   */
  @NonNull
  public static MyFragmentMianYdBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is fixed, and only the first absent id is reported; with ad_banner and title_tv
      // both absent, the message names ad_banner.
      id = R.id.ad_banner;
      // A view found under this id but of another class throws a ClassCastException here, because
      // the generic result is cast unchecked.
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
      ConstraintLayout barCl = ViewBindings.findChildViewById(rootView, id);
      if (barCl == null) {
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
      ImageButton dateIbtn = ViewBindings.findChildViewById(rootView, id);
      if (dateIbtn == null) {
        break missingId;
      }

      id = R.id.edit_avatar_ibtn;
      ImageButton editAvatarIbtn = ViewBindings.findChildViewById(rootView, id);
      if (editAvatarIbtn == null) {
        break missingId;
      }

      id = R.id.header_rv;
      SkinRecyclerView headerRv = ViewBindings.findChildViewById(rootView, id);
      if (headerRv == null) {
        break missingId;
      }

      id = R.id.message_count_tv;
      TextView messageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (messageCountTv == null) {
        break missingId;
      }

      id = R.id.message_ibtn;
      ImageButton messageIbtn = ViewBindings.findChildViewById(rootView, id);
      if (messageIbtn == null) {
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
      ImageButton scanIbtn = ViewBindings.findChildViewById(rootView, id);
      if (scanIbtn == null) {
        break missingId;
      }

      id = R.id.setting_ibtn;
      ImageButton settingIbtn = ViewBindings.findChildViewById(rootView, id);
      if (settingIbtn == null) {
        break missingId;
      }

      // The field is swipeRefresh, but the id checked is srl, and that is the name shown if it is
      // absent.
      id = R.id.srl;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title_bg;
      // Needs the title_bg element to be a SkinQMUIConstraintLayout, not just any view, or the
      // assignment fails with a ClassCastException.
      SkinQMUIConstraintLayout titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.to_recharge_tv;
      TextView toRechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (toRechargeTv == null) {
        break missingId;
      }

      id = R.id.user_bg_view;
      View userBgView = ViewBindings.findChildViewById(rootView, id);
      if (userBgView == null) {
        break missingId;
      }

      id = R.id.user_level_title_tv;
      TextView userLevelTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTitleTv == null) {
        break missingId;
      }

      // This is the final lookup; once it passes, all 24 children are known to be non-null.
      id = R.id.user_level_tv;
      TextView userLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTv == null) {
        break missingId;
      }

      // A rootView that is not a RelativeLayout fails at this cast with a ClassCastException,
      // after all lookups succeeded.
      return new MyFragmentMianYdBinding((RelativeLayout) rootView, adBanner, arrowTv,
          avatarFrameView, barCl, bookGoldTv, bottomRv, dateIbtn, editAvatarIbtn, headerRv,
          messageCountTv, messageIbtn, monthTicketTv, nameApplyingTv, nameTv, recommendTicketTv,
          scanIbtn, settingIbtn, swipeRefresh, titleBg, titleTv, toRechargeTv, userBgView,
          userLevelTitleTv, userLevelTv);
    }
    // Reached only by a break, so id is the first id that returned null; getResourceName renders
    // it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix plus that resource name, with no other views
    // listed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
