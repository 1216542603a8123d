/*
 * Gives typed access to five child views of my_notice_news_detail_header_layout under a
 * ConstraintLayout root: three TextViews, a CustomWebView and a plain View. Inflating passes the
 * new root to bind. bind checks the five ids in turn and builds the binding only if all of them
 * resolve; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CustomWebView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyNoticeNewsDetailHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final CustomWebView contentCwv;

  /**
   * Typed only as View, so any view class carrying the line_view id satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  private final ConstraintLayout rootView;

  private MyNoticeNewsDetailHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentCountTv, @NonNull CustomWebView contentCwv, @NonNull View lineView,
      @NonNull TextView timeTv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commentCountTv = commentCountTv;
    this.contentCwv = contentCwv;
    this.lineView = lineView;
    this.timeTv = timeTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNoticeNewsDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNoticeNewsDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root LayoutParams for that
    // parent while still returning the root itself. Attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.my_notice_news_detail_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNoticeNewsDetailHeaderLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on a miss it names that view in the error.
    int id;
    // The five lookups share one id variable. Each assignment comes before its lookup, so a break
    // leaves id on the id that just failed.
    missingId: {
      id = R.id.comment_count_tv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.content_cwv;
      CustomWebView contentCwv = ViewBindings.findChildViewById(rootView, id);
      if (contentCwv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all five views were found; it throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new MyNoticeNewsDetailHeaderLayoutBinding((ConstraintLayout) rootView, commentCountTv,
          contentCwv, lineView, timeTv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
