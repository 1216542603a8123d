/*
 * Gives typed access to the my_item_event layout, a CustomQMUILinearLayout root holding a poster
 * image and a title text. inflate creates the views from the layout resource and bind resolves the
 * two children by id. A binding is returned only when both are found; otherwise bind throws,
 * naming the first missing id.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemEventBinding implements ViewBinding {
  @NonNull
  private final CustomQMUILinearLayout root;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final TextView tvTitle;

  private MyItemEventBinding(@NonNull CustomQMUILinearLayout root, @NonNull ImageView ivPoster,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivPoster = ivPoster;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CustomQMUILinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; if attachToParent is true it is
    // attached below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.my_item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemEventBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CustomQMUILinearLayout; any other root
      // type throws ClassCastException here.
      return new MyItemEventBinding((CustomQMUILinearLayout) rootView, ivPoster, tvTitle);
    }
    // With iv_poster absent, tv_title is never searched and the message names iv_poster, since id
    // is set just before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
