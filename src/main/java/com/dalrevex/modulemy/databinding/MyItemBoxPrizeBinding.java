/*
 * Gives typed access to the my_item_box_prize layout, a LinearLayout root holding a prize image
 * and a prize name text. inflate creates the views from the layout and bind resolves the two
 * children by id, so every binding returned carries both of them. If either child is absent, bind
 * throws with its resource name, and no binding is produced.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemBoxPrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView prizeIv;

  @NonNull
  public final TextView prizeNameTv;

  private MyItemBoxPrizeBinding(@NonNull LinearLayout root, @NonNull ImageView prizeIv,
      @NonNull TextView prizeNameTv) {
    this.root = root;
    this.prizeIv = prizeIv;
    this.prizeNameTv = prizeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyItemBoxPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemBoxPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent still supplies layout params,
    // and attaching, if requested, needs the parent to be non-null.
    View root = inflater.inflate(R.layout.my_item_box_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemBoxPrizeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.prize_iv;
      ImageView prizeIv = ViewBindings.findChildViewById(rootView, id);
      if (prizeIv == null) {
        break missingId;
      }

      id = R.id.prize_name_tv;
      TextView prizeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (prizeNameTv == null) {
        break missingId;
      }

      return new MyItemBoxPrizeBinding((LinearLayout) rootView, prizeIv, prizeNameTv);
    }
    // Only reached when a lookup returned null; if prize_iv is absent, prize_name_tv is never
    // searched and the message names prize_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
