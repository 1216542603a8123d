/*
 * Wraps the novel_header_topic_detail layout, a LinearLayout holding a poster ImageView and a
 * description TextView, and exposes both as final fields. The inflate overloads build the tree and
 * call bind. bind finds each child by id and throws on the first one absent, so both fields are
 * always set on a returned binding.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelHeaderTopicDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its LinearLayout type is fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final TextView tvDesc;

  private NovelHeaderTopicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPoster, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelHeaderTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHeaderTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below attaches by hand, and throws a
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.novel_header_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHeaderTopicDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      // iv_poster is checked first, so it is the one reported if both views are missing.
      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here.
      return new NovelHeaderTopicDetailBinding((LinearLayout) rootView, ivPoster, tvDesc);
    }
    // Resolves the failed id's resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
