/*
 * Has the same fields, lookup order and failure behaviour as ColumnActivityColumnRankListBinding,
 * but inflates column_activity_column_rank_list_lh, so that layout must define every id bind asks
 * for. Either inflate overload inflates the layout and hands the tree to bind. bind resolves the
 * nine children in order and returns an instance only when all of them are found. A missing child
 * ends the lookups and throws a NullPointerException naming its id. The root is cast to
 * ConstraintLayout and exposed through getRoot().
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ColumnActivityColumnRankListLhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backItbn;

  @NonNull
  public final View bgView;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton rankHotRbtn;

  @NonNull
  public final RadioButton rankRewardRbtn;

  /**
   * Bound as its own lookup; the three RadioButton fields are found independently, not read from
   * this group.
   */
  @NonNull
  public final RadioGroup rankRg;

  @NonNull
  public final RadioButton rankUpdateRbtn;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final SmartRecyclerView srv;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private ColumnActivityColumnRankListLhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backItbn, @NonNull View bgView, @NonNull View divider,
      @NonNull RadioButton rankHotRbtn, @NonNull RadioButton rankRewardRbtn,
      @NonNull RadioGroup rankRg, @NonNull RadioButton rankUpdateRbtn, @NonNull TextView sortTv,
      @NonNull SmartRecyclerView srv) {
    this.rootView = rootView;
    this.backItbn = backItbn;
    this.bgView = bgView;
    this.divider = divider;
    this.rankHotRbtn = rankHotRbtn;
    this.rankRewardRbtn = rankRewardRbtn;
    this.rankRg = rankRg;
    this.rankUpdateRbtn = rankUpdateRbtn;
    this.sortTv = sortTv;
    this.srv = srv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnActivityColumnRankListLhBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnActivityColumnRankListLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind gets the new subtree's root; attaching, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.column_activity_column_rank_list_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnActivityColumnRankListLhBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up, so a failed step can be named after the block.
    int id;
    // Breaking out skips the constructor call and lands on the throw below.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing; here
      // back_itbn is checked first.
      id = R.id.back_itbn;
      ImageButton backItbn = ViewBindings.findChildViewById(rootView, id);
      if (backItbn == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rank_hot_rbtn;
      RadioButton rankHotRbtn = ViewBindings.findChildViewById(rootView, id);
      if (rankHotRbtn == null) {
        break missingId;
      }

      id = R.id.rank_reward_rbtn;
      RadioButton rankRewardRbtn = ViewBindings.findChildViewById(rootView, id);
      if (rankRewardRbtn == null) {
        break missingId;
      }

      id = R.id.rank_rg;
      RadioGroup rankRg = ViewBindings.findChildViewById(rootView, id);
      if (rankRg == null) {
        break missingId;
      }

      id = R.id.rank_update_rbtn;
      RadioButton rankUpdateRbtn = ViewBindings.findChildViewById(rootView, id);
      if (rankUpdateRbtn == null) {
        break missingId;
      }

      id = R.id.sort_tv;
      TextView sortTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTv == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new ColumnActivityColumnRankListLhBinding((ConstraintLayout) rootView, backItbn, bgView,
          divider, rankHotRbtn, rankRewardRbtn, rankRg, rankUpdateRbtn, sortTv, srv);
    }
    // Resolves the failing id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
