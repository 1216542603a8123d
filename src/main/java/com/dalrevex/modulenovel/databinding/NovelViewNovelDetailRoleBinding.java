/*
 * Binds the novel_view_novel_detail_role layout, whose root is a ConstraintLayout, to one
 * ImageFilterView and five TextView fields. Both inflate methods build the view tree and pass its
 * root to bind. bind looks up each child by resource id in a fixed order and either returns a new
 * binding or throws, naming the first id it could not find. Every field is final and is set once
 * by the private constructor.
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

public final class NovelViewNovelDetailRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private NovelViewNovelDetailRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivRoleAvatar, @NonNull TextView tvRoleAttribute,
      @NonNull TextView tvRoleCommentCount, @NonNull TextView tvRoleInfo,
      @NonNull TextView tvRoleLikeCount, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static NovelViewNovelDetailRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelViewNovelDetailRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout params. Attaching
    // happens through addView below, so bind receives the inflated root rather than the parent
    // that LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.novel_view_novel_detail_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelViewNovelDetailRoleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before each lookup, so after a break it still holds the id that was not found. For example,
    // if tv_role_info is absent, the first three checks pass and the message names tv_role_info.
    missingId: {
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

      // The cast requires the bound view to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new NovelViewNovelDetailRoleBinding((ConstraintLayout) rootView, ivRoleAvatar,
          tvRoleAttribute, tvRoleCommentCount, tvRoleInfo, tvRoleLikeCount, tvRoleName);
    }
    // Converts the numeric id held at the break into its resource name, so the exception text
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
