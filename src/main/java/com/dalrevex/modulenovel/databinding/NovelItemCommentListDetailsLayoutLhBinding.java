/*
 * Binds the novel_item_comment_list_details_layout_lh hierarchy to eleven typed, final child
 * fields. Inflating and binding an existing root both end in bind, which checks each child id in
 * order and throws for the first one it cannot find. Its ids overlap with those of the
 * comment-list binding in this package, but it has no divider_view or image_giv lookups.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemCommentListDetailsLayoutLhBinding implements ViewBinding {
  /**
   * Private, reached only through getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child fields are non-null once construction finishes, and each refers to a view inside
   * rootView.
   */
  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final AvatarFrameView avatarFrameView;

  @NonNull
  public final ImageView bestImage;

  @NonNull
  public final FormatContentView contentView;

  @NonNull
  public final CustomLevelView levelView;

  /**
   * Here like_number_tv is bound as a plain TextView, while the comment-item binding in this
   * package expects a LikeView under the same id name; each class must match its own layout.
   */
  @NonNull
  public final TextView likeNumberText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ImageView onlineImage;

  @NonNull
  public final TextView replyNumberText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView topImage;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private NovelItemCommentListDetailsLayoutLhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authorImage, @NonNull AvatarFrameView avatarFrameView,
      @NonNull ImageView bestImage, @NonNull FormatContentView contentView,
      @NonNull CustomLevelView levelView, @NonNull TextView likeNumberText,
      @NonNull TextView nicknameText, @NonNull ImageView onlineImage,
      @NonNull TextView replyNumberText, @NonNull TextView timeText, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.authorImage = authorImage;
    this.avatarFrameView = avatarFrameView;
    this.bestImage = bestImage;
    this.contentView = contentView;
    this.levelView = levelView;
    this.likeNumberText = likeNumberText;
    this.nicknameText = nicknameText;
    this.onlineImage = onlineImage;
    this.replyNumberText = replyNumberText;
    this.timeText = timeText;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static NovelItemCommentListDetailsLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemCommentListDetailsLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, which keeps the returned view the layout root
    // rather than parent.
    View root = inflater.inflate(R.layout.novel_item_comment_list_details_layout_lh, parent, false);
    if (attachToParent) {
      // Requires a non-null parent in this case; the view is added before bind validates its
      // children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent id in lookup order, from author_iv through top_iv, and reports only
   * that one.
   */
  @NonNull
  public static NovelItemCommentListDetailsLayoutLhBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each break leaves id on the child that failed, and the code after the block uses it for the
    // error message.
    missingId: {
      id = R.id.author_iv;
      // The search covers rootView's descendants, not rootView itself.
      ImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.avatar_frame_view;
      AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.id.best_iv;
      ImageView bestImage = ViewBindings.findChildViewById(rootView, id);
      if (bestImage == null) {
        break missingId;
      }

      id = R.id.content_tv;
      FormatContentView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.level_nlv;
      CustomLevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.like_number_tv;
      TextView likeNumberText = ViewBindings.findChildViewById(rootView, id);
      if (likeNumberText == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.online_tv;
      ImageView onlineImage = ViewBindings.findChildViewById(rootView, id);
      if (onlineImage == null) {
        break missingId;
      }

      id = R.id.reply_number_tv;
      TextView replyNumberText = ViewBindings.findChildViewById(rootView, id);
      if (replyNumberText == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // Runs only if all eleven children were found; the cast is what enforces a ConstraintLayout
      // root.
      return new NovelItemCommentListDetailsLayoutLhBinding((ConstraintLayout) rootView, authorImage,
          avatarFrameView, bestImage, contentView, levelView, likeNumberText, nicknameText,
          onlineImage, replyNumberText, timeText, topImage);
    }
    // Converts the numeric id still held in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, signalling that the layout and these lookups are out of
    // step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
