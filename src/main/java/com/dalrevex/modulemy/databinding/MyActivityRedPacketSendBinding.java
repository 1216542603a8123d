/*
 * Binds the my_activity_red_packet_send layout: a title bar, three FrameLayout sections, a
 * skin-aware edit text, one Button and seven text views under a ConstraintLayout root. Both
 * inflate overloads end in bind, which looks up each of the thirteen child IDs in a fixed order
 * and stops at the first one that is absent, naming it in a NullPointerException. The private
 * constructor runs only when every lookup succeeds, so an instance never has a null field. getRoot
 * returns the same view that was passed to bind.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

import skin.support.widget.SkinCompatEditText;

public final class MyActivityRedPacketSendBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot. It is rootView itself, not one of
   * the views found by ID lookup.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound from the ID barView, not from an ID named after the field.
   */
  @NonNull
  public final CommonTitleBarView titleBarView;

  @NonNull
  public final TextView btnChangeWish;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final SkinCompatEditText inputEt;

  @NonNull
  public final FrameLayout layoutChooseNovel;

  @NonNull
  public final FrameLayout layoutCount;

  @NonNull
  public final FrameLayout layoutWish;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNovelName;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWishText;

  private MyActivityRedPacketSendBinding(@NonNull ConstraintLayout root,
      @NonNull CommonTitleBarView titleBarView,
      @NonNull TextView btnChangeWish, @NonNull Button btnSend, @NonNull SkinCompatEditText inputEt,
      @NonNull FrameLayout layoutChooseNovel, @NonNull FrameLayout layoutCount,
      @NonNull FrameLayout layoutWish, @NonNull TextView tvCount, @NonNull TextView tvNovelName,
      @NonNull TextView tvTips1, @NonNull TextView tvTips2, @NonNull TextView tvUnit,
      @NonNull TextView tvWishText) {
    this.root = root;
    this.titleBarView = titleBarView;
    this.btnChangeWish = btnChangeWish;
    this.btnSend = btnSend;
    this.inputEt = inputEt;
    this.layoutChooseNovel = layoutChooseNovel;
    this.layoutCount = layoutCount;
    this.layoutWish = layoutWish;
    this.tvCount = tvCount;
    this.tvNovelName = tvNovelName;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvUnit = tvUnit;
    this.tvWishText = tvWishText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyActivityRedPacketSendBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root gets no parent-derived layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityRedPacketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root itself rather than the parent,
    // which is what bind needs. Attaching happens afterwards through addView, and only when the
    // caller asks for it.
    View root = inflater.inflate(R.layout.my_activity_red_packet_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityRedPacketSendBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Lookups run in this order and the first null ends the block. If both btn_send and tv_unit
      // are missing, only btn_send is reported, because it is checked first.
      id = R.id.barView;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.btn_change_wish;
      TextView btnChangeWish = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeWish == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.input_et;
      SkinCompatEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.layout_choose_novel;
      FrameLayout layoutChooseNovel = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseNovel == null) {
        break missingId;
      }

      id = R.id.layout_count;
      FrameLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layout_wish;
      FrameLayout layoutWish = ViewBindings.findChildViewById(rootView, id);
      if (layoutWish == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_novel_name;
      TextView tvNovelName = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelName == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_wish_text;
      TextView tvWishText = ViewBindings.findChildViewById(rootView, id);
      if (tvWishText == null) {
        break missingId;
      }

      // Every local is non-null by this point. The cast requires the layout root to be a
      // ConstraintLayout, or it throws a ClassCastException.
      return new MyActivityRedPacketSendBinding((ConstraintLayout) rootView, titleBarView,
          btnChangeWish, btnSend, inputEt, layoutChooseNovel, layoutCount, layoutWish, tvCount,
          tvNovelName, tvTips1, tvTips2, tvUnit, tvWishText);
    }
    // getResourceName turns the numeric ID left in id into its resource name. A layout without
    // tv_unit therefore yields a message that names tv_unit rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
