/*
 * Binds the my_item_avatar layout, a RelativeLayout root with one ImageFilterView, and exposes the
 * image view as avatarIfv. inflate creates the tree and passes it to bind, which requires
 * avatar_ifv to be present.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once from R.id.avatar_ifv, and never null in a binding that bind returns.
   */
  @NonNull
  public final ImageFilterView avatarIfv;

  private MyItemAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView avatarIfv) {
    this.rootView = rootView;
    this.avatarIfv = avatarIfv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_avatar, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemAvatarBinding bind(@NonNull View rootView) {
    // A missing required child view ends the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.avatar_ifv;
      ImageFilterView avatarIfv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIfv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type; any other root type
      // throws a ClassCastException.
      return new MyItemAvatarBinding((RelativeLayout) rootView, avatarIfv);
    }
    // With only one required view, this path always reports avatar_ifv, as a name ending in
    // id/avatar_ifv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
