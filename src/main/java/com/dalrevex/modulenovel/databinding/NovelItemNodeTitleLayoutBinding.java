/*
 * Binds the novel_item_node_title_layout layout to an arrow image, two text views and its
 * ConstraintLayout root. The inflate overloads delegate to bind, which looks up the three children
 * by id and throws with the name of the first absent one. The root is exposed twice: as getRoot
 * and as the public rootView field. Both hold the same object, because bind casts rootView rather
 * than searching for it.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemNodeTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView messageCountTv;

  @NonNull
  public final TextView nodeTitleTv;

  /**
   * Refers to the same ConstraintLayout as root, giving callers direct field access to the row's
   * outer layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * rootView_ carries a trailing underscore only to keep it apart from the rootView parameter;
   * bind passes the same object for both.
   */
  private NovelItemNodeTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIv, @NonNull TextView messageCountTv, @NonNull TextView nodeTitleTv,
      @NonNull ConstraintLayout rootView_) {
    this.root = rootView;
    this.arrowIv = arrowIv;
    this.messageCountTv = messageCountTv;
    this.nodeTitleTv = nodeTitleTv;
    this.rootView = rootView_;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelItemNodeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemNodeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.novel_item_node_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemNodeTitleLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks here with id left on the view that was not found, and control goes
    // straight to the throw.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.message_count_tv;
      TextView messageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (messageCountTv == null) {
        break missingId;
      }

      id = R.id.node_title_tv;
      TextView nodeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (nodeTitleTv == null) {
        break missingId;
      }

      // Cast directly instead of looked up, because findChildViewById searches only below rootView
      // and could not return rootView itself.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Both the first argument and rootView_ are the same cast view, so root and the rootView
      // field can never differ.
      return new NovelItemNodeTitleLayoutBinding((ConstraintLayout) rootView, arrowIv,
          messageCountTv, nodeTitleTv, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
