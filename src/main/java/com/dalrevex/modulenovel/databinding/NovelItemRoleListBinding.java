/*
 * Gives typed access to the novel_item_role_list layout: a ConstraintLayout root with a plain View
 * named divider, an ImageFilterView avatar and five TextViews. Both inflate overloads inflate the
 * layout without attaching, optionally add it to the parent, then hand it to bind. bind resolves
 * the seven children in a fixed order, turns the first one not found into a NullPointerException
 * carrying its resource name, and otherwise stores all of them in final fields.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemRoleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Typed as plain View, so any view type carrying this id satisfies the lookup; the typed fields
   * below fail with ClassCastException if their view has another type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageFilterView ivRoleAvatar;

  @NonNull
  public final TextView tvRoleAttribute;

  @NonNull
  public final TextView tvRoleCommentCount;

  @NonNull
  public final TextView tvRoleInfo;

  @NonNull
  public final TextView tvRoleLikeCount;

  @NonNull
  public final TextView tvRoleName;

  private NovelItemRoleListBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider,
      @NonNull ImageFilterView ivRoleAvatar, @NonNull TextView tvRoleAttribute,
      @NonNull TextView tvRoleCommentCount, @NonNull TextView tvRoleInfo,
      @NonNull TextView tvRoleLikeCount, @NonNull TextView tvRoleName) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.ivRoleAvatar = ivRoleAvatar;
    this.tvRoleAttribute = tvRoleAttribute;
    this.tvRoleCommentCount = tvRoleCommentCount;
    this.tvRoleInfo = tvRoleInfo;
    this.tvRoleLikeCount = tvRoleLikeCount;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelItemRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout params
    // at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would make inflate return the parent, and bind would
    // then cast and search the wrong view.
    View root = inflater.inflate(R.layout.novel_item_role_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemRoleListBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id that is reported.
    int id;
    // Order matters only for reporting: with divider present and iv_role_avatar absent, the block
    // ends at the second check, id equals R.id.iv_role_avatar, and none of the five TextViews are
    // looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_role_avatar;
      ImageFilterView ivRoleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleAvatar == null) {
        break missingId;
      }

      id = R.id.tv_role_attribute;
      TextView tvRoleAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleAttribute == null) {
        break missingId;
      }

      id = R.id.tv_role_comment_count;
      TextView tvRoleCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_role_info;
      TextView tvRoleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleInfo == null) {
        break missingId;
      }

      id = R.id.tv_role_like_count;
      TextView tvRoleLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      return new NovelItemRoleListBinding((ConstraintLayout) rootView, divider, ivRoleAvatar,
          tvRoleAttribute, tvRoleCommentCount, tvRoleInfo, tvRoleLikeCount, tvRoleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
