/*
 * Binds my_dialog_red_packet_preview: a FrameLayout root holding an AvatarFrameView, a close
 * ImageView, two action TextViews and a title TextView. The inflate overloads create the view tree
 * and defer to bind. bind resolves the five ids in a fixed order and builds the binding only if
 * all of them resolve. A missing child ends bind with a NullPointerException carrying that child's
 * resource name.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyDialogRedPacketPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarFrameView avatarFrameView;

  /**
   * Bound from btn_close but typed ImageView, so a view with that id of any other class fails the
   * cast in bind.
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView openText;

  @NonNull
  public final TextView luckText;

  @NonNull
  public final TextView titleText;

  private MyDialogRedPacketPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarFrameView avatarFrameView, @NonNull ImageView closeImage,
      @NonNull TextView openText, @NonNull TextView luckText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatarFrameView = avatarFrameView;
    this.closeImage = closeImage;
    this.openText = openText;
    this.luckText = luckText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogRedPacketPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogRedPacketPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView attaches the root once; a null
    // parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.my_dialog_red_packet_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogRedPacketPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if tv_see_luck is absent, avatar_frame_view, btn_close and tv_open_red_packet
    // resolve first. The block then exits with id set to R.id.tv_see_luck, which the message
    // names.
    missingId: {
      id = R.id.avatar_frame_view;
      AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.id.btn_close;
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

      return new MyDialogRedPacketPreviewBinding((FrameLayout) rootView, avatarFrameView,
          closeImage, openText, luckText, titleText);
    }
    // The resource name is in full package:type/entry form, so the message identifies the exact id
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
