/*
 * Binds the novel_rec_rank_layout layout, rooted at a LinearLayout, to four radio buttons, their
 * radio group, a more text, a CustomQMUILinearLayout container and a RecyclerView. Both inflate
 * overloads inflate the layout and call bind. bind looks up all eight required ids in a fixed
 * order and returns a fully populated binding or throws naming the first missing id. Each public
 * field is final and non-null once an instance exists.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulenovel.R;

public final class NovelRecRankLayoutBinding implements ViewBinding {
  /**
   * The root is held privately and returned by getRoot. The cast in bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton hotRadioButton;

  @NonNull
  public final RadioButton monthRadioButton;

  @NonNull
  public final TextView moreTv;

  /**
   * rankLayout is bound from rank_qll, the fourth id checked.
   */
  @NonNull
  public final CustomQMUILinearLayout rankLayout;

  /**
   * The four radio buttons are found by their own ids anywhere under the root. bind does not check
   * that they sit inside this group.
   */
  @NonNull
  public final RadioGroup rankRadioGroup;

  @NonNull
  public final RadioButton rewardRadioButton;

  /**
   * This is a plain RecyclerView. If a view of another class carries rv, the generic lookup's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioButton updateRadioButton;

  private NovelRecRankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton hotRadioButton, @NonNull RadioButton monthRadioButton,
      @NonNull TextView moreTv, @NonNull CustomQMUILinearLayout rankLayout,
      @NonNull RadioGroup rankRadioGroup, @NonNull RadioButton rewardRadioButton,
      @NonNull RecyclerView recyclerView, @NonNull RadioButton updateRadioButton) {
    this.rootView = rootView;
    this.hotRadioButton = hotRadioButton;
    this.monthRadioButton = monthRadioButton;
    this.moreTv = moreTv;
    this.rankLayout = rankLayout;
    this.rankRadioGroup = rankRadioGroup;
    this.rewardRadioButton = rewardRadioButton;
    this.recyclerView = recyclerView;
    this.updateRadioButton = updateRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelRecRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached and with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelRecRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The branch below does, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.novel_rec_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelRecRankLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // The order is hot, month, more, rank_qll, rank_rg, reward, rv, update. If month_rbtn and
    // update_rbtn are both missing, the error names month_rbtn because it is checked second.
    missingId: {
      id = R.id.hot_rbtn;
      RadioButton hotRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hotRadioButton == null) {
        break missingId;
      }

      id = R.id.month_rbtn;
      RadioButton monthRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (monthRadioButton == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.rank_qll;
      CustomQMUILinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.rank_rg;
      RadioGroup rankRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (rankRadioGroup == null) {
        break missingId;
      }

      id = R.id.reward_rbtn;
      RadioButton rewardRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardRadioButton == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // update_rbtn is checked last, so its absence is reported only when the seven earlier views
      // were all found.
      id = R.id.update_rbtn;
      RadioButton updateRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (updateRadioButton == null) {
        break missingId;
      }

      // The LinearLayout cast is unchecked and runs only after all eight lookups succeed. A
      // different root type throws ClassCastException here.
      return new NovelRecRankLayoutBinding((LinearLayout) rootView, hotRadioButton, monthRadioButton,
          moreTv, rankLayout, rankRadioGroup, rewardRadioButton, recyclerView, updateRadioButton);
    }
    // id holds the value from the lookup that broke out of the block, and getResourceName turns it
    // into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
