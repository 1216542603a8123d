/*
 * Binds the four share TextViews of dialog_share_layout to public fields. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent only on request, and then call
 * bind. bind looks up each view by id and throws NullPointerException naming the first id it
 * cannot find.
 */
package com.dalrevex.libfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.libfeatures.R;

/**
 * Binding of dialog_share_layout: the four share targets of ShareDialog.
 */
public final class DialogShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qq;

  @NonNull
  public final TextView sina;

  @NonNull
  public final TextView wechatFriends;

  @NonNull
  public final TextView wechatMoments;

  private DialogShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView qq,
      @NonNull TextView sina, @NonNull TextView wechatFriends, @NonNull TextView wechatMoments) {
    this.rootView = rootView;
    this.qq = qq;
    this.sina = sina;
    this.wechatFriends = wechatFriends;
    this.wechatMoments = wechatMoments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, so bind
    // sees the right view. When attachToParent is true, the parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.qq;
      TextView qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.sina;
      TextView sina = ViewBindings.findChildViewById(rootView, id);
      if (sina == null) {
        break missingId;
      }

      id = R.id.wechat_friends;
      TextView wechatFriends = ViewBindings.findChildViewById(rootView, id);
      if (wechatFriends == null) {
        break missingId;
      }

      id = R.id.wechat_moments;
      TextView wechatMoments = ViewBindings.findChildViewById(rootView, id);
      if (wechatMoments == null) {
        break missingId;
      }

      return new DialogShareLayoutBinding((LinearLayout) rootView, qq, sina, wechatFriends,
          wechatMoments);
    }
    // id still holds the last id tried: if wechat_friends is missing, qq and sina were found and
    // the message names wechat_friends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
