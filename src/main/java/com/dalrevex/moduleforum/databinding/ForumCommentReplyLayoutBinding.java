/*
 * Binds the comment reply layout, a LinearLayout holding a recycler and a bottom feedback bar.
 * bind locates the bar's container under bottom_cl and hands it to
 * CommonBottomFeedbackLayoutBinding.bind from the common module, nesting that binding. It then
 * finds the recycler under srv.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.databinding.CommonBottomFeedbackLayoutBinding;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.moduleforum.R;

/**
 * 评论回复:ForumCommentReplyLayoutBinding;
 */
public final class ForumCommentReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Nested binding; the bar's own views are reached through it rather than through this class.
   */
  @NonNull
  public final CommonBottomFeedbackLayoutBinding feedbackBinding;

  @NonNull
  public final SmartRecyclerView recyclerView;

  private ForumCommentReplyLayoutBinding(@NonNull LinearLayout rootLayout,
                                         @NonNull CommonBottomFeedbackLayoutBinding feedbackBinding,
                                         @NonNull SmartRecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.feedbackBinding = feedbackBinding;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ForumCommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumCommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent needs it non-null for addView.
    View root = inflater.inflate(R.layout.forum_comment_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumCommentReplyLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Same bottom_cl id as in the thread detail layout, but here its contents are bound with the
      // common module's feedback binding instead of ForumCommentBottomLayoutBinding.
      id = R.id.bottom_cl;
      View bottom_cl = ViewBindings.findChildViewById(rootView, id);
      if (bottom_cl == null) {
        break missingId;
      }
      // Called before srv is searched, so any exception thrown inside it propagates first and does
      // not come from the handler below.
      CommonBottomFeedbackLayoutBinding feedbackBinding = CommonBottomFeedbackLayoutBinding.bind(bottom_cl);

      id = R.id.srv;
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ForumCommentReplyLayoutBinding((LinearLayout) rootView, feedbackBinding,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
