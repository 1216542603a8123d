/*
 * Gives typed access to the four child views of the my_item_user_list_layout row and to its
 * ConstraintLayout root. Both inflate overloads reach bind. bind finds each child by id and builds
 * the binding only when all four are present, so callers can use every field without null checks.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemUserListLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final ImageFilterView avatarIfv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  private final ConstraintLayout rootView;

  private MyItemUserListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attentionTv, @NonNull ImageFilterView avatarIfv, @NonNull TextView descTv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.attentionTv = attentionTv;
    this.avatarIfv = avatarIfv;
    this.descTv = descTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemUserListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemUserListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row root. With attachToParent true, the
    // row is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_item_user_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemUserListLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on a miss it names that view in the error.
    int id;
    // The order here decides which id the error names. If attention_tv is absent, the break
    // happens before avatar_ifv is checked, so the message names attention_tv even when later ids
    // are absent too.
    missingId: {
      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.avatar_ifv;
      ImageFilterView avatarIfv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIfv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // This cast fails with ClassCastException when the given root is not a ConstraintLayout.
      return new MyItemUserListLayoutBinding((ConstraintLayout) rootView, attentionTv, avatarIfv,
          descTv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
