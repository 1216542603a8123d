/*
 * Binds forum_thread_detail_header_layout: a ConstraintLayout root plus thirteen final references,
 * twelve of them views and one a nested ForumCommentHeaderLayoutBinding. inflate builds the tree
 * and hands it to bind, which resolves each child by id in a fixed order. The first missing id
 * aborts with a NullPointerException naming it, so a returned instance has every field filled.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.CustomWebView;
import com.dalrevex.moduleforum.R;

import androidx.viewbinding.ViewBinding;

public final class ForumThreadDetailHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final LinearLayout categoryLl;

  @NonNull
  public final TextView categoryTv;

  /**
   * Unlike the other fields, this holds a nested binding built from the view with id
   * comment_select_cl, not a view itself.
   */
  @NonNull
  public final ForumCommentHeaderLayoutBinding commentHeader;

  @NonNull
  public final CustomWebView contentCwv;

  @NonNull
  public final AvatarFrameView headerAvatarFrameView;

  /**
   * Filled from iv_achieve_img. This field, achieveLevelTv (tv_achieve_level) and titleTv
   * (tv_title) are named differently from their ids, so search by id when editing the layout.
   */
  @NonNull
  public final ImageView achieveImg;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView achieveLevelTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Arguments are positional and several share a type, so swapping two TextViews here or in the
   * call from bind still compiles but wires the wrong views.
   */
  private ForumThreadDetailHeaderLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull TextView attentionTv, @NonNull TextView authorTv, @NonNull LinearLayout categoryLl,
      @NonNull TextView categoryTv, @NonNull ForumCommentHeaderLayoutBinding commentHeader,
      @NonNull CustomWebView contentCwv, @NonNull AvatarFrameView headerAvatarFrameView,
      @NonNull ImageView achieveImg, @NonNull ImageView levelIv, @NonNull View lineView,
      @NonNull TextView timeTv, @NonNull TextView achieveLevelTv, @NonNull TextView titleTv) {
    this.root = root;
    this.attentionTv = attentionTv;
    this.authorTv = authorTv;
    this.categoryLl = categoryLl;
    this.categoryTv = categoryTv;
    this.commentHeader = commentHeader;
    this.contentCwv = contentCwv;
    this.headerAvatarFrameView = headerAvatarFrameView;
    this.achieveImg = achieveImg;
    this.levelIv = levelIv;
    this.lineView = lineView;
    this.timeTv = timeTv;
    this.achieveLevelTv = achieveLevelTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ForumThreadDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumThreadDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is never attached by the inflater
    // itself.
    View root = inflater.inflate(R.layout.forum_thread_detail_header_layout, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumThreadDetailHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. A break therefore leaves id naming the first view not
    // found, and later ids are never checked.
    missingId: {
      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.category_ll;
      LinearLayout categoryLl = ViewBindings.findChildViewById(rootView, id);
      if (categoryLl == null) {
        break missingId;
      }

      id = R.id.category_tv;
      TextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      // The included header is located by its root id and passed whole to its own binding's bind;
      // the null check has to come first because that bind takes a non-null view.
      id = R.id.comment_select_cl;
      View commentSelectCl = ViewBindings.findChildViewById(rootView, id);
      if (commentSelectCl == null) {
        break missingId;
      }
      ForumCommentHeaderLayoutBinding commentHeaderBinding = ForumCommentHeaderLayoutBinding.bind(commentSelectCl);

      id = R.id.content_cwv;
      // findChildViewById returns its result through a generic cast, so a layout that puts another
      // view type under this id fails with ClassCastException at this assignment.
      CustomWebView contentCwv = ViewBindings.findChildViewById(rootView, id);
      if (contentCwv == null) {
        break missingId;
      }

      id = R.id.header_avatar_frame_view;
      AvatarFrameView headerAvatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (headerAvatarFrameView == null) {
        break missingId;
      }

      id = R.id.iv_achieve_img;
      ImageView ivAchieveImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAchieveImg == null) {
        break missingId;
      }

      id = R.id.level_iv;
      ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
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

      id = R.id.tv_achieve_level;
      TextView tvAchieveLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAchieveLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ForumThreadDetailHeaderLayoutBinding((ConstraintLayout) rootView, attentionTv,
          authorTv, categoryLl, categoryTv, commentHeaderBinding, contentCwv, headerAvatarFrameView,
          ivAchieveImg, levelIv, lineView, timeTv, tvAchieveLevel, tvTitle);
    }
    // The resource name gives package, type and entry, which locates the missing view faster than
    // the raw integer would.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
