/*
 * Binds the novel_dialog_chapter_comment layout, with a LinearLayout root, to a title bar, a
 * comment-count text, a SmartRecyclerView and a nested binding for the bottom section included in
 * it. bind looks up baseToolBar, bottom_cl, comment_count_tv and srv in that order and throws a
 * NullPointerException naming the first one missing. The nested binding is created inside bind
 * from the found bottom_cl view.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.databinding.CommonBottomFeedbackLayoutBinding;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogChapterCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView baseToolBar;

  /**
   * Holds the binding of the included bottom layout rather than a view; the included views are
   * reached through this binding's own fields.
   */
  @NonNull
  public final CommonBottomFeedbackLayoutBinding bottomCl;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final SmartRecyclerView srv;

  private NovelDialogChapterCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView baseToolBar, @NonNull CommonBottomFeedbackLayoutBinding bottomCl,
      @NonNull TextView commentCountTv, @NonNull SmartRecyclerView srv) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.bottomCl = bottomCl;
    this.commentCountTv = commentCountTv;
    this.srv = srv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogChapterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   * It is inflated unattached so the layout's own LinearLayout is what gets bound.
   */
  @NonNull
  public static NovelDialogChapterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_dialog_chapter_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout, or the cast throws ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  public static NovelDialogChapterCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // A failed lookup breaks out here, leaving id set to the id that failed for the exception
    // message.
    missingId: {
      id = R.id.baseToolBar;
      CommonTitleBarView baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      View bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }
      // The nested binding is built as soon as bottom_cl is found, before comment_count_tv and srv
      // are checked, and is discarded if either of those is missing.
      CommonBottomFeedbackLayoutBinding binding_bottomCl = CommonBottomFeedbackLayoutBinding.bind(bottomCl);

      id = R.id.comment_count_tv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      return new NovelDialogChapterCommentBinding((LinearLayout) rootView, baseToolBar,
          binding_bottomCl, commentCountTv, srv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
