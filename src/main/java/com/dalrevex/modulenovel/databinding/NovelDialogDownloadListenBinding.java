/*
 * Maps the novel_dialog_download_listen layout onto typed fields: a LinearLayout root holding an
 * inner LinearLayout, two buttons, a progress bar and a text view. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each child by id in a fixed order, then
 * either builds the binding through the private constructor or throws with the first id it could
 * not find. Every field is final and set once, so a binding always points at the views of one
 * inflated layout.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelDialogDownloadListenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout buttonLl;

  /**
   * Filled from the view with id cancle_btn; the field name and the id differ.
   */
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ProgressBar downloadPb;

  @NonNull
  public final Button ensureBtn;

  @NonNull
  public final TextView sizeTv;

  private NovelDialogDownloadListenBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout buttonLl, @NonNull Button cancelBtn, @NonNull ProgressBar downloadPb,
      @NonNull Button ensureBtn, @NonNull TextView sizeTv) {
    this.rootLayout = rootLayout;
    this.buttonLl = buttonLl;
    this.cancelBtn = cancelBtn;
    this.downloadPb = downloadPb;
    this.ensureBtn = ensureBtn;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelDialogDownloadListenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes get no
    // parent LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogDownloadListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the view returned is the layout's own root rather than the
    // parent. When a parent is given, it only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.novel_dialog_download_listen, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogDownloadListenBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.button_ll;
      LinearLayout buttonLl = ViewBindings.findChildViewById(rootView, id);
      if (buttonLl == null) {
        break missingId;
      }

      id = R.id.cancle_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.download_pb;
      ProgressBar downloadPb = ViewBindings.findChildViewById(rootView, id);
      if (downloadPb == null) {
        break missingId;
      }

      id = R.id.ensure_btn;
      Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtn == null) {
        break missingId;
      }

      id = R.id.size_tv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new NovelDialogDownloadListenBinding((LinearLayout) rootView, buttonLl, cancelBtn,
          downloadPb, ensureBtn, sizeTv);
    }
    // Reached only through a break. For example, if button_ll is found but cancle_btn is not, id
    // is R.id.cancle_btn and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
