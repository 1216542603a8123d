/*
 * Holds typed references to the five child views of the novel_dialog_move_or_delete_group layout
 * under a ConstraintLayout root. inflate builds the tree and passes the root to bind, which
 * resolves every id beneath it and returns a binding only when all five are found, otherwise
 * throwing a NullPointerException that names the first missing id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogMoveOrDeleteGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView deleteTv;

  /**
   * A plain View, so the class of the view under divider_view does not matter to bind.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView removeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; instances come only from bind, after every view is checked.
   */
  private NovelDialogMoveOrDeleteGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView deleteTv, @NonNull View dividerView,
      @NonNull TextView removeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.deleteTv = deleteTv;
    this.dividerView = dividerView;
    this.removeTv = removeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogMoveOrDeleteGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogMoveOrDeleteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned and passed to bind; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.novel_dialog_move_or_delete_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogMoveOrDeleteGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The ids close_iv, divider_view and title_tv are also looked up by
    // NovelDialogMoveGroupListBinding; each search covers only views under rootView, so the two
    // layouts do not interfere.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.remove_tv;
      TextView removeTv = ViewBindings.findChildViewById(rootView, id);
      if (removeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new NovelDialogMoveOrDeleteGroupBinding((ConstraintLayout) rootView, closeIv, deleteTv,
          dividerView, removeTv, titleTv);
    }
    // id still holds the lookup that failed; getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
