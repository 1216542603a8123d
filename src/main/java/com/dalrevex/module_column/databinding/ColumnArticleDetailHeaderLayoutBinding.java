/*
 * Gives typed access to the views of the column article detail header layout, so callers skip
 * repeated id lookups. A caller gets an instance from inflate, which inflates the layout and
 * passes its root to bind, or calls bind directly on a root that already exists. bind looks up
 * nineteen children by id in a fixed order. It wraps the comment_select_cl child in its own
 * ColumnCommentHeaderLayoutBinding, so one call covers both the header and the radio controls
 * nested inside it. The private constructor only stores references that bind has already checked
 * for null.
 */
package com.dalrevex.module_column.databinding;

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

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.modulecommon.ui.widget.CustomWebView;

import androidx.viewbinding.ViewBinding;

public final class ColumnArticleDetailHeaderLayoutBinding implements ViewBinding {
  /**
   * bind stores the same view it was given here, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleTitleTv;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final CustomAvatarView authorAvatarCav;

  @NonNull
  public final TextView authorNameTv;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView columnInfoTv;

  @NonNull
  public final TextView columnTitleTv;

  /**
   * Holds a nested binding, not a view; its getRoot is the comment_select_cl view, and its own
   * fields reach the title and radio buttons inside that subtree.
   */
  @NonNull
  public final ColumnCommentHeaderLayoutBinding commentSelectCl;

  @NonNull
  public final CustomWebView contentCwv;

  @NonNull
  public final TextView giftTv;

  @NonNull
  public final CustomAvatarView headerCav;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout relationLl;

  @NonNull
  public final TextView rewardCountTv;

  @NonNull
  public final LinearLayout rewardLl;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView urgeTv;

  /**
   * Private, so an instance comes only from bind, which has confirmed that every argument is
   * non-null and found under the same root.
   */
  private ColumnArticleDetailHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleTitleTv, @NonNull TextView attentionTv,
      @NonNull CustomAvatarView authorAvatarCav, @NonNull TextView authorNameTv,
      @NonNull TextView authorTv, @NonNull ImageView bgIv, @NonNull TextView columnInfoTv,
      @NonNull TextView columnTitleTv, @NonNull ColumnCommentHeaderLayoutBinding commentSelectCl,
      @NonNull CustomWebView contentCwv, @NonNull TextView giftTv,
      @NonNull CustomAvatarView headerCav, @NonNull View lineView,
      @NonNull LinearLayout relationLl, @NonNull TextView rewardCountTv,
      @NonNull LinearLayout rewardLl, @NonNull TextView rewardTv, @NonNull TextView timeTv,
      @NonNull TextView urgeTv) {
    this.rootView = rootView;
    this.articleTitleTv = articleTitleTv;
    this.attentionTv = attentionTv;
    this.authorAvatarCav = authorAvatarCav;
    this.authorNameTv = authorNameTv;
    this.authorTv = authorTv;
    this.bgIv = bgIv;
    this.columnInfoTv = columnInfoTv;
    this.columnTitleTv = columnTitleTv;
    this.commentSelectCl = commentSelectCl;
    this.contentCwv = contentCwv;
    this.giftTv = giftTv;
    this.headerCav = headerCav;
    this.lineView = lineView;
    this.relationLl = relationLl;
    this.rewardCountTv = rewardCountTv;
    this.rewardLl = rewardLl;
    this.rewardTv = rewardTv;
    this.timeTv = timeTv;
    this.urgeTv = urgeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must attach it.
   */
  @NonNull
  public static ColumnArticleDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnArticleDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent but still return the layout's own root rather than parent, and bind needs that root
    // to find its children. parent must be non-null whenever attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.column_article_detail_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the views beneath rootView one id at a time and stops at the first one that is
   * absent; rootView itself must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ColumnArticleDetailHeaderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // When a lookup fails and breaks out of this labeled block, id still holds the id just tried;
    // if no lookup fails, the method returns from inside the block.
    missingId: {
      id = R.id.article_title_tv;
      TextView articleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleTv == null) {
        break missingId;
      }

      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.author_avatar_cav;
      CustomAvatarView authorAvatarCav = ViewBindings.findChildViewById(rootView, id);
      if (authorAvatarCav == null) {
        break missingId;
      }

      id = R.id.author_name_tv;
      TextView authorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (authorNameTv == null) {
        break missingId;
      }

      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.column_info_tv;
      TextView columnInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (columnInfoTv == null) {
        break missingId;
      }

      id = R.id.column_title_tv;
      TextView columnTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (columnTitleTv == null) {
        break missingId;
      }

      // Looked up as a plain View and then bound; ColumnCommentHeaderLayoutBinding.bind casts it
      // to ConstraintLayout and checks its own children, so a child missing there throws from that
      // nested call naming the child's id, not comment_select_cl.
      id = R.id.comment_select_cl;
      View commentSelectCl = ViewBindings.findChildViewById(rootView, id);
      if (commentSelectCl == null) {
        break missingId;
      }
      ColumnCommentHeaderLayoutBinding binding_commentSelectCl = ColumnCommentHeaderLayoutBinding.bind(commentSelectCl);

      id = R.id.content_cwv;
      CustomWebView contentCwv = ViewBindings.findChildViewById(rootView, id);
      if (contentCwv == null) {
        break missingId;
      }

      id = R.id.gift_tv;
      TextView giftTv = ViewBindings.findChildViewById(rootView, id);
      if (giftTv == null) {
        break missingId;
      }

      id = R.id.header_cav;
      CustomAvatarView headerCav = ViewBindings.findChildViewById(rootView, id);
      if (headerCav == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.relation_ll;
      LinearLayout relationLl = ViewBindings.findChildViewById(rootView, id);
      if (relationLl == null) {
        break missingId;
      }

      id = R.id.reward_count_tv;
      TextView rewardCountTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardCountTv == null) {
        break missingId;
      }

      id = R.id.reward_ll;
      LinearLayout rewardLl = ViewBindings.findChildViewById(rootView, id);
      if (rewardLl == null) {
        break missingId;
      }

      id = R.id.reward_tv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.urge_tv;
      TextView urgeTv = ViewBindings.findChildViewById(rootView, id);
      if (urgeTv == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null; the cast throws
      // ClassCastException if the inflated root is some other type.
      return new ColumnArticleDetailHeaderLayoutBinding((ConstraintLayout) rootView, articleTitleTv,
          attentionTv, authorAvatarCav, authorNameTv, authorTv, bgIv, columnInfoTv, columnTitleTv,
          binding_commentSelectCl, contentCwv, giftTv, headerCav, lineView, relationLl,
          rewardCountTv, rewardLl, rewardTv, timeTv, urgeTv);
    }
    // Example: if article_title_tv is found but attention_tv is not, the block breaks with id
    // equal to R.id.attention_tv, getResourceName turns it into that view's full resource name,
    // and the message ends with it. Lookups after the first gap never run, so one call reports
    // only one missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
