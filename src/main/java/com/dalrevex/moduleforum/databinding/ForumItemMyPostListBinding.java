/*
 * Holds typed references to the views of a forum post list item with a ConstraintLayout root,
 * including two FormatContentViews, an image grid, several TextViews, a more button and a divider.
 * inflate produces the tree, and bind resolves nine children by id, one after another, stopping at
 * the first that is missing. The private constructor only stores the values, so every public field
 * of a returned binding refers to a view in the same tree that getRoot returns.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;
import com.dalrevex.moduleforum.R;

import androidx.viewbinding.ViewBinding;

public final class ForumItemMyPostListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormatContentView contentFcv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final GrideImageView imageGiv;

  /**
   * A plain TextView here, whereas the comment item layout holds a ForumLikeView under the same
   * like_number_tv id, so the view types in the two layouts must not be swapped.
   */
  @NonNull
  public final TextView likeNumberTv;

  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final FormatContentView replyFcv;

  @NonNull
  public final TextView replyNumberTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so a binding is created only by bind once all nine views are found.
   */
  private ForumItemMyPostListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormatContentView contentFcv, @NonNull View dividerView,
      @NonNull GrideImageView imageGiv, @NonNull TextView likeNumberTv,
      @NonNull ImageButton moreIbtn, @NonNull FormatContentView replyFcv,
      @NonNull TextView replyNumberTv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentFcv = contentFcv;
    this.dividerView = dividerView;
    this.imageGiv = imageGiv;
    this.likeNumberTv = likeNumberTv;
    this.moreIbtn = moreIbtn;
    this.replyFcv = replyFcv;
    this.replyNumberTv = replyNumberTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemMyPostListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no container-generated layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemMyPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by hand afterwards, which throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.forum_item_my_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, when title_tv is the only absent view, the eight earlier lookups succeed, the
   * ninth breaks, and the exception names title_tv. A view of the wrong type at any of these ids
   * throws ClassCastException instead.
   */
  @NonNull
  public static ForumItemMyPostListBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      id = R.id.content_fcv;
      FormatContentView contentFcv = ViewBindings.findChildViewById(rootView, id);
      if (contentFcv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.image_giv;
      GrideImageView imageGiv = ViewBindings.findChildViewById(rootView, id);
      if (imageGiv == null) {
        break missingId;
      }

      id = R.id.like_number_tv;
      TextView likeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNumberTv == null) {
        break missingId;
      }

      id = R.id.more_ibtn;
      ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
      if (moreIbtn == null) {
        break missingId;
      }

      id = R.id.reply_fcv;
      FormatContentView replyFcv = ViewBindings.findChildViewById(rootView, id);
      if (replyFcv == null) {
        break missingId;
      }

      id = R.id.reply_number_tv;
      TextView replyNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (replyNumberTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked only here, after all children have been found.
      return new ForumItemMyPostListBinding((ConstraintLayout) rootView, contentFcv, dividerView,
          imageGiv, likeNumberTv, moreIbtn, replyFcv, replyNumberTv, timeTv, titleTv);
    }
    // Converts the stored numeric id to its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
