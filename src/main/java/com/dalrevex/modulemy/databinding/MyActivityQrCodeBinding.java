/*
 * Connects the QR-code screen layout to typed Java fields. inflate builds the view tree from
 * my_activity_qr_code and passes its root to bind. bind looks up five required child views by id
 * in a fixed order and stores them, with the root, in final fields. Callers can either inflate a
 * fresh layout or bind a tree they already have. Both paths end in bind, so a missing view raises
 * a NullPointerException rather than producing a binding with some fields unset.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.king.zxing.ViewfinderView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

/** my_activity_qr_code.xml 对应的绑定类。 */
public final class MyActivityQrCodeBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout before storing it here, so a layout whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView permissionTipsTv;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageButton returnIbtn;

  @NonNull
  public final FrameLayout titleFl;

  @NonNull
  public final ViewfinderView viewfinderView;

  private MyActivityQrCodeBinding(@NonNull FrameLayout root, @NonNull TextView permissionTipsTv,
      @NonNull PreviewView previewView, @NonNull ImageButton returnIbtn,
      @NonNull FrameLayout titleFl, @NonNull ViewfinderView viewfinderView) {
    this.root = root;
    this.permissionTipsTv = permissionTipsTv;
    this.previewView = previewView;
    this.returnIbtn = returnIbtn;
    this.titleFl = titleFl;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than parent. A
    // non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.my_activity_qr_code, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityQrCodeBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id.
    int id;
    missingId: {
      id = R.id.permission_tips_tv;
      TextView permissionTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionTipsTv == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.return_ibtn;
      ImageButton returnIbtn = ViewBindings.findChildViewById(rootView, id);
      if (returnIbtn == null) {
        break missingId;
      }

      id = R.id.title_fl;
      FrameLayout titleFl = ViewBindings.findChildViewById(rootView, id);
      if (titleFl == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new MyActivityQrCodeBinding((FrameLayout) rootView, permissionTipsTv, previewView,
          returnIbtn, titleFl, viewfinderView);
    }
    // id still holds the lookup that failed. For example, if permission_tips_tv is found but
    // previewView is not, the message names previewView's resource as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
