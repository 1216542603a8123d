/*
 * Wraps the novel_item_listen_group_book_list layout, binding a ConstraintLayout root to seven
 * children: a CheckBox, an ImageButton, an ImageView, an ImageFilterView and three TextViews. Both
 * inflate overloads route the new view into bind, which looks the children up in a fixed order and
 * builds the binding only when every one is present. The fields are final, so the same views stay
 * referenced for the binding's whole life.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemListenGroupBookListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView lastTv;

  @NonNull
  public final ImageButton optionIbtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView updateTv;

  private NovelItemListenGroupBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageFilterView coverIfv, @NonNull ImageView ivTop,
      @NonNull TextView lastTv, @NonNull ImageButton optionIbtn, @NonNull TextView titleTv,
      @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.coverIfv = coverIfv;
    this.ivTop = ivTop;
    this.lastTv = lastTv;
    this.optionIbtn = optionIbtn;
    this.titleTv = titleTv;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemListenGroupBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemListenGroupBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view the new root; parent, if given, still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.novel_item_listen_group_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemListenGroupBookListBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the shared throw after this block, so the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.checkbox;
      // The lookup is generic, so the type of the variable fixes the cast: a child with this id
      // that is not a CheckBox throws ClassCastException here.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.last_tv;
      TextView lastTv = ViewBindings.findChildViewById(rootView, id);
      if (lastTv == null) {
        break missingId;
      }

      id = R.id.option_ibtn;
      ImageButton optionIbtn = ViewBindings.findChildViewById(rootView, id);
      if (optionIbtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root must still be a ConstraintLayout or the cast throws.
      return new NovelItemListenGroupBookListBinding((ConstraintLayout) rootView, checkbox,
          coverIfv, ivTop, lastTv, optionIbtn, titleTv, updateTv);
    }
    // Example: if option_ibtn is missing, the first four lookups pass, id holds R.id.option_ibtn,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
