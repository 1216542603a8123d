/*
 * Gives typed access to the eight views of the mall_activity_scenic_traveler_edit layout, whose
 * root is a ConstraintLayout. inflate builds the tree and calls bind, which finds each view by id
 * in order and passes them to the private constructor. The first view not found stops the search
 * with a NullPointerException naming its id.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemall.R;

public final class MallActivityScenicTravelerEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView btnIdCardType;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final TextView tvTips;

  /**
   * Reachable only from bind, which checks each argument for null before calling.
   */
  private MallActivityScenicTravelerEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDelete, @NonNull TextView btnIdCardType, @NonNull Button btnSave,
      @NonNull EditText etIdNumber, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull CommonTitleBarView titleBar, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnIdCardType = btnIdCardType;
    this.btnSave = btnSave;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityScenicTravelerEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityScenicTravelerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, which would make it return the parent. The parent
    // only shapes the root's layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.mall_activity_scenic_traveler_edit, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityScenicTravelerEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Each step records its id before searching, so a break leaves id naming the view that was
    // missing. For example, with et_name absent the message names et_name, and et_phone, title_bar
    // and tv_tips are never searched for.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_id_card_type;
      TextView btnIdCardType = ViewBindings.findChildViewById(rootView, id);
      if (btnIdCardType == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      EditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all eight views were found; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new MallActivityScenicTravelerEditBinding((ConstraintLayout) rootView, btnDelete,
          btnIdCardType, btnSave, etIdNumber, etName, etPhone, titleBar, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
