/*
 * Wraps the inflated novel_item_comment_layout hierarchy so callers get each child widget as a
 * typed final field instead of looking it up by id. Both inflate methods end in bind, and callers
 * holding an already inflated root can call bind directly. bind looks up all nineteen required
 * children in a fixed order, then either builds the object or throws, naming the first child it
 * could not find. The object only holds references and does no view work of its own.
 */
package com.dalrevex.modulenovel.databinding;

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
import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;
import com.dalrevex.modulecommon.ui.widget.ReplyListView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.AudioPlayItemView;
import com.dalrevex.modulenovel.ui.widget.LikeView;

import androidx.viewbinding.ViewBinding;

public final class NovelItemCommentLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the incoming view to ConstraintLayout, so
   * a layout whose root is any other type fails with ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field is public and final: once bind has returned, each one is non-null and stays
   * tied to this single root for the object's lifetime.
   */
  @NonNull
  public final AudioPlayItemView audioPlayView;

  @NonNull
  public final ImageView authorIv;

  @NonNull
  public final AvatarFrameView avatarFrameView;

  /**
   * Found under the content_tv id but typed as FormatContentView, so that id must carry a
   * FormatContentView in this layout.
   */
  @NonNull
  public final FormatContentView contentView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView essenceImage;

  @NonNull
  public final GrideImageView imageGridView;

  @NonNull
  public final CustomLevelView levelNlv;

  /**
   * Found under like_number_tv, yet typed as LikeView; if that id holds another widget type, the
   * assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LikeView likeView;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ImageView onlineTv;

  @NonNull
  public final ReplyListView replyListView;

  @NonNull
  public final TextView replyNumberTv;

  @NonNull
  public final ImageView stickyImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvFansCard;

  @NonNull
  public final View viewTagEnd;

  @NonNull
  public final View viewTagStart;

  /**
   * Private, so the only way to get an instance is bind, which has already null-checked every
   * argument.
   */
  private NovelItemCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioPlayItemView audioPlayView, @NonNull ImageView authorIv,
      @NonNull AvatarFrameView avatarFrameView, @NonNull FormatContentView contentView,
      @NonNull View dividerView, @NonNull ImageView essenceImage,
      @NonNull GrideImageView imageGridView, @NonNull CustomLevelView levelNlv,
      @NonNull LikeView likeView, @NonNull ImageButton moreButton, @NonNull TextView nicknameText,
      @NonNull ImageView onlineTv, @NonNull ReplyListView replyListView,
      @NonNull TextView replyNumberTv, @NonNull ImageView stickyImage, @NonNull TextView timeText,
      @NonNull TextView tvFansCard, @NonNull View viewTagEnd, @NonNull View viewTagStart) {
    this.rootView = rootView;
    this.audioPlayView = audioPlayView;
    this.authorIv = authorIv;
    this.avatarFrameView = avatarFrameView;
    this.contentView = contentView;
    this.dividerView = dividerView;
    this.essenceImage = essenceImage;
    this.imageGridView = imageGridView;
    this.levelNlv = levelNlv;
    this.likeView = likeView;
    this.moreButton = moreButton;
    this.nicknameText = nicknameText;
    this.onlineTv = onlineTv;
    this.replyListView = replyListView;
    this.replyNumberTv = replyNumberTv;
    this.stickyImage = stickyImage;
    this.timeText = timeText;
    this.tvFansCard = tvFansCard;
    this.viewTagEnd = viewTagEnd;
    this.viewTagStart = viewTagStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received, not a new inflation, so repeated calls give the same
    // instance.
    return rootView;
  }

  @NonNull
  public static NovelItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout attributes have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so the call returns the layout's own root rather than
    // parent; parent still supplies layout params, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.novel_item_comment_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The root is added before bind runs,
      // so a missing child throws while the root already sits in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose children carry these ids and types. Lookups stop at the first failure:
   * with audio_apiv and time_tv both absent, only audio_apiv is reported.
   */
  @NonNull
  public static NovelItemCommentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The labeled block routes every failed lookup to the single error path after it. Because the
    // block ends in a return, the code after it runs only after a break.
    missingId: {
      id = R.id.audio_apiv;
      // findChildViewById searches rootView's children and their descendants, not rootView itself;
      // a root that is not a ViewGroup yields null, so this first lookup fails.
      AudioPlayItemView audioPlayView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayView == null) {
        break missingId;
      }

      id = R.id.author_iv;
      ImageView authorIv = ViewBindings.findChildViewById(rootView, id);
      if (authorIv == null) {
        break missingId;
      }

      id = R.id.avatar_frame_view;
      AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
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

      id = R.id.essence_iv;
      ImageView essenceImage = ViewBindings.findChildViewById(rootView, id);
      if (essenceImage == null) {
        break missingId;
      }

      id = R.id.image_giv;
      GrideImageView imageGridView = ViewBindings.findChildViewById(rootView, id);
      if (imageGridView == null) {
        break missingId;
      }

      id = R.id.level_nlv;
      CustomLevelView levelNlv = ViewBindings.findChildViewById(rootView, id);
      if (levelNlv == null) {
        break missingId;
      }

      id = R.id.like_number_tv;
      LikeView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.more_ibtn;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.online_tv;
      ImageView onlineTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineTv == null) {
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
      ImageView stickyImage = ViewBindings.findChildViewById(rootView, id);
      if (stickyImage == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_fans_card;
      TextView tvFansCard = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCard == null) {
        break missingId;
      }

      id = R.id.view_tag_end;
      View viewTagEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewTagEnd == null) {
        break missingId;
      }

      id = R.id.view_tag_start;
      View viewTagStart = ViewBindings.findChildViewById(rootView, id);
      if (viewTagStart == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the argument order must match the
      // constructor's parameter order exactly.
      return new NovelItemCommentLayoutBinding((ConstraintLayout) rootView, audioPlayView,
          authorIv, avatarFrameView, contentView, dividerView, essenceImage, imageGridView,
          levelNlv, likeView, moreButton, nicknameText, onlineTv, replyListView, replyNumberTv,
          stickyImage, timeText, tvFansCard, viewTagEnd, viewTagStart);
    }
    // id still holds the failed lookup's id, because each break directly follows that id's
    // assignment; getResourceName turns it into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException means the layout and this class disagree; callers are not
    // forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
