/*
 * Binds the column_header_comment_reply layout to typed fields. Both inflate overloads inflate the
 * layout and pass its root to bind, which looks up each required child by id and then either
 * builds the holder or throws. The fields are final and set only in the private constructor, so a
 * returned binding holds a non-null count TextView and a non-null ColumnCommentItemView header.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.module_column.ui.widget.ColumnCommentItemView;

import androidx.viewbinding.ViewBinding;

public final class ColumnHeaderCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ColumnCommentItemView headerCiv;

  private ColumnHeaderCommentReplyBinding(@NonNull LinearLayout rootView, @NonNull TextView countTv,
      @NonNull ColumnCommentItemView headerCiv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.headerCiv = headerCiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnHeaderCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnHeaderCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the new root rather than the
    // parent while the parent still supplies layout params. Calling this with attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.column_header_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnHeaderCommentReplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. If count_tv is found but header_civ is not, id still holds
    // R.id.header_civ at the break, so the exception names header_civ.
    missingId: {
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.header_civ;
      ColumnCommentItemView headerCiv = ViewBindings.findChildViewById(rootView, id);
      if (headerCiv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ColumnHeaderCommentReplyBinding((LinearLayout) rootView, countTv, headerCiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
