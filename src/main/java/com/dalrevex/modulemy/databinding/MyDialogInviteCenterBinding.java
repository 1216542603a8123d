/*
 * Gives typed access to nine views in the my_dialog_invite_center layout under a RelativeLayout
 * root. These include a nested RelativeLayout (bg_code), a LinearLayout (ll_content) and an
 * ImageFilterView from ConstraintLayout's utils for the head image. inflate builds the tree and
 * delegates to bind. bind resolves the nine ids one after another and either returns a binding
 * holding all of them or throws naming the first absent id. The binding keeps no state beyond
 * these final references.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyDialogInviteCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgCodeLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView codeImage;

  /**
   * Typed as ImageFilterView, so the layout must declare iv_head as that class or a subclass, or
   * the lookup cast in bind fails.
   */
  @NonNull
  public final ImageFilterView headImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView saveText;

  private MyDialogInviteCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgCodeLayout, @NonNull TextView contentText,
      @NonNull ImageView closeImage, @NonNull ImageView codeImage,
      @NonNull ImageFilterView headImage, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText, @NonNull TextView nameText, @NonNull TextView saveText) {
    this.rootView = rootView;
    this.bgCodeLayout = bgCodeLayout;
    this.contentText = contentText;
    this.closeImage = closeImage;
    this.codeImage = codeImage;
    this.headImage = headImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.nameText = nameText;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogInviteCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogInviteCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even when the view is not attached; the explicit addView then
    // attaches it once when attachToParent is true.
    View root = inflater.inflate(R.layout.my_dialog_invite_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogInviteCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Nine lookups run in field-declaration order, and each assigns id before searching so that on
    // failure id already names the missing view. For example, a layout lacking only tv_name exits
    // with id equal to R.id.tv_name after the first seven lookups succeed.
    missingId: {
      id = R.id.bg_code;
      RelativeLayout bgCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgCodeLayout == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // iv_close is also used by other layouts in this module; the lookup is scoped to this
      // rootView, so only this dialog's view is matched.
      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView codeImage = ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageFilterView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only once all nine children are found, so a wrong
      // root type surfaces after the missing-id checks.
      return new MyDialogInviteCenterBinding((RelativeLayout) rootView, bgCodeLayout, contentText,
          closeImage, codeImage, headImage, contentLayout, titleText, nameText, saveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
