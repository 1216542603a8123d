/*
 * Holds typed references to the views of the my_activity_notice_news_detail layout, including a
 * nested binding for an included bottom section. bind finds the list and title bar, then finds the
 * bottom_cl view and delegates its children to MyCommentBottomLayoutBinding.bind. A missing direct
 * child makes it throw, naming the id.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityNoticeNewsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRecyclerView articleSrv;

  @NonNull
  public final CommonTitleBarView barView;

  /**
   * Nested binding built from the bottom_cl view; its own children are looked up and checked by
   * MyCommentBottomLayoutBinding.bind, not by this class.
   */
  @NonNull
  public final MyCommentBottomLayoutBinding bottomLayout;

  /**
   * The same object as rootView, exposed publicly under a second name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private MyActivityNoticeNewsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRecyclerView articleSrv, @NonNull CommonTitleBarView barView,
      @NonNull MyCommentBottomLayoutBinding bottomLayout,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.articleSrv = articleSrv;
    this.barView = barView;
    this.bottomLayout = bottomLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityNoticeNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityNoticeNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_activity_notice_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityNoticeNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.article_srv;
      SmartRecyclerView articleSrv = ViewBindings.findChildViewById(rootView, id);
      if (articleSrv == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      // Found as a plain View because the nested binding takes the view and does its own lookups.
      View bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }
      // Runs only after bottom_cl was found, so the nested bind never gets null; a failure in its
      // own lookups comes from that class, not from the missingId path here.
      MyCommentBottomLayoutBinding bottomLayout = MyCommentBottomLayoutBinding.bind(bottomCl);

      // No lookup is needed: the root itself is this view, and the cast requires it to be a
      // ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new MyActivityNoticeNewsDetailBinding((ConstraintLayout) rootView, articleSrv, barView,
          bottomLayout, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
