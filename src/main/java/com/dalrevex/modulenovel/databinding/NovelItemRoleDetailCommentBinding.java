/*
 * Binds the novel_item_role_detail_comment layout: a LinearLayout root with two TextViews,
 * tv_content and tv_like_count. The inflate methods inflate the layout detached and pass it to
 * bind, which looks up both children and builds the binding only when both exist; otherwise it
 * throws a NullPointerException naming the missing id.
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

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemRoleDetailCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  private NovelItemRoleDetailCommentBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView tvContent, @NonNull TextView tvLikeCount) {
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelItemRoleDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemRoleDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated LinearLayout; when attachToParent is true
    // the parent must be non-null and receives the view through addView.
    View root = inflater.inflate(R.layout.novel_item_role_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemRoleDetailCommentBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id that is reported.
    int id;
    // tv_content is checked first, so if both children are absent the exception names tv_content
    // and tv_like_count is never searched for.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if bind is handed a view whose top
      // level is another type.
      return new NovelItemRoleDetailCommentBinding((LinearLayout) rootView, tvContent, tvLikeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
