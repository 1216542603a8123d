/*
 * Binds the my_item_avatar_frame_mine layout, a ConstraintLayout holding two text views used as
 * buttons, a guideline, a frame image, a text view named midLine, a date text and a title. inflate
 * builds the tree from the layout resource, and bind resolves all seven children by id before
 * anything is returned. A binding therefore exists only when every view was found, and its final
 * public fields can be used without null checks. When a child is absent, no binding is produced
 * and the exception names that child.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemAvatarFrameMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView btnTakeOff;

  @NonNull
  public final TextView btnWare;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final TextView midLine;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private MyItemAvatarFrameMineBinding(@NonNull ConstraintLayout root, @NonNull TextView btnTakeOff,
      @NonNull TextView btnWare, @NonNull Guideline guideline, @NonNull ImageView ivFrame,
      @NonNull TextView midLine, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnTakeOff = btnTakeOff;
    this.btnWare = btnWare;
    this.guideline = guideline;
    this.ivFrame = ivFrame;
    this.midLine = midLine;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyItemAvatarFrameMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemAvatarFrameMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; attachment is a separate addView
    // step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.my_item_avatar_frame_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemAvatarFrameMineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Lookups run in alphabetical id order and stop at the first null, so with both btn_take_off
    // and tv_date absent the error names btn_take_off only.
    missingId: {
      id = R.id.btn_take_off;
      TextView btnTakeOff = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeOff == null) {
        break missingId;
      }

      id = R.id.btn_ware;
      TextView btnWare = ViewBindings.findChildViewById(rootView, id);
      if (btnWare == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.mid_line;
      TextView midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new MyItemAvatarFrameMineBinding((ConstraintLayout) rootView, btnTakeOff, btnWare,
          guideline, ivFrame, midLine, tvDate, tvTitle);
    }
    // id still holds the value set just before the failed lookup, which is what makes the reported
    // name match the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
