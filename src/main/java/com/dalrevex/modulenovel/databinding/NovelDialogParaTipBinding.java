/*
 * Binds the novel_dialog_para_tip layout, whose LinearLayout root holds two required ImageViews,
 * commentIcon and dubbingIcon. inflate builds the view tree and passes its root to bind, which
 * finds both icons by ID and throws NullPointerException naming the first one it cannot find.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogParaTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ImageView dubbingIcon;

  private NovelDialogParaTipBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView commentIcon, @NonNull ImageView dubbingIcon) {
    this.rootLayout = rootLayout;
    this.commentIcon = commentIcon;
    this.dubbingIcon = dubbingIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelDialogParaTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogParaTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.novel_dialog_para_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogParaTipBinding bind(@NonNull View rootView) {
    int id;
    // A missing icon breaks to the throw with id still holding its ID. For example, if iv_comment
    // is present and iv_dubbing is not, the message names iv_dubbing.
    missingId: {
      id = R.id.iv_comment;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.iv_dubbing;
      ImageView dubbingIcon = ViewBindings.findChildViewById(rootView, id);
      if (dubbingIcon == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after both lookups succeed.
      return new NovelDialogParaTipBinding((LinearLayout) rootView, commentIcon, dubbingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
