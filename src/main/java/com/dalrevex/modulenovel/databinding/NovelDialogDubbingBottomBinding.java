/*
 * Maps the novel_dialog_dubbing_bottom layout, rooted in a ConstraintLayout, onto typed fields for
 * its image views, text views and a check box. The inflate overloads hand the inflated root to
 * bind. bind checks eleven child ids in a fixed order and breaks to a single throw at the first
 * one not found. The container field is not looked up by id: it is the root view itself, so
 * container and getRoot() return the same object.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelDialogDubbingBottomBinding implements ViewBinding {
  /**
   * Returned by getRoot(); this is the same instance that container holds.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView audioWavesIv;

  @NonNull
  public final TextView dubbingContentTv;

  @NonNull
  public final TextView dubbingStateTv;

  @NonNull
  public final ImageView dubbingStopIv;

  @NonNull
  public final CheckBox dubbingSynchronizeCb;

  @NonNull
  public final TextView dubbingTimeTv;

  @NonNull
  public final TextView dubbingTv;

  @NonNull
  public final ImageView ivClose;

  /**
   * Not a child view: bind fills it with the root view, so changes made through container apply to
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView palyStopTv;

  @NonNull
  public final TextView recordTv;

  @NonNull
  public final TextView titleTv;

  private NovelDialogDubbingBottomBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView audioWavesIv, @NonNull TextView dubbingContentTv,
      @NonNull TextView dubbingStateTv, @NonNull ImageView dubbingStopIv,
      @NonNull CheckBox dubbingSynchronizeCb, @NonNull TextView dubbingTimeTv,
      @NonNull TextView dubbingTv, @NonNull ImageView ivClose, @NonNull ConstraintLayout container,
      @NonNull TextView palyStopTv, @NonNull TextView recordTv, @NonNull TextView titleTv) {
    this.rootLayout = rootLayout;
    this.audioWavesIv = audioWavesIv;
    this.dubbingContentTv = dubbingContentTv;
    this.dubbingStateTv = dubbingStateTv;
    this.dubbingStopIv = dubbingStopIv;
    this.dubbingSynchronizeCb = dubbingSynchronizeCb;
    this.dubbingTimeTv = dubbingTimeTv;
    this.dubbingTv = dubbingTv;
    this.ivClose = ivClose;
    this.container = container;
    this.palyStopTv = palyStopTv;
    this.recordTv = recordTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelDialogDubbingBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogDubbingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root rather than parent.
    View root = inflater.inflate(R.layout.novel_dialog_dubbing_bottom, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogDubbingBottomBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, which the throw below reports after a
    // break.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing the error names the earliest in
      // the sequence. For example, audio_waves_iv is reported before iv_close.
      id = R.id.audio_waves_iv;
      ImageView audioWavesIv = ViewBindings.findChildViewById(rootView, id);
      if (audioWavesIv == null) {
        break missingId;
      }

      id = R.id.dubbing_content_tv;
      TextView dubbingContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dubbingContentTv == null) {
        break missingId;
      }

      id = R.id.dubbing_state_tv;
      TextView dubbingStateTv = ViewBindings.findChildViewById(rootView, id);
      if (dubbingStateTv == null) {
        break missingId;
      }

      id = R.id.dubbing_stop_iv;
      ImageView dubbingStopIv = ViewBindings.findChildViewById(rootView, id);
      if (dubbingStopIv == null) {
        break missingId;
      }

      id = R.id.dubbing_synchronize_cb;
      CheckBox dubbingSynchronizeCb = ViewBindings.findChildViewById(rootView, id);
      if (dubbingSynchronizeCb == null) {
        break missingId;
      }

      id = R.id.dubbing_time_tv;
      TextView dubbingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dubbingTimeTv == null) {
        break missingId;
      }

      id = R.id.dubbing_tv;
      TextView dubbingTv = ViewBindings.findChildViewById(rootView, id);
      if (dubbingTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast without a lookup or null check, since it is the view passed in. A root
      // that is not a ConstraintLayout throws ClassCastException here, before the last three
      // lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.paly_stop_tv;
      TextView palyStopTv = ViewBindings.findChildViewById(rootView, id);
      if (palyStopTv == null) {
        break missingId;
      }

      id = R.id.record_tv;
      TextView recordTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTv == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below requires all eleven ids to be found.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and once as container, both as the same
      // ConstraintLayout.
      return new NovelDialogDubbingBottomBinding((ConstraintLayout) rootView, audioWavesIv,
          dubbingContentTv, dubbingStateTv, dubbingStopIv, dubbingSynchronizeCb, dubbingTimeTv,
          dubbingTv, ivClose, container, palyStopTv, recordTv, titleTv);
    }
    // Reached only by a break. For example, if paly_stop_tv is missing, id holds R.id.paly_stop_tv
    // and getResourceName turns it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
