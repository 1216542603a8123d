/*
 * Binds my_activity_scan_login: a circular avatar image, a title bar, cancel and login Buttons,
 * and two text views under a ConstraintLayout root. The inflate overloads create the root and pass
 * it to bind. bind finds six child IDs in order and builds the binding only when none is missing;
 * otherwise it names the first missing ID in a NullPointerException.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.CircleImageView;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityScanLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CircleImageView avatarCiv;

  /**
   * Named after its ID baseToolBar, unlike the titleBarView fields in other bindings here, which
   * use the same title bar type.
   */
  @NonNull
  public final CommonTitleBarView baseToolBar;

  /**
   * Found by the ID cancle_btn, so the field name and the ID spelling differ; searching the layout
   * for the field name will not find it.
   */
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tipsTv;

  private MyActivityScanLoginBinding(@NonNull ConstraintLayout root,
      @NonNull CircleImageView avatarCiv, @NonNull CommonTitleBarView baseToolBar,
      @NonNull Button cancelBtn, @NonNull Button loginBtn, @NonNull TextView nameTv,
      @NonNull TextView tipsTv) {
    this.root = root;
    this.avatarCiv = avatarCiv;
    this.baseToolBar = baseToolBar;
    this.cancelBtn = cancelBtn;
    this.loginBtn = loginBtn;
    this.nameTv = nameTv;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate returns the layout root rather than the parent.
    // The later addView attaches it only on request.
    View root = inflater.inflate(R.layout.my_activity_scan_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityScanLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // avatar_civ is checked first and tips_tv last; only the earliest missing one in this order
      // appears in the error.
      id = R.id.avatar_civ;
      CircleImageView avatarCiv = ViewBindings.findChildViewById(rootView, id);
      if (avatarCiv == null) {
        break missingId;
      }

      id = R.id.baseToolBar;
      CommonTitleBarView baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.cancle_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires a ConstraintLayout root.
      return new MyActivityScanLoginBinding((ConstraintLayout) rootView, avatarCiv, baseToolBar,
          cancelBtn, loginBtn, nameTv, tipsTv);
    }
    // Converts the ID of the first failed lookup into its resource name, so the message names it
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
