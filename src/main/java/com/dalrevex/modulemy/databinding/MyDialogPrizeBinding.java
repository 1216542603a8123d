/*
 * Binds my_dialog_prize, a RelativeLayout root containing a close ImageView, a nested
 * RelativeLayout (rl_content) and two TextViews for confirm and prize. Both inflate overloads
 * reach bind, which resolves the four ids in order and returns the binding only when every one is
 * present.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyDialogPrizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * A child found by rl_content, separate from rootView even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView prizeText;

  private MyDialogPrizeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImage,
      @NonNull RelativeLayout contentLayout, @NonNull TextView confirmText,
      @NonNull TextView prizeText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.confirmText = confirmText;
    this.prizeText = prizeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attachment happens through addView,
    // which dereferences parent.
    View root = inflater.inflate(R.layout.my_dialog_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogPrizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so the error path below knows which view was absent. For
    // example, a missing tv_confirm leaves id at R.id.tv_confirm after iv_close and rl_content
    // succeed.
    missingId: {
      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView prizeText = ViewBindings.findChildViewById(rootView, id);
      if (prizeText == null) {
        break missingId;
      }

      return new MyDialogPrizeBinding((RelativeLayout) rootView, closeImage, contentLayout,
          confirmText, prizeText);
    }
    // Turns the numeric id into its resource name, so the thrown message identifies the view by
    // name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
