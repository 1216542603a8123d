/*
 * Binds my_dialog_open_treasure: a LinearLayout root with a Button (btn_read), an ImageView
 * (iv_prize) and a TextView (tv_prize). Each inflate path ends in bind, which finds the three
 * children in order. It builds the binding, or throws a NullPointerException naming the first id
 * not found.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyDialogOpenTreasureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button readButton;

  @NonNull
  public final ImageView prizeImage;

  @NonNull
  public final TextView prizeText;

  private MyDialogOpenTreasureBinding(@NonNull LinearLayout rootView, @NonNull Button readButton,
      @NonNull ImageView prizeImage, @NonNull TextView prizeText) {
    this.rootView = rootView;
    this.readButton = readButton;
    this.prizeImage = prizeImage;
    this.prizeText = prizeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogOpenTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogOpenTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so it only reads layout params from parent. addView
    // below is the sole attach step and requires a non-null parent.
    View root = inflater.inflate(R.layout.my_dialog_open_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogOpenTreasureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If btn_read and tv_prize are both missing, the block exits at the first check with id still
    // R.id.btn_read, so only that name appears in the message.
    missingId: {
      id = R.id.btn_read;
      // A view with this id that is not a Button fails the implicit cast with ClassCastException.
      Button readButton = ViewBindings.findChildViewById(rootView, id);
      if (readButton == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      ImageView prizeImage = ViewBindings.findChildViewById(rootView, id);
      if (prizeImage == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView prizeText = ViewBindings.findChildViewById(rootView, id);
      if (prizeText == null) {
        break missingId;
      }

      return new MyDialogOpenTreasureBinding((LinearLayout) rootView, readButton, prizeImage,
          prizeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
