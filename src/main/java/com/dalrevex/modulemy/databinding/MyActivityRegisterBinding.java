/*
 * Binds the my_activity_register layout and exposes two plain views, four edit texts, a
 * ProtocolView, a register Button, a title bar and a VButton. bind checks the ten child IDs in
 * order, from bg_view through v_btn, and builds the object only once all of them are present. The
 * inflate overloads only produce a root and pass it to bind. The layout's root must be a
 * ConstraintLayout, since bind casts it to one.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.ProtocolView;
import com.dalrevex.modulemy.ui.widget.VButton;

import androidx.viewbinding.ViewBinding;

public final class MyActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A bare View found by the ID bg_view, with no widget type beyond View.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final EditText codeEt;

  /**
   * Tied to the ID password_agin_et, so renaming that ID in the layout also requires changing the
   * constant used in bind.
   */
  @NonNull
  public final EditText passwordAginEt;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final ProtocolView protocolView;

  @NonNull
  public final Button registerBtn;

  /**
   * Unlike several other bindings here, this title bar comes from the ID title_bar_view, not
   * barView.
   */
  @NonNull
  public final CommonTitleBarView titleBarView;

  @NonNull
  public final View titleBgView;

  @NonNull
  public final VButton vBtn;

  private MyActivityRegisterBinding(@NonNull ConstraintLayout root, @NonNull View bgView,
      @NonNull EditText codeEt, @NonNull EditText passwordAginEt, @NonNull EditText passwordEt,
      @NonNull EditText phoneEt, @NonNull ProtocolView protocolView, @NonNull Button registerBtn,
      @NonNull CommonTitleBarView titleBarView, @NonNull View titleBgView, @NonNull VButton vBtn) {
    this.root = root;
    this.bgView = bgView;
    this.codeEt = codeEt;
    this.passwordAginEt = passwordAginEt;
    this.passwordEt = passwordEt;
    this.phoneEt = phoneEt;
    this.protocolView = protocolView;
    this.registerBtn = registerBtn;
    this.titleBarView = titleBarView;
    this.titleBgView = titleBgView;
    this.vBtn = vBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so no layout params come from a
    // parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView call below throws a
    // NullPointerException after the layout has already been inflated.
    View root = inflater.inflate(R.layout.my_activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // bg_view is checked first, so if it is missing it is the ID reported, even when later views
      // are missing too.
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.code_et;
      EditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.password_agin_et;
      EditText passwordAginEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordAginEt == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.protocol_view;
      ProtocolView protocolView = ViewBindings.findChildViewById(rootView, id);
      if (protocolView == null) {
        break missingId;
      }

      id = R.id.register_btn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.title_bg_view;
      View titleBgView = ViewBindings.findChildViewById(rootView, id);
      if (titleBgView == null) {
        break missingId;
      }

      id = R.id.v_btn;
      VButton vBtn = ViewBindings.findChildViewById(rootView, id);
      if (vBtn == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so no constructor argument is null.
      return new MyActivityRegisterBinding((ConstraintLayout) rootView, bgView, codeEt,
          passwordAginEt, passwordEt, phoneEt, protocolView, registerBtn, titleBarView, titleBgView,
          vBtn);
    }
    // Turns the ID of the first failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
