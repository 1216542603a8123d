/*
 * Binds the read-only traveler row used when confirming an order: a name text and an ID-card text
 * under a LinearLayout root. Both inflate overloads end in bind, which finds the two texts in
 * order. bind throws an error naming the first missing ID.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemall.R;

/**
 * Holds the views of mall_item_scenic_traveler_order_confirm. Every field is non-null once bind returns.
 */
public final class MallItemScenicTravelerOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvIdCard;

  private MallItemScenicTravelerOrderConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvIdCard) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvIdCard = tvIdCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemScenicTravelerOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so parent-dependent root layout attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemScenicTravelerOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; attachToParent true adds the root by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mall_item_scenic_traveler_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemScenicTravelerOrderConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs share names with the traveler row layout, but each lookup searches beneath this
      // root only, so the two layouts do not clash; tv_name is checked first and is named if both
      // are missing.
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

      // A root of another type than LinearLayout throws ClassCastException at this cast.
      return new MallItemScenicTravelerOrderConfirmBinding((LinearLayout) rootView, tvName, tvIdCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
