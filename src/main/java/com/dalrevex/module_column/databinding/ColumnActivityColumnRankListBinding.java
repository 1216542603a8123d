/*
 * Binds the column_activity_column_rank_list layout: an ImageButton, two plain Views, a
 * RadioGroup, three RadioButtons, a TextView and a SmartRecyclerView, all found beneath a
 * ConstraintLayout root. Callers get an instance from inflate, which inflates the layout and
 * delegates to bind, or from bind on an existing tree. bind checks each id in sequence and creates
 * the object only when every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first id it could not find.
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

public final class ColumnActivityColumnRankListBinding implements ViewBinding {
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
   * Found by its own id, separate from the three button fields; bind takes nothing from the
   * group's children.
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
   * Private, so bind is the only path to an instance and every argument has passed its null check.
   */
  private ColumnActivityColumnRankListBinding(@NonNull ConstraintLayout rootView,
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
  public static ColumnActivityColumnRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnActivityColumnRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.column_activity_column_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnActivityColumnRankListBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the failure path can name it.
    int id;
    // Each break exits this block and falls through to the throw; the return is reached only after
    // all nine lookups succeed.
    missingId: {
      // Lookups follow field order, so if several ids are absent only back_itbn, the earliest,
      // would be reported.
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

      // No field aliases the root here; the cast only gives getRoot() its type and throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ColumnActivityColumnRankListBinding((ConstraintLayout) rootView, backItbn, bgView,
          divider, rankHotRbtn, rankRewardRbtn, rankRg, rankUpdateRbtn, sortTv, srv);
    }
    // Turns the failing numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
