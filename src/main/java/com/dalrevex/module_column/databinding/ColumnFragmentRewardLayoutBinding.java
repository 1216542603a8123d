/*
 * Binds the column_fragment_reward_layout layout, a LinearLayout with two text views, two buttons
 * and a SkinRecyclerView, to typed fields. The inflate overloads inflate the layout and pass its
 * root to bind. bind resolves the five children in order and throws on the first one absent.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;

public final class ColumnFragmentRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountCountText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final Button rewardButton;

  @NonNull
  public final SkinRecyclerView recyclerView;

  @NonNull
  public final Button toRechargeButton;

  private ColumnFragmentRewardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountCountText, @NonNull TextView numberText, @NonNull Button rewardButton,
      @NonNull SkinRecyclerView recyclerView, @NonNull Button toRechargeButton) {
    this.rootView = rootView;
    this.amountCountText = amountCountText;
    this.numberText = numberText;
    this.rewardButton = rewardButton;
    this.recyclerView = recyclerView;
    this.toRechargeButton = toRechargeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnFragmentRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnFragmentRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached just below when requested,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.column_fragment_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnFragmentRewardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so amount_count_tv is the id named whenever it is missing, whatever else is
      // also absent.
      id = R.id.amount_count_tv;
      TextView amountCountText = ViewBindings.findChildViewById(rootView, id);
      if (amountCountText == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.reward_btn;
      // The generic lookup casts without checking. If the view with id reward_btn is not a Button,
      // this assignment throws ClassCastException instead of the missing-view error.
      Button rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.rv;
      SkinRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.to_recharge_btn;
      Button toRechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (toRechargeButton == null) {
        break missingId;
      }

      // Runs only once all five lookups have succeeded; the cast requires the layout's root to be
      // a LinearLayout.
      return new ColumnFragmentRewardLayoutBinding((LinearLayout) rootView, amountCountText,
          numberText, rewardButton, recyclerView, toRechargeButton);
    }
    // Reached only by a break, with id holding the failed lookup, reported in the form
    // package:id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
