/*
 * Holds typed references to the eight child views of the novel_dialog_listen_subscribe_layout
 * layout under a ConstraintLayout root, among them a CardView, two cover images and a
 * QMUIRoundButton. inflate creates the tree and passes its root to bind, which looks up each id
 * below that root and builds the binding only when every view is present; the first missing id
 * ends the search with a NullPointerException naming it.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogListenSubscribeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceTv;

  /**
   * Bound to the id bg_cv.
   */
  @NonNull
  public final CardView bgCardView;

  @NonNull
  public final ImageView coverBgImage;

  /**
   * An ImageFilterView bound to listen_cover_iv, while coverBgImage is a plain ImageView bound to
   * cover_bg_iv; swapping the two view classes in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageFilterView listenCoverImage;

  @NonNull
  public final TextView listenNameTv;

  /**
   * Bound to subscribe_tv, a different view from subscribeButton, which is bound to tv_subscribe;
   * the two ids are easy to confuse when editing the layout.
   */
  @NonNull
  public final TextView subscribeTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final QMUIRoundButton subscribeButton;

  /**
   * Private; bind is the only caller and passes non-null views.
   */
  private NovelDialogListenSubscribeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceTv, @NonNull CardView bgCardView, @NonNull ImageView coverBgImage,
      @NonNull ImageFilterView listenCoverImage, @NonNull TextView listenNameTv,
      @NonNull TextView subscribeTv, @NonNull TextView timeTv,
      @NonNull QMUIRoundButton subscribeButton) {
    this.rootView = rootView;
    this.balanceTv = balanceTv;
    this.bgCardView = bgCardView;
    this.coverBgImage = coverBgImage;
    this.listenCoverImage = listenCoverImage;
    this.listenNameTv = listenNameTv;
    this.subscribeTv = subscribeTv;
    this.timeTv = timeTv;
    this.subscribeButton = subscribeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogListenSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogListenSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent, for bind; the
    // parent, when given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.novel_dialog_listen_subscribe_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogListenSubscribeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.balance_tv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.bg_cv;
      CardView bgCardView = ViewBindings.findChildViewById(rootView, id);
      if (bgCardView == null) {
        break missingId;
      }

      id = R.id.cover_bg_iv;
      ImageView coverBgImage = ViewBindings.findChildViewById(rootView, id);
      if (coverBgImage == null) {
        break missingId;
      }

      id = R.id.listen_cover_iv;
      ImageFilterView listenCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (listenCoverImage == null) {
        break missingId;
      }

      id = R.id.listen_name_tv;
      TextView listenNameTv = ViewBindings.findChildViewById(rootView, id);
      if (listenNameTv == null) {
        break missingId;
      }

      id = R.id.subscribe_tv;
      TextView subscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // tv_subscribe sorts after time_tv, so it is the last id checked; a layout missing only this
      // button fails after all seven other lookups succeed.
      id = R.id.tv_subscribe;
      QMUIRoundButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      return new NovelDialogListenSubscribeLayoutBinding((ConstraintLayout) rootView, balanceTv,
          bgCardView, coverBgImage, listenCoverImage, listenNameTv, subscribeTv, timeTv,
          subscribeButton);
    }
    // Only a break lands here; id holds the first missing lookup and getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
