/*
 * Holds typed references to the five child views of the novel_dialog_move_group_list layout, whose
 * root is a ConstraintLayout, including a RecyclerView. inflate creates the tree and hands its
 * root to bind, which finds each id below it and either returns the finished binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogMoveGroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView closeIv;

  /**
   * Typed as plain View, so any view class under divider_view passes bind.
   */
  @NonNull
  public final View dividerView;

  /**
   * Bound to the id rv; the binding sets no adapter or layout manager on it, so that is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  private NovelDialogMoveGroupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTv, @NonNull ImageView closeIv, @NonNull View dividerView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.closeIv = closeIv;
    this.dividerView = dividerView;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogMoveGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogMoveGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects; attachment,
    // if asked for, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_dialog_move_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogMoveGroupListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run add_tv, close_iv, divider_view, rv, title_tv; if rv and title_tv are both
    // missing, only rv is reported.
    missingId: {
      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new NovelDialogMoveGroupListBinding((ConstraintLayout) rootView, addTv, closeIv,
          dividerView, recyclerView, titleTv);
    }
    // id still holds the failed lookup; getResourceName turns it into package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
