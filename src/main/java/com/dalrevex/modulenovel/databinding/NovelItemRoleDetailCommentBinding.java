package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.dalrevex.modulenovel.R;

import o.a_2;

/**
 * Holds the LinearLayout root of R.layout.novel_item_role_detail_comment and its two text
 * children.
 */
public final class NovelItemRoleDetailCommentBinding implements a_2 {
  @f0_2
  private final LinearLayout rootLayout;

  @f0_2
  public final TextView tvContent;

  @f0_2
  public final TextView tvLikeCount;

  private NovelItemRoleDetailCommentBinding(@f0_2 LinearLayout rootLayout,
      @f0_2 TextView tvContent, @f0_2 TextView tvLikeCount) {
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @f0_2
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @f0_2
  public static NovelItemRoleDetailCommentBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static NovelItemRoleDetailCommentBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the inflated root. The caller's flag is honoured by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_item_role_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static NovelItemRoleDetailCommentBinding bind(@f0_2 View rootView) {
    // On a missing child, id holds the resource id that is reported.
    int id;
    missingId: {
      // tv_content is checked before tv_like_count, so when both are missing the error names
      // tv_content.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NovelItemRoleDetailCommentBinding((LinearLayout) rootView, tvContent, tvLikeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
