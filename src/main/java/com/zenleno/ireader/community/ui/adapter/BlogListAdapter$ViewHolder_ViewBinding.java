/*
 * Finds the sixteen views of a blog-list row by id, casts each one and assigns it to the matching
 * BlogListAdapter.ViewHolder field. Utils.findRequiredViewAsType throws with the field name in its
 * message when an id is absent or the view has a different class. Layout edits must therefore keep
 * every id and view type listed here. unbind may run once: it clears target and then nulls each
 * field.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.text.CenterTextView;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.user.ui.widget.LevelView;

public class BlogListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BlogListAdapter.ViewHolder target;

  @UiThread
  public BlogListAdapter$ViewHolder_ViewBinding(BlogListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The holder field is typed NineGridImageView<ImagePreview>, but the lookup checks only the
    // raw class.
    target.mNglContent = Utils.findRequiredViewAsType(source, R.id.ngl_images, "field 'mNglContent'", NineGridImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.forumMarrowIv = Utils.findRequiredViewAsType(source, R.id.forum_marrow_iv, "field 'forumMarrowIv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // tv_title must be a CenterTextView, because BlogListAdapter calls setPrefixText on it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CenterTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvAudio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
    target.ivOfficial = Utils.findRequiredViewAsType(source, R.id.iv_official, "field 'ivOfficial'", ImageView.class);
    // reply_tv, top_title_tv and tv_bottom_time are the views convertItem turns on for posts that
    // carry audio.
    target.replyTv = Utils.findRequiredViewAsType(source, R.id.reply_tv, "field 'replyTv'", TextView.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.tvBottomTime = Utils.findRequiredViewAsType(source, R.id.tv_bottom_time, "field 'tvBottomTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogListAdapter.ViewHolder target = this.target;
    // Repeat calls throw, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the holder no longer references this row's views.
    target.mNglContent = null;
    target.ivHead = null;
    target.forumMarrowIv = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvLike = null;
    target.tvComment = null;
    target.tvAudio = null;
    target.tvTag = null;
    target.levelView = null;
    target.ivOfficial = null;
    target.replyTv = null;
    target.topTitleTv = null;
    target.tvBottomTime = null;
  }
}
