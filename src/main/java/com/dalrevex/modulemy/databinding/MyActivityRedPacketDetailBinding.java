/*
 * Connects the red-packet detail layout to eleven typed child views inside a NestedScrollView
 * root. These include an avatar frame, a back button, a cover image, a RecyclerView and several
 * text views. inflate reads my_activity_red_packet_detail and passes the tree to bind. bind
 * resolves each view by id in declared order and constructs the binding only once all are found.
 * The fields are final, so a binding always mirrors the single tree it was built from.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

/** my_activity_red_packet_detail.xml 对应的绑定类。 */
public final class MyActivityRedPacketDetailBinding implements ViewBinding {
  /**
   * bind casts the root view to NestedScrollView, so a layout with a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final AvatarFrameView authorAvatarFrameView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView ivNovelCover;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvNovelName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnit;

  /**
   * Declared as a plain View, so any view type carrying view_bg satisfies the lookup, and callers
   * get only View members.
   */
  @NonNull
  public final View viewBg;

  private MyActivityRedPacketDetailBinding(@NonNull NestedScrollView root,
      @NonNull AvatarFrameView authorAvatarFrameView, @NonNull ImageButton btnBack,
      @NonNull ImageView ivNovelCover, @NonNull RecyclerView rv, @NonNull TextView tvAuthorName,
      @NonNull TextView tvCount, @NonNull TextView tvDivider, @NonNull TextView tvNovelName,
      @NonNull TextView tvTips, @NonNull TextView tvUnit, @NonNull View viewBg) {
    this.root = root;
    this.authorAvatarFrameView = authorAvatarFrameView;
    this.btnBack = btnBack;
    this.ivNovelCover = ivNovelCover;
    this.rv = rv;
    this.tvAuthorName = tvAuthorName;
    this.tvCount = tvCount;
    this.tvDivider = tvDivider;
    this.tvNovelName = tvNovelName;
    this.tvTips = tvTips;
    this.tvUnit = tvUnit;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static MyActivityRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than parent,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.my_activity_red_packet_detail, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityRedPacketDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id.
    int id;
    missingId: {
      // Lookups run from author_avatar_frame_view to view_bg. If tv_count is missing but the five
      // before it are found, id is left at tv_count and the remaining five lookups are skipped.
      id = R.id.author_avatar_frame_view;
      AvatarFrameView authorAvatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (authorAvatarFrameView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_novel_cover;
      ImageView ivNovelCover = ViewBindings.findChildViewById(rootView, id);
      if (ivNovelCover == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_novel_name;
      TextView tvNovelName = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return views, matching the @NonNull contract on
      // every field.
      return new MyActivityRedPacketDetailBinding((NestedScrollView) rootView, authorAvatarFrameView,
          btnBack, ivNovelCover, rv, tvAuthorName, tvCount, tvDivider, tvNovelName, tvTips, tvUnit,
          viewBg);
    }
    // getResourceName converts the failing id into package:type/entry form so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
