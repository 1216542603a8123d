/*
 * Binds the common_listen_float_layout layout: a ConstraintLayout root with one plain View and
 * three ImageViews. bind looks these up by id and holds them in public final fields. inflate
 * creates the tree and passes its root to bind. A missing id ends binding with a
 * NullPointerException that names it.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;

import androidx.viewbinding.ViewBinding;

public final class CommonListenFloatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView coverIv;

  /**
   * Named exactly as its id R.id.paly_close_iv rather than in camelCase like the other fields;
   * references must use this spelling.
   */
  @NonNull
  public final ImageView paly_close_iv;

  @NonNull
  public final ImageView playStateIv;

  /**
   * Private; only bind creates it, once all four lookups succeed.
   */
  private CommonListenFloatLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageView coverIv, @NonNull ImageView paly_close_iv, @NonNull ImageView playStateIv) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.coverIv = coverIv;
    this.paly_close_iv = paly_close_iv;
    this.playStateIv = playStateIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListenFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListenFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; attaching, if asked,
    // happens next.
    View root = inflater.inflate(R.layout.common_listen_float_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListenFloatLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id naming the missing view.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.paly_close_iv;
      ImageView paly_close_iv = ViewBindings.findChildViewById(rootView, id);
      if (paly_close_iv == null) {
        break missingId;
      }

      id = R.id.play_state_iv;
      ImageView playStateIv = ViewBindings.findChildViewById(rootView, id);
      if (playStateIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CommonListenFloatLayoutBinding((ConstraintLayout) rootView, bgView, coverIv,
          paly_close_iv, playStateIv);
    }
    // For example, a layout lacking play_state_iv yields a message ending in id/play_state_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
