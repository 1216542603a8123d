/*
 * Binds the traveler row layout: a divider, a check box, name and ID-card texts, and an edit image
 * under a LinearLayout root. The inflate overloads end in bind, which resolves the five children
 * in a fixed order. It builds the binding or throws an error naming the first ID not found beneath
 * the root. No state beyond these references is kept.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemall.R;

/**
 * Holds the views of mall_item_scenic_traveler. Every field is non-null once bind returns.
 */
public final class MallItemScenicTravelerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final ImageView btnEdit;

  private MallItemScenicTravelerBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull CheckBox checkBox, @NonNull TextView tvName, @NonNull TextView tvIdCard, @NonNull ImageView btnEdit) {
    this.rootView = rootView;
    this.divider = divider;
    this.checkBox = checkBox;
    this.tvName = tvName;
    this.tvIdCard = tvIdCard;
    this.btnEdit = btnEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemScenicTravelerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so root layout attributes that depend on a parent's LayoutParams
    // are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemScenicTravelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; the root is added by hand afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_item_scenic_traveler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemScenicTravelerBinding bind(@NonNull View rootView) {
    int id;
    // The order is divider, checkbox, tv_name, tv_id_card, btn_edit; if only btn_edit is absent,
    // id still holds it at the break and the message names btn_edit.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The resource ID is checkbox while the field is checkBox; the cast to CheckBox happens at
      // this assignment, so another view type under this ID throws ClassCastException.
      id = R.id.checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws before any binding is returned.
      return new MallItemScenicTravelerBinding((LinearLayout) rootView, divider, checkBox, tvName, tvIdCard, btnEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
