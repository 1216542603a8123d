/*
 * Binds the column_item_article_layout, a ConstraintLayout row holding article text, an author
 * avatar and name, a cover image, tag, time, like and comment counts, and a bottom view. bind
 * looks up ten children in a fixed order, records each id before its lookup, and throws on the
 * first one absent. Otherwise it passes all ten to the private constructor, whose final non-null
 * fields make a returned binding complete.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;

import androidx.viewbinding.ViewBinding;

public final class ColumnItemArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleContentTv;

  @NonNull
  public final TextView articleTitleTv;

  @NonNull
  public final CustomAvatarView avatarCav;

  /**
   * Typed only as View, so only plain View operations such as visibility or background apply
   * without a cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView commentTv;

  /**
   * An ImageFilterView from the ConstraintLayout utils package, not a plain ImageView.
   */
  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView usernameTv;

  private ColumnItemArticleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleContentTv, @NonNull TextView articleTitleTv,
      @NonNull CustomAvatarView avatarCav, @NonNull View bottomView, @NonNull TextView commentTv,
      @NonNull ImageFilterView coverIfv, @NonNull TextView likeTv, @NonNull TextView tagTv,
      @NonNull TextView timeTv, @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.articleContentTv = articleContentTv;
    this.articleTitleTv = articleTitleTv;
    this.avatarCav = avatarCav;
    this.bottomView = bottomView;
    this.commentTv = commentTv;
    this.coverIfv = coverIfv;
    this.likeTv = likeTv;
    this.tagTv = tagTv;
    this.timeTv = timeTv;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnItemArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnItemArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the new ConstraintLayout root, which
    // bind needs. The optional addView then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.column_item_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnItemArticleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order matters for reporting. With both tag_tv and time_tv absent, the break happens at
    // tag_tv, so only tag_tv is named. With only username_tv absent, all nine earlier lookups
    // succeed and username_tv is named.
    missingId: {
      id = R.id.article_content_tv;
      // Each lookup covers the root's descendants. The generic return type takes on the declared
      // local type, so a view with this id but a different class fails with ClassCastException
      // rather than returning null.
      TextView articleContentTv = ViewBindings.findChildViewById(rootView, id);
      if (articleContentTv == null) {
        break missingId;
      }

      id = R.id.article_title_tv;
      TextView articleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleTv == null) {
        break missingId;
      }

      id = R.id.avatar_cav;
      CustomAvatarView avatarCav = ViewBindings.findChildViewById(rootView, id);
      if (avatarCav == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // The root cast must match getRoot's ConstraintLayout return type; a layout with another
      // root type fails here.
      return new ColumnItemArticleLayoutBinding((ConstraintLayout) rootView, articleContentTv,
          articleTitleTv, avatarCav, bottomView, commentTv, coverIfv, likeTv, tagTv, timeTv,
          usernameTv);
    }
    // getResourceName gives the full package:type/entry form of the first missing id, which
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
