/*
 * Binds the novel_rec_fh_jx_layout_lh layout, rooted at a ConstraintLayout, to typed references
 * for a comma image, header title, info, more, title and a horizontal list view. Callers go
 * through either inflate overload or call bind directly on an existing view. bind checks each
 * required child by id in a fixed order and builds the binding only if all are present, otherwise
 * it throws naming the first missing id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.HorizontalRecyclverView;

public final class NovelRecFhJxLayoutLhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * commaView is bound from comma_iv, which is the first id checked, so a missing comma_iv is
   * reported before any text view.
   */
  @NonNull
  public final ImageView commaView;

  /**
   * This is the root view cast to ConstraintLayout, so it is the same instance getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final HorizontalRecyclverView recyclerView;

  @NonNull
  public final TextView titleTv;

  private NovelRecFhJxLayoutLhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commaView, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView headerTitleTv, @NonNull TextView infoTv, @NonNull TextView moreTv,
      @NonNull HorizontalRecyclverView recyclerView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.commaView = commaView;
    this.containerLayout = containerLayout;
    this.headerTitleTv = headerTitleTv;
    this.infoTv = infoTv;
    this.moreTv = moreTv;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelRecFhJxLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so no layout params are created for the root and it
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelRecFhJxLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below rather than by the inflater. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.novel_rec_fh_jx_layout_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelRecFhJxLayoutLhBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.comma_iv;
      ImageView commaView = ViewBindings.findChildViewById(rootView, id);
      if (commaView == null) {
        break missingId;
      }

      // A root of another class fails this cast with ClassCastException, after comma_iv was
      // already found.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.rv;
      HorizontalRecyclverView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new NovelRecFhJxLayoutLhBinding((ConstraintLayout) rootView, commaView,
          containerLayout, headerTitleTv, infoTv, moreTv, recyclerView, titleTv);
    }
    // The name reported is that of the id whose lookup broke out of the block, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
