/*
 * Binds a ChapterReplyActivity's bar, list, refresh layout, bottom bar, chapter header and two
 * text views, and routes clicks on tv_comment to target.onViewClicked through a debouncing
 * listener. Only tv_comment gets a listener; tv_send is bound as a field without one. The
 * tv_comment view is kept in commentView so unbind can remove its listener. unbind clears all
 * seven activity fields and may run only once.
 */
package com.zenleno.ireader.book.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class ChapterReplyActivity_ViewBinding implements Unbinder {
  private ChapterReplyActivity target;

  /**
   * Only clickable view bound here; kept so unbind can detach its listener.
   */
  private View commentView;

  @UiThread
  public ChapterReplyActivity_ViewBinding(ChapterReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChapterReplyActivity_ViewBinding(final ChapterReplyActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.bar_view, "field 'barView'", BarView.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    View view;
    // A single lookup serves both the tvComment field and the click handler, so both refer to the
    // same view.
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, com.zenleno.ireader.R.id.tv_comment, "field 'tvComment'", TextView.class);
    commentView = view;
    // Clicks go to onViewClicked with the clicked view, after the debouncing listener filters
    // rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; any click handling for tv_send must be set up by the activity itself.
    target.tvSend = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_send, "field 'tvSend'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // Must be a ConstraintLayout in the layout, or the typed lookup throws.
    target.headerToNovelChapter = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.header_to_novel_chapter, "field 'headerToNovelChapter'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterReplyActivity target = this.target;
    // Throws if unbind has already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.rvList = null;
    target.mFreshView = null;
    target.tvComment = null;
    target.tvSend = null;
    target.rlBottom = null;
    target.headerToNovelChapter = null;

    // Detaches the listener so the view no longer holds the anonymous listener that captures the
    // activity.
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
