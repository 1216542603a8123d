package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulemy.R;

import o.a_2;

/**
 * Binding for my_dialog_red_packet_preview: five required children under a FrameLayout root. Here
 * btn_close must be an ImageView, unlike the plain View in the opened dialog.
 */
public final class MyDialogRedPacketPreviewBinding implements a_2 {
  @f0_2
  private final FrameLayout rootView;

  @f0_2
  public final AvatarFrameView avatarFrameView;

  @f0_2
  public final ImageView closeImage;

  @f0_2
  public final TextView openText;

  @f0_2
  public final TextView luckText;

  @f0_2
  public final TextView titleText;

  private MyDialogRedPacketPreviewBinding(@f0_2 FrameLayout rootView,
      @f0_2 AvatarFrameView avatarFrameView, @f0_2 ImageView closeImage,
      @f0_2 TextView openText, @f0_2 TextView luckText, @f0_2 TextView titleText) {
    this.rootView = rootView;
    this.avatarFrameView = avatarFrameView;
    this.closeImage = closeImage;
    this.openText = openText;
    this.luckText = luckText;
    this.titleText = titleText;
  }

  @Override
  @f0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @f0_2
  public static MyDialogRedPacketPreviewBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static MyDialogRedPacketPreviewBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, and addView attaches it
    // afterwards. attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.my_dialog_red_packet_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static MyDialogRedPacketPreviewBinding bind(@f0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Five lookups in field order. The first null ends the block, and the exception names only
    // that id.
    missingId: {
      id = R.id.avatar_frame_view;
      AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.id.btn_close;
      // A btn_close view that is not an ImageView throws ClassCastException here rather than being
      // reported as missing.
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tv_open_red_packet;
      TextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.tv_see_luck;
      TextView luckText = ViewBindings.findChildViewById(rootView, id);
      if (luckText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new MyDialogRedPacketPreviewBinding((FrameLayout) rootView, avatarFrameView,
          closeImage, openText, luckText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
