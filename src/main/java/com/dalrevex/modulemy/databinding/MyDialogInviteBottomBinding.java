/*
 * Binds the my_dialog_invite_bottom layout: a LinearLayout root and four TextViews with ids
 * tv_pic, tv_qq, tv_wechat and tv_weibo. inflate creates the view tree and hands it to bind, which
 * resolves each id under the root and either returns the binding or throws.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyDialogInviteBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView picText;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final TextView wechatText;

  @NonNull
  public final TextView weiboText;

  private MyDialogInviteBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView picText,
      @NonNull TextView qqText, @NonNull TextView wechatText, @NonNull TextView weiboText) {
    this.rootView = rootView;
    this.picText = picText;
    this.qqText = qqText;
    this.wechatText = wechatText;
    this.weiboText = weiboText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogInviteBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogInviteBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params. Attaching is done by addView,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.my_dialog_invite_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogInviteBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The label lets every failed lookup jump to the shared error path below, with id holding the
    // resource that was missing. Reaching the return means all four views exist.
    missingId: {
      id = R.id.tv_pic;
      TextView picText = ViewBindings.findChildViewById(rootView, id);
      if (picText == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView qqText = ViewBindings.findChildViewById(rootView, id);
      if (qqText == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView wechatText = ViewBindings.findChildViewById(rootView, id);
      if (wechatText == null) {
        break missingId;
      }

      id = R.id.tv_weibo;
      TextView weiboText = ViewBindings.findChildViewById(rootView, id);
      if (weiboText == null) {
        break missingId;
      }

      return new MyDialogInviteBottomBinding((LinearLayout) rootView, picText, qqText, wechatText,
          weiboText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the thrown
    // message names the absent view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
