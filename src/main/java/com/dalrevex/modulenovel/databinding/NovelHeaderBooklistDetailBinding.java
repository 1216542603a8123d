/*
 * Maps the book list detail header layout, rooted in a LinearLayout, to typed fields for an avatar
 * frame, an info container and five text views. Both inflate methods inflate without attaching,
 * optionally add the root to the parent, and then call bind. bind checks the seven ids one after
 * another and either builds the binding or throws a NullPointerException naming the first missing
 * id. Each field is final and assigned only in the constructor.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelHeaderBooklistDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avatarFrameView;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView subTv;

  @NonNull
  public final TextView titleTv;

  private NovelHeaderBooklistDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarFrameView avatarFrameView, @NonNull LinearLayout layoutInfo,
      @NonNull TextView descTv, @NonNull TextView editTv, @NonNull TextView nameTv,
      @NonNull TextView subTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.avatarFrameView = avatarFrameView;
    this.layoutInfo = layoutInfo;
    this.descTv = descTv;
    this.editTv = editTv;
    this.nameTv = nameTv;
    this.subTv = subTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelHeaderBooklistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root view comes back detached, and its XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHeaderBooklistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the root of this layout, not the parent, is what reaches
    // bind.
    View root = inflater.inflate(R.layout.novel_header_booklist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHeaderBooklistDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run avatar_frame_view, layout_info, tv_desc, tv_edit, tv_name, tv_sub, tv_title; a
    // break leaves id at the failing entry, so if only tv_sub is absent the message names tv_sub.
    missingId: {
      id = R.id.avatar_frame_view;
      AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      // Ids take the form tv_x while fields take the form xTv, e.g. tv_desc goes to descTv.
      id = R.id.tv_desc;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView subTv = ViewBindings.findChildViewById(rootView, id);
      if (subTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new NovelHeaderBooklistDetailBinding((LinearLayout) rootView, avatarFrameView,
          layoutInfo, descTv, editTv, nameTv, subTv, titleTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
