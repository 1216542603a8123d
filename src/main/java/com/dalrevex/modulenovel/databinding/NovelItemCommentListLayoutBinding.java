/*
 * Binds the novel_item_comment_list_layout hierarchy to thirteen typed, final child fields. The
 * two inflate overloads and a direct bind call all converge on bind, which checks each child id in
 * a fixed order and throws for the first one that is missing. Beside the lookups in the details
 * variant in this package, it also requires divider_view as a plain View and image_giv as a
 * GrideImageView.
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
import com.dalrevex.modulecommon.ui.widget.GrideImageView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemCommentListLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts it to ConstraintLayout, so another root type fails
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each child field is final and non-null after bind, pointing into this object's own root.
   */
  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final AvatarFrameView avatarFrameView;

  @NonNull
  public final ImageView bestImage;

  @NonNull
  public final FormatContentView contentView;

  /**
   * Held as a plain View, so any widget type under divider_view satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  /**
   * Typed as GrideImageView; the image_giv id must carry that type, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final GrideImageView imageGridView;

  @NonNull
  public final CustomLevelView levelView;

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
   * Private so that bind, having null-checked every lookup, is the sole source of instances.
   */
  private NovelItemCommentListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authorImage, @NonNull AvatarFrameView avatarFrameView,
      @NonNull ImageView bestImage, @NonNull FormatContentView contentView,
      @NonNull View dividerView, @NonNull GrideImageView imageGridView,
      @NonNull CustomLevelView levelView, @NonNull TextView likeNumberText,
      @NonNull TextView nicknameText, @NonNull ImageView onlineImage,
      @NonNull TextView replyNumberText, @NonNull TextView timeText, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.authorImage = authorImage;
    this.avatarFrameView = avatarFrameView;
    this.bestImage = bestImage;
    this.contentView = contentView;
    this.dividerView = dividerView;
    this.imageGridView = imageGridView;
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
    // Always the same view bind received; no new inflation happens here.
    return rootView;
  }

  @NonNull
  public static NovelItemCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; whether it gets attached
    // depends only on attachToParent.
    View root = inflater.inflate(R.layout.novel_item_comment_list_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here. Adding happens before bind, so a missing child throws after
      // the root is already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in order, author_iv first and top_iv last. If best_iv is missing, lookups stop
   * there and best_iv is named even when later ids are absent too.
   */
  @NonNull
  public static NovelItemCommentListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A break jumps past the return to the error path, with id left on the failing child.
    missingId: {
      id = R.id.author_iv;
      // The lookup searches descendants of rootView only; a non-ViewGroup root returns null here
      // and fails immediately.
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

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.image_giv;
      GrideImageView imageGridView = ViewBindings.findChildViewById(rootView, id);
      if (imageGridView == null) {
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

      // Reached only after all thirteen lookups succeed; the arguments line up with the
      // constructor's parameter order.
      return new NovelItemCommentListLayoutBinding((ConstraintLayout) rootView, authorImage,
          avatarFrameView, bestImage, contentView, dividerView, imageGridView, levelView,
          likeNumberText, nicknameText, onlineImage, replyNumberText, timeText, topImage);
    }
    // id is the last value assigned before the break, so getResourceName names exactly the child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle a mismatch between layout and binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
