/*
 * Holds typed references to the views of the forum comment item layout, whose root is a
 * ConstraintLayout. Both inflate overloads turn the layout resource into a view tree and hand it
 * to bind. bind looks up fifteen child views by id and passes them, with the root, to the private
 * constructor. A binding therefore exists only when every one of those views is present, and
 * callers then read the public final fields or getRoot.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;
import com.dalrevex.modulecommon.ui.widget.ReplyListView;
import com.dalrevex.moduleforum.R;
import com.dalrevex.moduleforum.ui.widget.ForumLikeView;

import androidx.viewbinding.ViewBinding;

public final class ForumItemCommentLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated item, kept private and exposed only through getRoot; the public child
   * fields below all refer to views inside this same tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avatarFrameView;

  @NonNull
  public final FormatContentView contentTv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView essenceIv;

  @NonNull
  public final GrideImageView imageGiv;

  /**
   * Bound to R.id.iv_achieve_img, and achieveLevelTv to R.id.tv_achieve_level, so these field
   * names drop the id prefixes; search the layout by the id, not by the field name.
   */
  @NonNull
  public final ImageView achieveImg;

  @NonNull
  public final ImageView levelIv;

  /**
   * Typed as ForumLikeView even though the name ends in Tv, so the view at like_number_tv must be
   * that class or the lookup throws ClassCastException.
   */
  @NonNull
  public final ForumLikeView likeNumberTv;

  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final TextView nicknameTv;

  /**
   * Looked up under the camel-case id R.id.replyListView, unlike the snake-case ids of the other
   * views.
   */
  @NonNull
  public final ReplyListView replyListView;

  @NonNull
  public final TextView replyNumberTv;

  @NonNull
  public final ImageView stickyIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView achieveLevelTv;

  /**
   * Private, so instances come only from bind after every view has been found; each argument is
   * stored unchanged in the field of the same name.
   */
  private ForumItemCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avatarFrameView, @NonNull FormatContentView contentTv,
      @NonNull View dividerView, @NonNull ImageView essenceIv, @NonNull GrideImageView imageGiv,
      @NonNull ImageView achieveImg, @NonNull ImageView levelIv,
      @NonNull ForumLikeView likeNumberTv, @NonNull ImageButton moreIbtn, @NonNull TextView nicknameTv,
      @NonNull ReplyListView replyListView, @NonNull TextView replyNumberTv,
      @NonNull ImageView stickyIv, @NonNull TextView timeTv, @NonNull TextView achieveLevelTv) {
    this.rootView = rootView;
    this.avatarFrameView = avatarFrameView;
    this.contentTv = contentTv;
    this.dividerView = dividerView;
    this.essenceIv = essenceIv;
    this.imageGiv = imageGiv;
    this.achieveImg = achieveImg;
    this.levelIv = levelIv;
    this.likeNumberTv = likeNumberTv;
    this.moreIbtn = moreIbtn;
    this.nicknameTv = nicknameTv;
    this.replyListView = replyListView;
    this.replyNumberTv = replyNumberTv;
    this.stickyIv = stickyIv;
    this.timeTv = timeTv;
    this.achieveLevelTv = achieveLevelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no container supplies layout params for the root and nothing is
   * attached.
   */
  @NonNull
  public static ForumItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the root itself is returned; a non-null parent
    // still supplies layout params. Attaching is done by hand below, which requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.forum_item_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order. For example, if content_tv and time_tv are both absent, the
   * break fires at content_tv and only that name reaches the exception. A view of the wrong type
   * at any id throws ClassCastException instead.
   */
  @NonNull
  public static ForumItemCommentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      id = R.id.avatar_frame_view;
      AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.id.content_tv;
      FormatContentView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.essence_iv;
      ImageView essenceIv = ViewBindings.findChildViewById(rootView, id);
      if (essenceIv == null) {
        break missingId;
      }

      id = R.id.image_giv;
      GrideImageView imageGiv = ViewBindings.findChildViewById(rootView, id);
      if (imageGiv == null) {
        break missingId;
      }

      id = R.id.iv_achieve_img;
      ImageView achieveImg = ViewBindings.findChildViewById(rootView, id);
      if (achieveImg == null) {
        break missingId;
      }

      id = R.id.level_iv;
      ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.like_number_tv;
      ForumLikeView likeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNumberTv == null) {
        break missingId;
      }

      id = R.id.more_ibtn;
      ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
      if (moreIbtn == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.replyListView;
      ReplyListView replyListView = ViewBindings.findChildViewById(rootView, id);
      if (replyListView == null) {
        break missingId;
      }

      id = R.id.reply_number_tv;
      TextView replyNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (replyNumberTv == null) {
        break missingId;
      }

      id = R.id.sticky_iv;
      ImageView stickyIv = ViewBindings.findChildViewById(rootView, id);
      if (stickyIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_achieve_level;
      TextView achieveLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (achieveLevelTv == null) {
        break missingId;
      }

      // The root is cast only after all children are found, and the cast fails if rootView is not
      // a ConstraintLayout.
      return new ForumItemCommentLayoutBinding((ConstraintLayout) rootView, avatarFrameView,
          contentTv, dividerView, essenceIv, imageGiv, achieveImg, levelIv, likeNumberTv, moreIbtn,
          nicknameTv, replyListView, replyNumberTv, stickyIv, timeTv, achieveLevelTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
