/*
 * Binds the novel_rec_list_layout_lh layout, whose root is a FrameLayout, to its header title,
 * more text and a RecyclerView. Unlike the plain list binding, it has no list container view. Both
 * inflate overloads route through bind, which requires all three ids and otherwise throws naming
 * the first missing one.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelRecListLayoutLhBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final RecyclerView recyclerView;

  private NovelRecListLayoutLhBinding(@NonNull FrameLayout rootView,
      @NonNull TextView headerTitleTv, @NonNull TextView moreTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerTitleTv = headerTitleTv;
    this.moreTv = moreTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelRecListLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the inflater creates no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelRecListLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater never adds the view itself. The branch below adds it, and
    // it throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.novel_rec_list_layout_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelRecListLayoutLhBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Checks run as header_title_tv, more_tv, rv. A view lacking only rv passes the first two
    // checks and fails on rv.
    missingId: {
      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast is unchecked, so any other root type throws ClassCastException here.
      return new NovelRecListLayoutLhBinding((FrameLayout) rootView, headerTitleTv, moreTv,
          recyclerView);
    }
    // The exception names the first absent id's resource entry, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
