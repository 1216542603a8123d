/*
 * Holds typed references to the views of the my_activity_other_bind layout: a title bar and three
 * ImageView–TextView pairs under a LinearLayout root. inflate creates the layout and passes its
 * root to bind, which looks up seven children in a fixed order and builds the binding only when
 * all are present. The first missing id ends the lookups and is named in the thrown exception.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityOtherBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWb;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvBindQq;

  @NonNull
  public final TextView tvBindWb;

  @NonNull
  public final TextView tvBindWechat;

  /**
   * Private, so every instance comes from bind, after all seven children have been found non-null.
   */
  private MyActivityOtherBindBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull ImageView ivQq, @NonNull ImageView ivWb,
      @NonNull ImageView ivWechat, @NonNull TextView tvBindQq, @NonNull TextView tvBindWb,
      @NonNull TextView tvBindWechat) {
    this.rootView = rootView;
    this.barView = barView;
    this.ivQq = ivQq;
    this.ivWb = ivWb;
    this.ivWechat = ivWechat;
    this.tvBindQq = tvBindQq;
    this.tvBindWb = tvBindWb;
    this.tvBindWechat = tvBindWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityOtherBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityOtherBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind expects; parent is
    // only used for layout params here, and then for addView when attachToParent is true, where a
    // null parent throws.
    View root = inflater.inflate(R.layout.my_activity_other_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityOtherBindBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return and reaches the exception, with id naming the view
    // that was not found.
    missingId: {
      // Lookups run in this order; if several views are missing, only the first one in this order
      // is reported, e.g. iv_qq is named before tv_bind_qq.
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wb;
      ImageView ivWb = ViewBindings.findChildViewById(rootView, id);
      if (ivWb == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.tv_bind_qq;
      TextView tvBindQq = ViewBindings.findChildViewById(rootView, id);
      if (tvBindQq == null) {
        break missingId;
      }

      id = R.id.tv_bind_wb;
      TextView tvBindWb = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWb == null) {
        break missingId;
      }

      id = R.id.tv_bind_wechat;
      TextView tvBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWechat == null) {
        break missingId;
      }

      // Every child was found; the cast throws a ClassCastException if the root is not a
      // LinearLayout.
      return new MyActivityOtherBindBinding((LinearLayout) rootView, barView, ivQq, ivWb, ivWechat,
          tvBindQq, tvBindWb, tvBindWechat);
    }
    // Converts the id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
