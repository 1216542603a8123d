/*
 * Binds my_activity_style_setting: a title bar, a Button with ID ensure_btn and four
 * CustomSuperTextView rows under a LinearLayout root. bind finds six IDs in the order barView,
 * ensure_btn, lh_stv, xr_stv, yd_stv, zs_stv and creates the binding only if all of them exist.
 * The first missing ID is named in a NullPointerException. Each inflate overload ends in bind, so
 * a binding from any entry point passes the same checks.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityStyleSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound from the ID barView, not from an ID named after the field.
   */
  @NonNull
  public final CommonTitleBarView titleBarView;

  @NonNull
  public final Button ensureBtn;

  /**
   * The four CustomSuperTextView fields share one type and differ only by ID. Swapping two of
   * those IDs in the layout would swap which field refers to which row, and nothing here would
   * raise an error.
   */
  @NonNull
  public final CustomSuperTextView lhStv;

  @NonNull
  public final CustomSuperTextView xrStv;

  @NonNull
  public final CustomSuperTextView ydStv;

  @NonNull
  public final CustomSuperTextView zsStv;

  private MyActivityStyleSettingBinding(@NonNull LinearLayout root,
      @NonNull CommonTitleBarView titleBarView, @NonNull Button ensureBtn,
      @NonNull CustomSuperTextView lhStv, @NonNull CustomSuperTextView xrStv,
      @NonNull CustomSuperTextView ydStv, @NonNull CustomSuperTextView zsStv) {
    this.root = root;
    this.titleBarView = titleBarView;
    this.ensureBtn = ensureBtn;
    this.lhStv = lhStv;
    this.xrStv = xrStv;
    this.ydStv = ydStv;
    this.zsStv = zsStv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyActivityStyleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityStyleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_activity_style_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityStyleSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.barView;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.ensure_btn;
      Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtn == null) {
        break missingId;
      }

      id = R.id.lh_stv;
      CustomSuperTextView lhStv = ViewBindings.findChildViewById(rootView, id);
      if (lhStv == null) {
        break missingId;
      }

      id = R.id.xr_stv;
      CustomSuperTextView xrStv = ViewBindings.findChildViewById(rootView, id);
      if (xrStv == null) {
        break missingId;
      }

      id = R.id.yd_stv;
      CustomSuperTextView ydStv = ViewBindings.findChildViewById(rootView, id);
      if (ydStv == null) {
        break missingId;
      }

      id = R.id.zs_stv;
      CustomSuperTextView zsStv = ViewBindings.findChildViewById(rootView, id);
      if (zsStv == null) {
        break missingId;
      }

      // All six locals are non-null here. The cast requires the layout root to be a LinearLayout.
      return new MyActivityStyleSettingBinding((LinearLayout) rootView, titleBarView, ensureBtn,
          lhStv, xrStv, ydStv, zsStv);
    }
    // id still holds the first ID whose lookup failed; getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
