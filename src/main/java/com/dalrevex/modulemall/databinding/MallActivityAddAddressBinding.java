/*
 * Wraps the inflated mall_activity_add_address layout so callers reach its title bar, three text
 * inputs, two text views and an image view through typed fields. Both inflate overloads inflate
 * the layout and pass its root to bind, which looks up each required child by id in a fixed order
 * before calling the private constructor. The first lookup that returns null ends the search with
 * a NullPointerException naming that id, so no partly filled binding is returned.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemall.R;

/**
 * Holds the views of mall_activity_add_address. Every field is non-null once bind returns.
 */
public final class MallActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final EditText etAddress;

  /**
   * Looked up under R.id.set_default_tv, so the view with that id has to be an ImageView or a
   * subclass.
   */
  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final TextView tvSave;

  private MallActivityAddAddressBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBarView titleBar, @NonNull EditText etName, @NonNull EditText etPhone, @NonNull TextView tvArea, @NonNull EditText etAddress, @NonNull ImageView ivDefault, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvArea = tvArea;
    this.etAddress = etAddress;
    this.ivDefault = ivDefault;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, still given layout params from
    // parent; with true LayoutInflater would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.mall_activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break it names the view that was not found.
    missingId: {
      id = R.id.title_bar;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.address_tv;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.set_default_tv;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new MallActivityAddAddressBinding((LinearLayout) rootView, titleBar, etName, etPhone, tvArea, etAddress, ivDefault, tvSave);
    }
    // For example, with title_bar and et_name found but et_phone absent, the message ends in the
    // resource name of et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
