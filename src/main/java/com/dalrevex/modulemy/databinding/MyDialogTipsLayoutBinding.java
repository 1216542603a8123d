/*
 * Binds the tips dialog layout, exposing its ConstraintLayout root, a button and one text view.
 * inflate builds the tree and then calls bind, which looks up both children and builds no instance
 * unless each is present.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyDialogTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ensureBtn;

  @NonNull
  public final TextView tipsTv;

  private MyDialogTipsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button ensureBtn,
      @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.ensureBtn = ensureBtn;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params, so whatever container or
    // window later receives it decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_dialog_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogTipsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // There are only two lookups, so the error can name only ensure_btn or tips_tv; if the button
    // is missing, tips_tv is never searched.
    missingId: {
      id = R.id.ensure_btn;
      Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtn == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      return new MyDialogTipsLayoutBinding((ConstraintLayout) rootView, ensureBtn, tipsTv);
    }
    // The thrown NullPointerException carries the full resource name of the first missing view
    // rather than a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
