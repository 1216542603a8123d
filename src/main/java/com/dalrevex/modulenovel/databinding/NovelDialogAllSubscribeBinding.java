/*
 * Binds the novel_dialog_all_subscribe layout, whose root is cast to ConstraintLayout, to ten
 * typed child fields. Callers either inflate a fresh tree, optionally adding it to a parent, or
 * pass an existing root to bind. bind checks the ten ids in order and throws a
 * NullPointerException naming the first absent one. A finished instance only holds these
 * references.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogAllSubscribeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type, so getRoot needs no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button allSubBtn;

  @NonNull
  public final TextView balanceTv;

  /**
   * chapter20Btn, chapterAllBtn, openCustomizeBtn and openSubBtn are typed TextView; only
   * allSubBtn is looked up as a Button.
   */
  @NonNull
  public final TextView chapter20Btn;

  @NonNull
  public final TextView chapterAllBtn;

  @NonNull
  public final TextView downloadAllTv;

  @NonNull
  public final TextView openCustomizeBtn;

  @NonNull
  public final TextView openSubBtn;

  @NonNull
  public final TextView payGoldTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toRechargeTv;

  private NovelDialogAllSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button allSubBtn, @NonNull TextView balanceTv, @NonNull TextView chapter20Btn,
      @NonNull TextView chapterAllBtn, @NonNull TextView downloadAllTv,
      @NonNull TextView openCustomizeBtn, @NonNull TextView openSubBtn, @NonNull TextView payGoldTv,
      @NonNull TextView titleTv, @NonNull TextView toRechargeTv) {
    this.rootView = rootView;
    this.allSubBtn = allSubBtn;
    this.balanceTv = balanceTv;
    this.chapter20Btn = chapter20Btn;
    this.chapterAllBtn = chapterAllBtn;
    this.downloadAllTv = downloadAllTv;
    this.openCustomizeBtn = openCustomizeBtn;
    this.openSubBtn = openSubBtn;
    this.payGoldTv = payGoldTv;
    this.titleTv = titleTv;
    this.toRechargeTv = toRechargeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the returned root is detached and the inflater has no
   * parent to resolve the root's layout attributes against.
   */
  @NonNull
  public static NovelDialogAllSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView is called on
   * it.
   */
  @NonNull
  public static NovelDialogAllSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent; parent,
    // when given, only supplies layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.novel_dialog_all_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the layout root, not parent, makes getRoot return the dialog's own ConstraintLayout
    // whether or not it was attached.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout; the cast at construction throws
   * ClassCastException otherwise, and only after all ten lookups have succeeded.
   */
  @NonNull
  public static NovelDialogAllSubscribeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Any failed lookup breaks here with id still holding the id that failed, skipping the return.
    missingId: {
      id = R.id.all_sub_btn;
      Button allSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (allSubBtn == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.chapter20_btn;
      TextView chapter20Btn = ViewBindings.findChildViewById(rootView, id);
      if (chapter20Btn == null) {
        break missingId;
      }

      id = R.id.chapter_all_btn;
      TextView chapterAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (chapterAllBtn == null) {
        break missingId;
      }

      id = R.id.download_all_tv;
      TextView downloadAllTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadAllTv == null) {
        break missingId;
      }

      id = R.id.open_customize_btn;
      TextView openCustomizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (openCustomizeBtn == null) {
        break missingId;
      }

      id = R.id.open_sub_btn;
      TextView openSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (openSubBtn == null) {
        break missingId;
      }

      id = R.id.pay_gold_tv;
      TextView payGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (payGoldTv == null) {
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

      // Reached only when all ten views were found; the cast is the last check on rootView.
      return new NovelDialogAllSubscribeBinding((ConstraintLayout) rootView, allSubBtn, balanceTv,
          chapter20Btn, chapterAllBtn, downloadAllTv, openCustomizeBtn, openSubBtn, payGoldTv,
          titleTv, toRechargeTv);
    }
    // Converts the failing numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
