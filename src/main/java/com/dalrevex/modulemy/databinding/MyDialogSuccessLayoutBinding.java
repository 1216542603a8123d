/*
 * Wraps the success dialog layout, a LinearLayout root holding a text view, a button and an inner
 * LinearLayout, in one typed object. Callers either inflate the layout or hand an existing tree to
 * bind. Both paths end in the same lookups, so a returned instance always has all three fields
 * set.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyDialogSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final Button ensureBtn;

  @NonNull
  public final LinearLayout successLlc;

  private MyDialogSuccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull Button ensureBtn, @NonNull LinearLayout successLlc) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.ensureBtn = ensureBtn;
    this.successLlc = successLlc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_dialog_success_layout, parent, false);
    // A true flag with a null parent fails on addView with NullPointerException, so attaching
    // needs a real parent even though the parameter is marked nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogSuccessLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The three views are checked in field order, and the first one that is absent stops the
    // search. With content_tv and ensure_btn present but success_llc missing, the error names
    // success_llc.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.ensure_btn;
      Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtn == null) {
        break missingId;
      }

      id = R.id.success_llc;
      LinearLayout successLlc = ViewBindings.findChildViewById(rootView, id);
      if (successLlc == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new MyDialogSuccessLayoutBinding((LinearLayout) rootView, contentTv, ensureBtn,
          successLlc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
