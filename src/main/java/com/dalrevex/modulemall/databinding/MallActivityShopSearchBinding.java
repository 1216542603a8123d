/*
 * Gives typed access to the seven views of the mall_activity_shop_search layout under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which looks up each view by id in
 * a fixed order and passes the results to the private constructor. If any view is absent, bind
 * throws a NullPointerException naming the first missing id rather than returning a partial
 * binding.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulecommon.ui.widget.XQMUIFloatLayout;
import com.dalrevex.modulemall.R;

public final class MallActivityShopSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton finishBtn;

  @NonNull
  public final XQMUIFloatLayout historyXfl;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final CustomSuperTextView searchHistoryStv;

  @NonNull
  public final SmartRecyclerView searchSrv;

  @NonNull
  public final ImageButton userIbtn;

  /**
   * Private; bind is its only caller and has already rejected nulls.
   */
  private MallActivityShopSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton finishBtn, @NonNull XQMUIFloatLayout historyXfl,
      @NonNull Button searchBtn, @NonNull EditText searchEt,
      @NonNull CustomSuperTextView searchHistoryStv, @NonNull SmartRecyclerView searchSrv,
      @NonNull ImageButton userIbtn) {
    this.rootView = rootView;
    this.finishBtn = finishBtn;
    this.historyXfl = historyXfl;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.searchHistoryStv = searchHistoryStv;
    this.searchSrv = searchSrv;
    this.userIbtn = userIbtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, whose return value would then be the parent. The
    // parent only supplies layout params, and the root is added by hand below when asked.
    View root = inflater.inflate(R.layout.mall_activity_shop_search, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityShopSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.finish_btn;
      ImageButton finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.history_xfl;
      // findChildViewById returns its result through an unchecked generic cast. A view with this
      // id but of another class therefore fails with ClassCastException on this assignment, not
      // with the missing-view message.
      XQMUIFloatLayout historyXfl = ViewBindings.findChildViewById(rootView, id);
      if (historyXfl == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_history_stv;
      CustomSuperTextView searchHistoryStv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryStv == null) {
        break missingId;
      }

      id = R.id.search_srv;
      SmartRecyclerView searchSrv = ViewBindings.findChildViewById(rootView, id);
      if (searchSrv == null) {
        break missingId;
      }

      id = R.id.user_ibtn;
      ImageButton userIbtn = ViewBindings.findChildViewById(rootView, id);
      if (userIbtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new MallActivityShopSearchBinding((ConstraintLayout) rootView, finishBtn, historyXfl,
          searchBtn, searchEt, searchHistoryStv, searchSrv, userIbtn);
    }
    // The message uses the id left by the last lookup, which is the missing one, turned into its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
