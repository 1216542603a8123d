/*
 * Binds the views of the novel_activity_rank layout, whose root is a ConstraintLayout, to typed
 * final fields. Both inflate methods end in bind, and bind can also be given a root that already
 * exists. bind looks up each child by ID in a fixed order and builds the instance only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityRankBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same ConstraintLayout that bind
   * received.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.dalrevex.modulecommon.ui.widget.CommonTitleBarView barView;

  @NonNull
  public final com.dalrevex.modulecommon.ui.widget.SkinRecyclerView leftRankRv;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final android.widget.TextView rankSortTv;

  @NonNull
  public final com.dalrevex.modulecommon.ui.widget.SmartRecyclerView rankSrv;

  @NonNull
  public final android.widget.FrameLayout rankTitleFl;

  @NonNull
  public final android.widget.TextView rankTitleTv;

  private NovelActivityRankBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull com.dalrevex.modulecommon.ui.widget.CommonTitleBarView barView,
      @NonNull com.dalrevex.modulecommon.ui.widget.SkinRecyclerView leftRankRv,
      @NonNull net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      @NonNull android.widget.TextView rankSortTv,
      @NonNull com.dalrevex.modulecommon.ui.widget.SmartRecyclerView rankSrv,
      @NonNull android.widget.FrameLayout rankTitleFl,
      @NonNull android.widget.TextView rankTitleTv) {
    this.rootView = rootView;
    this.barView = barView;
    this.leftRankRv = leftRankRv;
    this.magicIndicator = magicIndicator;
    this.rankSortTv = rankSortTv;
    this.rankSrv = rankSrv;
    this.rankTitleFl = rankTitleFl;
    this.rankTitleTv = rankTitleTv;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the root gets no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, so the value
    // handed to bind is the layout's own root and not the parent. The parent is still passed so
    // the root gets layout params generated for it. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.novel_activity_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityRankBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before the lookup, so a null result that breaks out of this
    // block leaves id naming the missing view. For example, if left_rank_rv is absent, id holds
    // R.id.left_rank_rv and the exception message carries its resource name. Since checks run in
    // the order listed, only the first missing view is reported.
    missingId: {
      id = R.id.barView;
      com.dalrevex.modulecommon.ui.widget.CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.left_rank_rv;
      com.dalrevex.modulecommon.ui.widget.SkinRecyclerView leftRankRv = ViewBindings.findChildViewById(rootView, id);
      if (leftRankRv == null) {
        break missingId;
      }

      id = R.id.mIndicator;
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rank_sort_tv;
      android.widget.TextView rankSortTv = ViewBindings.findChildViewById(rootView, id);
      if (rankSortTv == null) {
        break missingId;
      }

      id = R.id.rank_srv;
      com.dalrevex.modulecommon.ui.widget.SmartRecyclerView rankSrv = ViewBindings.findChildViewById(rootView, id);
      if (rankSrv == null) {
        break missingId;
      }

      id = R.id.rank_title_fl;
      android.widget.FrameLayout rankTitleFl = ViewBindings.findChildViewById(rootView, id);
      if (rankTitleFl == null) {
        break missingId;
      }

      id = R.id.rank_title_tv;
      android.widget.TextView rankTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException after all lookups have passed.
      return new NovelActivityRankBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          barView, leftRankRv, magicIndicator, rankSortTv, rankSrv, rankTitleFl, rankTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
