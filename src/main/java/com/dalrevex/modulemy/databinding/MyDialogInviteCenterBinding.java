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

import b.f0_2;
import b.h0_2;

import com.dalrevex.modulemy.R;

import o.a_2;

/**
 * Binding for my_dialog_invite_center: nine required children under a RelativeLayout root,
 * including two nested layouts and an ImageFilterView.
 */
public final class MyDialogInviteCenterBinding implements a_2 {
  @f0_2
  private final RelativeLayout rootView;

  @f0_2
  public final RelativeLayout bgCodeLayout;

  @f0_2
  public final TextView contentText;

  @f0_2
  public final ImageView closeImage;

  @f0_2
  public final ImageView codeImage;

  @f0_2
  public final ImageFilterView headImage;

  @f0_2
  public final LinearLayout contentLayout;

  @f0_2
  public final TextView titleText;

  @f0_2
  public final TextView nameText;

  @f0_2
  public final TextView saveText;

  private MyDialogInviteCenterBinding(@f0_2 RelativeLayout rootView,
      @f0_2 RelativeLayout bgCodeLayout, @f0_2 TextView contentText,
      @f0_2 ImageView closeImage, @f0_2 ImageView codeImage,
      @f0_2 ImageFilterView headImage, @f0_2 LinearLayout contentLayout,
      @f0_2 TextView titleText, @f0_2 TextView nameText, @f0_2 TextView saveText) {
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
  @f0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @f0_2
  public static MyDialogInviteCenterBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static MyDialogInviteCenterBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root itself comes back; parent still provides layout
    // params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.my_dialog_invite_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static MyDialogInviteCenterBinding bind(@f0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Nine lookups in declaration order, and the first null ends the block. A renamed or removed
    // id in the layout therefore fails here at bind time, not later at first use.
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
      // The generic result takes its type from this local. A view with this id but another class
      // throws ClassCastException here instead of yielding null.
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

      return new MyDialogInviteCenterBinding((RelativeLayout) rootView, bgCodeLayout, contentText,
          closeImage, codeImage, headImage, contentLayout, titleText, nameText, saveText);
    }
    // Only reached through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
