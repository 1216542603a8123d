/*
 * Wraps the novel_item_group_list layout: inflate builds it, and bind resolves its two TextViews,
 * a number and a title, before creating the binding with the ConstraintLayout root.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemGroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupNumberTv;

  @NonNull
  public final TextView groupTitleTv;

  private NovelItemGroupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupNumberTv, @NonNull TextView groupTitleTv) {
    this.rootView = rootView;
    this.groupNumberTv = groupNumberTv;
    this.groupTitleTv = groupTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root bind received, so adding it to a container is the caller's job unless
    // inflate was asked to attach it.
    return rootView;
  }

  @NonNull
  public static NovelItemGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_group_list, parent, false);
    // With attachToParent true, the root is added as parent's last child. The binding still wraps
    // the inflated root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemGroupListBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.group_number_tv;
      TextView groupNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNumberTv == null) {
        break missingId;
      }

      id = R.id.group_title_tv;
      TextView groupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleTv == null) {
        break missingId;
      }

      return new NovelItemGroupListBinding((ConstraintLayout) rootView, groupNumberTv,
          groupTitleTv);
    }
    // For example, if group_title_tv is absent, group_number_tv has already been found and id was
    // reassigned to R.id.group_title_tv. getResourceName then turns that ID into the full
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
