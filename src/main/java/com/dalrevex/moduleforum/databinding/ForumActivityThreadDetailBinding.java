/*
 * Binds the post detail layout. inflate builds the view tree and passes its root to bind. bind
 * finds the recycler and title bar directly. For the bottom bar and the comment sort header, it
 * finds their container views and delegates to ForumCommentBottomLayoutBinding.bind and
 * ForumCommentHeaderLayoutBinding.bind. The resulting object nests those two bindings, so the
 * bottom bar's text views are reached through bottomBinding and the sort buttons through
 * headerBinding.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.moduleforum.R;

/**
 * 帖子详情:ForumActivityThreadDetailBinding;
 */
public final class ForumActivityThreadDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final SmartRecyclerView recyclerView;

  @NonNull
  public final CommonTitleBarView titleBarView;

  @NonNull
  public final ForumCommentBottomLayoutBinding bottomBinding;

  @NonNull
  public final ForumCommentHeaderLayoutBinding headerBinding;

  /**
   * Same object as rootLayout, since bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout container;

  private ForumActivityThreadDetailBinding(@NonNull ConstraintLayout rootLayout,
                                           @NonNull SmartRecyclerView recyclerView,
                                           @NonNull CommonTitleBarView titleBarView,
                                           @NonNull ForumCommentBottomLayoutBinding bottomBinding,
                                           @NonNull ForumCommentHeaderLayoutBinding headerBinding,
                                           @NonNull ConstraintLayout container) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleBarView = titleBarView;
    this.bottomBinding = bottomBinding;
    this.headerBinding = headerBinding;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ForumActivityThreadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumActivityThreadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; a true attachToParent then requires it to
    // be non-null for addView.
    View root = inflater.inflate(R.layout.forum_activity_thread_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumActivityThreadDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookup order is article_srv, barView, bottom_cl, comment_select_cl; a missing outer view
      // is reported by this method's own exception below.
      id = R.id.article_srv;
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      View bottom_cl = ViewBindings.findChildViewById(rootView, id);
      if (bottom_cl == null) {
        break missingId;
      }
      // Runs before comment_select_cl is searched. If a child such as like_tv is missing inside
      // bottom_cl, the nested bind throws with that child's name, and the handler below is never
      // reached.
      ForumCommentBottomLayoutBinding bottomBinding = ForumCommentBottomLayoutBinding.bind(bottom_cl);

      id = R.id.comment_select_cl;
      View comment_select_cl = ViewBindings.findChildViewById(rootView, id);
      if (comment_select_cl == null) {
        break missingId;
      }
      // The sub-tree under comment_select_cl must have a ConstraintLayout root, because the nested
      // bind casts it before searching.
      ForumCommentHeaderLayoutBinding headerBinding = ForumCommentHeaderLayoutBinding.bind(comment_select_cl);

      // The root view itself serves as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Both the root and container arguments refer to rootView, so the two fields are the same
      // view.
      return new ForumActivityThreadDetailBinding((ConstraintLayout) rootView, recyclerView,
          titleBarView, bottomBinding, headerBinding, container);
    }
    // Only ids of this layout's own direct lookups reach this point; nested failures have already
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
