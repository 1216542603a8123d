/*
 * Binds a layout rooted in a LinearLayout to typed fields for two text views, two buttons and a
 * RecyclerView. inflate produces the tree and passes the root to bind. bind looks up each child by
 * id in a fixed order and constructs the binding when all five are present. It throws a
 * NullPointerException that names the first id not found.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelFragmentRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountCountTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final Button rewardBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button toRechargeBtn;

  /**
   * Private, so the only path to an instance is bind, which has already checked each view for
   * null.
   */
  private NovelFragmentRewardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountCountTv, @NonNull TextView numberTv, @NonNull Button rewardBtn,
      @NonNull RecyclerView recyclerView, @NonNull Button toRechargeBtn) {
    this.rootView = rootView;
    this.amountCountTv = amountCountTv;
    this.numberTv = numberTv;
    this.rewardBtn = rewardBtn;
    this.recyclerView = recyclerView;
    this.toRechargeBtn = toRechargeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelFragmentRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelFragmentRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root for bind, while a given
    // parent still shapes its layout parameters. attachToParent set to true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.novel_fragment_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelFragmentRewardLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // A break out of this labelled block keeps id at the lookup that failed, skipping the
    // constructor below.
    missingId: {
      id = R.id.amount_count_tv;
      TextView amountCountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountCountTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.reward_btn;
      Button rewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardBtn == null) {
        break missingId;
      }

      // The recycler is typed as a plain RecyclerView, so any RecyclerView subclass with this id
      // satisfies the lookup.
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.to_recharge_btn;
      Button toRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (toRechargeBtn == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new NovelFragmentRewardLayoutBinding((LinearLayout) rootView, amountCountTv, numberTv,
          rewardBtn, recyclerView, toRechargeBtn);
    }
    // Suppose reward_btn is absent. The lookups for rv and to_recharge_btn never run, and the
    // message ends with "<package>:id/reward_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
