/*
 * Wraps the inflated forum_item_top_thread_layout tree, exposing its RelativeLayout root and one
 * title TextView. Both inflate overloads end in bind, which looks the title up once and fails fast
 * if it is absent.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.moduleforum.R;

import androidx.viewbinding.ViewBinding;

public final class ForumItemTopThreadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView threadTitleTv;

  private ForumItemTopThreadLayoutBinding(@NonNull RelativeLayout root,
      @NonNull TextView threadTitleTv) {
    this.root = root;
    this.threadTitleTv = threadTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ForumItemTopThreadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemTopThreadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with false lets it build layout params from the parent
    // without attaching the root; attaching happens next, and only on request.
    View root = inflater.inflate(R.layout.forum_item_top_thread_layout, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemTopThreadLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.thread_title_tv;
      TextView threadTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (threadTitleTv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ForumItemTopThreadLayoutBinding((RelativeLayout) rootView, threadTitleTv);
    }
    // Reached only by the break, with id still set to the failed lookup, so the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
