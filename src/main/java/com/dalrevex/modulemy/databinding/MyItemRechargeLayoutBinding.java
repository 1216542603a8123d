/*
 * Binds the my_item_recharge_layout LinearLayout, exposing amount, count and give-away TextViews
 * plus the root again as rootLayout. bind checks the three TextView ids in order, then reuses the
 * root for rootLayout, and only then builds the instance. Both inflate overloads go through bind.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemRechargeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView giveAwayTv;

  /**
   * The same object as rootView, exposed publicly because rootView is private; any change made
   * through one is seen through the other.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private MyItemRechargeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView countTv, @NonNull TextView giveAwayTv, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.countTv = countTv;
    this.giveAwayTv = giveAwayTv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_recharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemRechargeLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      // give_away_tv is checked last, so it is named in the message only when amount_tv and
      // count_tv were both found.
      id = R.id.give_away_tv;
      TextView giveAwayTv = ViewBindings.findChildViewById(rootView, id);
      if (giveAwayTv == null) {
        break missingId;
      }

      // No lookup is done for rootLayout, so it can never trigger the missing-view path; the cast
      // requires the root to be a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new MyItemRechargeLayoutBinding((LinearLayout) rootView, amountTv, countTv, giveAwayTv,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
