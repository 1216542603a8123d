/*
 * Turns the my_fragment_mian_xr layout into a typed holder for its root ConstraintLayout and 25
 * required child views. Callers either inflate through one of the two inflate methods, which both
 * end in bind, or pass an already inflated view straight to bind. bind looks up each id in a fixed
 * order and builds the instance only when every lookup succeeds. The first id not found stops the
 * walk and is reported by resource name in a NullPointerException. The constructor is reached only
 * after all checks pass, so each public field is non-null and final for the life of the instance.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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

/** my_fragment_mian_xr 布局的视图绑定，根视图为 ConstraintLayout。 */
public final class MyFragmentMianXrBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot. bind fills it by casting
   * the very view it was given, so it is the same object the caller passed in or inflate produced.
   */
  @NonNull private final ConstraintLayout root;

  @NonNull public final ADBannerView adBanner;

  @NonNull public final TextView arrowTv;

  /**
   * Read from R.id.avatar; the other binding in this package reads its avatar from a different id,
   * avatar_frame_view.
   */
  @NonNull public final AvatarFrameView avatar;

  /**
   * Like every field here, it is found by id under the root, so the element in the layout must be
   * this class or a subclass, or bind throws a ClassCastException.
   */
  @NonNull public final ConstraintLayout barCl;

  @NonNull public final TextView bookGoldTv;

  @NonNull public final SkinRecyclerView bottomRv;

  @NonNull public final ImageButton dateIbtn;

  @NonNull public final ImageButton editAvatarIbtn;

  @NonNull public final SkinRecyclerView headerRv;

  @NonNull public final FrameLayout layoutHead;

  @NonNull public final LinearLayout layoutUserLevelTitle;

  @NonNull public final TextView messageCountTv;

  @NonNull public final ImageButton messageIbtn;

  @NonNull public final TextView monthTicketTv;

  @NonNull public final TextView nameApplyingTv;

  @NonNull public final TextView nameTv;

  @NonNull public final TextView recommendTicketTv;

  @NonNull public final ImageButton scanIbtn;

  @NonNull public final ImageButton settingIbtn;

  /**
   * Bound to R.id.srl rather than an id spelled after the field, so a search of the layout for
   * swipe_refresh will not find it.
   */
  @NonNull public final SwipeRefreshLayout swipeRefresh;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull public final View titleBg;

  /**
   * Bound to R.id.to_recharge_tv yet typed ImageButton, so the layout element with that id must be
   * an ImageButton for bind to succeed.
   */
  @NonNull public final ImageButton toRechargeBtn;

  @NonNull public final TextView userLevelTitleTv;

  @NonNull public final TextView userLevelTv;

  @NonNull public final View whiteBg;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * returned non-null. Argument order must match the field list exactly: many parameters share a
   * type, such as the TextViews and ImageButtons, and a swap would still compile.
   */
  private MyFragmentMianXrBinding(@NonNull ConstraintLayout root,
      @NonNull ADBannerView adBanner, @NonNull TextView arrowTv, @NonNull AvatarFrameView avatar,
      @NonNull ConstraintLayout barCl, @NonNull TextView bookGoldTv,
      @NonNull SkinRecyclerView bottomRv, @NonNull ImageButton dateIbtn,
      @NonNull ImageButton editAvatarIbtn, @NonNull SkinRecyclerView headerRv,
      @NonNull FrameLayout layoutHead, @NonNull LinearLayout layoutUserLevelTitle,
      @NonNull TextView messageCountTv, @NonNull ImageButton messageIbtn,
      @NonNull TextView monthTicketTv, @NonNull TextView nameApplyingTv, @NonNull TextView nameTv,
      @NonNull TextView recommendTicketTv, @NonNull ImageButton scanIbtn,
      @NonNull ImageButton settingIbtn, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull View titleBg, @NonNull ImageButton toRechargeBtn, @NonNull TextView userLevelTitleTv,
      @NonNull TextView userLevelTv, @NonNull View whiteBg) {
    this.root = root;
    this.adBanner = adBanner;
    this.arrowTv = arrowTv;
    this.avatar = avatar;
    this.barCl = barCl;
    this.bookGoldTv = bookGoldTv;
    this.bottomRv = bottomRv;
    this.dateIbtn = dateIbtn;
    this.editAvatarIbtn = editAvatarIbtn;
    this.headerRv = headerRv;
    this.layoutHead = layoutHead;
    this.layoutUserLevelTitle = layoutUserLevelTitle;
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
    this.toRechargeBtn = toRechargeBtn;
    this.userLevelTitleTv = userLevelTitleTv;
    this.userLevelTv = userLevelTv;
    this.whiteBg = whiteBg;
  }

  /**
   * Returns the ConstraintLayout itself, narrowing ViewBinding's View return type so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from and are not applied until the view is added somewhere.
   */
  @NonNull
  public static MyFragmentMianXrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and true,
   * parent.addView throws a NullPointerException before bind runs.
   */
  @NonNull
  public static MyFragmentMianXrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that match its type.
    // attachToRoot is always false, and attaching is done by hand below, so the returned view is
    // the layout root and not the parent that bind would then search.
    View root = inflater.inflate(R.layout.my_fragment_mian_xr, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required child is missing, the view is already
      // inside parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's own top view: the cast at the end needs a ConstraintLayout, and
   * the lookups search the views beneath it.
   */
  @NonNull
  public static MyFragmentMianXrBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this fixed order, and if several views are missing, only the first one
      // in the sequence is named. For example, with both arrow_tv and white_bg absent, the message
      // names arrow_tv.
      id = R.id.ad_banner;
      // findChildViewById returns a generic type through an unchecked cast, so a view of the wrong
      // class under this id throws a ClassCastException here rather than being treated as missing.
      ADBannerView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.arrow_tv;
      TextView arrowTv = ViewBindings.findChildViewById(rootView, id);
      if (arrowTv == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarFrameView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      id = R.id.layout_head;
      FrameLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_user_level_title;
      LinearLayout layoutUserLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserLevelTitle == null) {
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

      // The id is srl while the field is swipeRefresh, so a missing view here is reported under
      // the name srl.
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

      id = R.id.to_recharge_tv;
      ImageButton toRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (toRechargeBtn == null) {
        break missingId;
      }

      id = R.id.user_level_title_tv;
      TextView userLevelTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTitleTv == null) {
        break missingId;
      }

      id = R.id.user_level_tv;
      TextView userLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTv == null) {
        break missingId;
      }

      // This is the last check; passing it means all 25 ids resolved and the block ends with the
      // return below rather than a break.
      id = R.id.white_bg;
      View whiteBg = ViewBindings.findChildViewById(rootView, id);
      if (whiteBg == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a ConstraintLayout, even when
      // every child was found.
      return new MyFragmentMianXrBinding((ConstraintLayout) rootView, adBanner, arrowTv, avatar,
          barCl, bookGoldTv, bottomRv, dateIbtn, editAvatarIbtn, headerRv, layoutHead,
          layoutUserLevelTitle, messageCountTv, messageIbtn, monthTicketTv, nameApplyingTv, nameTv,
          recommendTicketTv, scanIbtn, settingIbtn, swipeRefresh, titleBg, toRechargeBtn,
          userLevelTitleTv, userLevelTv, whiteBg);
    }
    // Only reached through a break, so id holds the first missing id; getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used as the signal even though nothing was dereferenced; its
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
