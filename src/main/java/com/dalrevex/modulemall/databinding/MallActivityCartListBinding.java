/*
 * Binds the views of the mall_activity_cart_list layout to typed final fields, so callers reach
 * the title bar, the SmartRecyclerView and three text views without calling findViewById
 * themselves. A caller either calls inflate, which builds the view tree and passes it to bind, or
 * calls bind on a tree it already has. bind checks each required child in a fixed order and builds
 * an instance only when all of them are present. If any child is absent, it throws instead, so a
 * returned binding never holds a null view.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallActivityCartListBinding implements ViewBinding {
  /**
   * The root, kept private and returned by getRoot. bind casts the given view to LinearLayout, so
   * a root of any other type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final SmartRecyclerView cartSrv;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSum;

  private MallActivityCartListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull SmartRecyclerView cartSrv,
      @NonNull TextView tvCheck, @NonNull TextView tvSelect, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.barView = barView;
    this.cartSrv = cartSrv;
    this.tvCheck = tvCheck;
    this.tvSelect = tvSelect;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attaching is left to the addView below, which runs only on request;
    // in that case parent must be non-null.
    View root = inflater.inflate(R.layout.mall_activity_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityCartListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.cart_srv;
      SmartRecyclerView cartSrv = ViewBindings.findChildViewById(rootView, id);
      if (cartSrv == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      return new MallActivityCartListBinding((LinearLayout) rootView, barView, cartSrv, tvCheck,
          tvSelect, tvSum);
    }
    // Reached only through a break, so id still holds the ID of the first absent view. For
    // example, if tv_check and tv_sum are both missing, tv_check is checked first and is the only
    // one named. getResourceName turns the int into a readable package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
