/*
 * Presents the other-user dialog layout as one object with its LinearLayout root and three text
 * views. inflate builds the view tree and passes its root to bind. bind finds each child by id and
 * throws if any is absent, so every returned instance has all three fields filled.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyDialogUserOtherBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBlackTv;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final TextView reportTv;

  private MyDialogUserOtherBinding(@NonNull LinearLayout rootView, @NonNull TextView addBlackTv,
      @NonNull TextView attentionTv, @NonNull TextView reportTv) {
    this.rootView = rootView;
    this.addBlackTv = addBlackTv;
    this.attentionTv = attentionTv;
    this.reportTv = reportTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogUserOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogUserOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_dialog_user_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogUserOtherBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order add_black_tv, attention_tv, report_tv. If only report_tv is absent,
    // the first two succeed and id still holds R.id.report_tv when the block is left.
    missingId: {
      id = R.id.add_black_tv;
      TextView addBlackTv = ViewBindings.findChildViewById(rootView, id);
      if (addBlackTv == null) {
        break missingId;
      }

      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.report_tv;
      TextView reportTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTv == null) {
        break missingId;
      }

      // The root passed in is reused as it is, so the binding and the caller refer to the same
      // view instances.
      return new MyDialogUserOtherBinding((LinearLayout) rootView, addBlackTv, attentionTv,
          reportTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
