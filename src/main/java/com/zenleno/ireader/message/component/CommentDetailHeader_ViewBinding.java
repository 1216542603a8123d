/*
 * Binds each CommentDetailHeader view field to the child view with the matching id, and routes
 * clicks on the more icon, the "more" text and the poster to the header's onViewClicked. The three
 * clickable views are also kept here so that unbind can detach their listeners after nulling every
 * view field.
 */
package com.zenleno.ireader.message.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.user.ui.widget.LevelView;
import com.zenleno.ireader.user.ui.widget.TagView;
import com.zenleno.libbase.widget.ImagePressedView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentDetailHeader_ViewBinding implements Unbinder {
  private CommentDetailHeader target;

  private View bookMoreView;
  private View moreView;
  private View posterView;

  /**
   * Uses the header itself as the root view to search, since its children are inflated inside it.
   */
  @UiThread
  public CommentDetailHeader_ViewBinding(CommentDetailHeader target) {
    this(target, target);
  }

  @UiThread
  public CommentDetailHeader_ViewBinding(CommentDetailHeader target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted field and method names in the message, if the
    // id is absent. The cast that follows throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.iv_book_more, "field 'ivBookMore' and method 'onViewClicked'");
    target.ivBookMore = Utils.castView(view, R.id.iv_book_more, "field 'ivBookMore'", ImagePressedView.class);
    bookMoreView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_poster, "field 'ivPoster' and method 'onViewClicked'");
    target.ivPoster = Utils.castView(view, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    posterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailHeader target = this.target;
    // Clearing target first makes a second unbind call throw rather than act on a header already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBookMore = null;
    target.ivHead = null;
    target.tvName = null;
    target.tagView = null;
    target.levelView = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvMore = null;
    target.tvNovel = null;
    target.tvAuthor = null;
    target.ivPoster = null;

    // Listeners are removed after the fields are nulled so the views no longer hold a reference
    // back to the released header.
    bookMoreView.setOnClickListener(null);
    bookMoreView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    posterView.setOnClickListener(null);
    posterView = null;
  }
}
