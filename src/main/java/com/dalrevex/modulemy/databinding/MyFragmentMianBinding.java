/*
 * Gives typed, non-null references to the views of the my_fragment_mian layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already-inflated view to bind. Both paths end in bind, which resolves 23 child views by
 * resource id and hands them to the private constructor. A successful bind therefore sets every
 * public field. If any id cannot be found, no binding is created and a NullPointerException names
 * the first missing id. An instance holds nothing but the views found at bind time.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class MyFragmentMianBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts the view it receives to
   * LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ADBannerView adBanner;

  @NonNull
  public final TextView arrowTv;

  @NonNull
  public final AvatarFrameView avatar;

  /**
   * Resolved from R.id.bar_cl, so searching the layout ids for this field's name will not find it.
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
  public final ImageButton editAvatarButton;

  @NonNull
  public final SkinRecyclerView headerRv;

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
   * Resolved from R.id.srl, an id that does not match the field name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView toRechargeTv;

  @NonNull
  public final TextView userLevelTitleTv;

  @NonNull
  public final TextView userLevelTv;

  @NonNull
  public final View whiteBg;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so the NonNull
   * annotations hold for every field of a constructed instance.
   */
  private MyFragmentMianBinding(@NonNull LinearLayout rootView, @NonNull ADBannerView adBanner,
      @NonNull TextView arrowTv, @NonNull AvatarFrameView avatar,
      @NonNull ConstraintLayout barLayout, @NonNull TextView bookGoldTv,
      @NonNull SkinRecyclerView bottomRv, @NonNull ImageButton dateButton,
      @NonNull ImageButton editAvatarButton, @NonNull SkinRecyclerView headerRv,
      @NonNull TextView messageCountTv, @NonNull ImageButton messageButton,
      @NonNull TextView monthTicketTv, @NonNull TextView nameApplyingTv, @NonNull TextView nameTv,
      @NonNull TextView recommendTicketTv, @NonNull ImageButton scanButton,
      @NonNull ImageButton settingButton, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull View titleBg, @NonNull TextView toRechargeTv, @NonNull TextView userLevelTitleTv,
      @NonNull TextView userLevelTv, @NonNull View whiteBg) {
    this.rootLayout = rootView;
    this.adBanner = adBanner;
    this.arrowTv = arrowTv;
    this.avatar = avatar;
    this.barLayout = barLayout;
    this.bookGoldTv = bookGoldTv;
    this.bottomRv = bottomRv;
    this.dateButton = dateButton;
    this.editAvatarButton = editAvatarButton;
    this.headerRv = headerRv;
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
    this.toRechargeTv = toRechargeTv;
    this.userLevelTitleTv = userLevelTitleTv;
    this.userLevelTv = userLevelTv;
    this.whiteBg = whiteBg;
  }

  /**
   * Returns the same view object that bind received, cast to LinearLayout; no new inflation
   * happens here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; same as inflate(inflater, null, false).
   */
  @NonNull
  public static MyFragmentMianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent; a
    // non-null parent is still used to generate layout params for that root.
    View root = inflater.inflate(R.layout.my_fragment_mian, parent, false);
    // Attachment is done by hand after inflation; with attachToParent true the parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking a required id fails the same way whether it
    // was inflated here or bound directly.
    return bind(root);
  }

  /**
   * Binds to a view tree inflated elsewhere; rootView must be this layout's LinearLayout root, or
   * the cast before construction throws ClassCastException.
   */
  @NonNull
  public static MyFragmentMianBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each step stores its id in id before the lookup, so when a break leaves this labeled block,
    // id holds the id whose view was null. Lookups run in alphabetical order of id name. For
    // example, if both arrow_tv and white_bg are absent, arrow_tv is the one reported.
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

      id = R.id.avatar;
      AvatarFrameView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      id = R.id.edit_avatar_ibtn;
      ImageButton editAvatarButton = ViewBindings.findChildViewById(rootView, id);
      if (editAvatarButton == null) {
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

      id = R.id.user_level_tv;
      TextView userLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTv == null) {
        break missingId;
      }

      id = R.id.white_bg;
      View whiteBg = ViewBindings.findChildViewById(rootView, id);
      if (whiteBg == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the root itself is never looked up, only cast.
      return new MyFragmentMianBinding((LinearLayout) rootView, adBanner, arrowTv, avatar, barLayout,
          bookGoldTv, bottomRv, dateButton, editAvatarButton, headerRv, messageCountTv,
          messageButton, monthTicketTv, nameApplyingTv, nameTv, recommendTicketTv, scanButton,
          settingButton, swipeRefresh, titleBg, toRechargeTv, userLevelTitleTv, userLevelTv,
          whiteBg);
    }
    // Turns the failing numeric id into its full resource name, in package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
