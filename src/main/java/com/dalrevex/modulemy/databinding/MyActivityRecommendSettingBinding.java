/*
 * Connects the recommend-setting screen layout to its title bar and four CustomSuperTextView rows,
 * held beside the LinearLayout root. inflate reads my_activity_recommend_setting and passes the
 * tree to bind. bind resolves the views by id in a fixed order and constructs the binding only
 * when every one is found. Otherwise it throws, naming the first absent id.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

/** my_activity_recommend_setting.xml 对应的绑定类。 */
public final class MyActivityRecommendSettingBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, so a layout with a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final CustomSuperTextView columnStv;

  @NonNull
  public final CustomSuperTextView listenStv;

  @NonNull
  public final CustomSuperTextView manStv;

  @NonNull
  public final CustomSuperTextView womenStv;

  private MyActivityRecommendSettingBinding(@NonNull LinearLayout root,
      @NonNull CommonTitleBarView barView, @NonNull CustomSuperTextView columnStv,
      @NonNull CustomSuperTextView listenStv, @NonNull CustomSuperTextView manStv,
      @NonNull CustomSuperTextView womenStv) {
    this.root = root;
    this.barView = barView;
    this.columnStv = columnStv;
    this.listenStv = listenStv;
    this.manStv = manStv;
    this.womenStv = womenStv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyActivityRecommendSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityRecommendSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's root. parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.my_activity_recommend_setting, parent, false);
    if (attachToParent) {
      // attachToParent true is valid only with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityRecommendSettingBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id.
    int id;
    missingId: {
      // Lookups run barView, column_stv, listen_stv, man_stv, women_stv. If man_stv is missing, id
      // holds man_stv at the break and women_stv is not searched.
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.column_stv;
      CustomSuperTextView columnStv = ViewBindings.findChildViewById(rootView, id);
      if (columnStv == null) {
        break missingId;
      }

      id = R.id.listen_stv;
      CustomSuperTextView listenStv = ViewBindings.findChildViewById(rootView, id);
      if (listenStv == null) {
        break missingId;
      }

      id = R.id.man_stv;
      CustomSuperTextView manStv = ViewBindings.findChildViewById(rootView, id);
      if (manStv == null) {
        break missingId;
      }

      id = R.id.women_stv;
      CustomSuperTextView womenStv = ViewBindings.findChildViewById(rootView, id);
      if (womenStv == null) {
        break missingId;
      }

      return new MyActivityRecommendSettingBinding((LinearLayout) rootView, barView, columnStv,
          listenStv, manStv, womenStv);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
