/*
 * Resolves the five children of the my_item_message_list_layout ConstraintLayout: info, title and
 * time TextViews, an icon ImageView and a plain View. bind performs the five lookups in a fixed
 * sequence and constructs the binding only when each is found. Otherwise it throws
 * NullPointerException carrying the resource name of the absent id. The inflate overloads only
 * produce the view tree for bind.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemMessageListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ImageView messageIconIv;

  /**
   * Typed as View rather than a subclass, so any element carrying new_view in the layout satisfies
   * the lookup.
   */
  @NonNull
  public final View newView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private MyItemMessageListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoTv, @NonNull ImageView messageIconIv, @NonNull View newView,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.infoTv = infoTv;
    this.messageIconIv = messageIconIv;
    this.newView = newView;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; because attachToRoot is false, inflate returns
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.my_item_message_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemMessageListLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.message_icon_iv;
      ImageView messageIconIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIconIv == null) {
        break missingId;
      }

      id = R.id.new_view;
      // Because the target type is plain View, this lookup can fail only when no view has the id,
      // never through a type mismatch.
      View newView = ViewBindings.findChildViewById(rootView, id);
      if (newView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. infoTv, timeTv and titleTv share
      // the TextView type, so a swap would still compile.
      return new MyItemMessageListLayoutBinding((ConstraintLayout) rootView, infoTv, messageIconIv,
          newView, timeTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
