/*
 * Holds typed references to the four child views of the novel_dialog_not_enough_gold layout under
 * a ConstraintLayout root: an image, a text view and two buttons. inflate creates the tree and
 * delegates to bind, which checks each id below the root in turn and builds the binding only when
 * all four exist, otherwise throwing a NullPointerException that names the first missing id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogNotEnoughGoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attentionIv;

  /**
   * Bound to cancel_btn; like rechargeButton, it must be a Button or subclass in the layout for
   * the assignment in bind to pass.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final Button rechargeButton;

  private NovelDialogNotEnoughGoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attentionIv, @NonNull Button cancelButton, @NonNull TextView goldTv,
      @NonNull Button rechargeButton) {
    this.rootView = rootView;
    this.attentionIv = attentionIv;
    this.cancelButton = cancelButton;
    this.goldTv = goldTv;
    this.rechargeButton = rechargeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogNotEnoughGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogNotEnoughGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so inflate returns this layout's root for bind; a true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.novel_dialog_not_enough_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogNotEnoughGoldBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookup order is attention_iv, cancel_btn, gold_tv, recharge_btn; a layout missing both
    // buttons reports cancel_btn.
    missingId: {
      id = R.id.attention_iv;
      ImageView attentionIv = ViewBindings.findChildViewById(rootView, id);
      if (attentionIv == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.gold_tv;
      TextView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      Button rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      return new NovelDialogNotEnoughGoldBinding((ConstraintLayout) rootView, attentionIv,
          cancelButton, goldTv, rechargeButton);
    }
    // id still holds the failed lookup; getResourceName turns it into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
