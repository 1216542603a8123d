/*
 * Maps the novel_dialog_listen layout, rooted in a RelativeLayout, onto an ImageButton and four
 * TextViews. The inflate overloads inflate the layout and pass its root to bind. bind looks up the
 * five ids in a fixed order, then returns a binding or throws naming the first id missing.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelDialogListenBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot() returns that type and bind's cast needs the layout root
   * to be one.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTitle;

  private NovelDialogListenBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageButton ivClose, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvPrivacy, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelDialogListenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent LayoutParams and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root instead of parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.novel_dialog_listen, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogListenBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, read by the throw after a break.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Like the other lookups, a missing tv_privacy stops the block, so later ids such as
      // tv_title are never checked.
      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all five views were found. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new NovelDialogListenBinding((RelativeLayout) rootView, ivClose, tvConfirm, tvContent,
          tvPrivacy, tvTitle);
    }
    // For example, if iv_close is missing, the first lookup breaks at once and the message carries
    // the resource name of R.id.iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
