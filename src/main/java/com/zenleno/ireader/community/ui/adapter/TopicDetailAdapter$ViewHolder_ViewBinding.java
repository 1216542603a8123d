/*
 * Resolves the subtitle, cover, name, expandable description, and read and shelf buttons of
 * TopicDetailAdapter.ViewHolder from a row view, and nulls them on unbind.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.zenleno.ireader.R;

public class TopicDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; clearing it is what lets a second unbind be detected.
   */
  private TopicDetailAdapter.ViewHolder target;

  @UiThread
  public TopicDetailAdapter$ViewHolder_ViewBinding(TopicDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tv_book_desc must be an ExpandableTextView in the layout, or this typed lookup fails.
    target.tvBookDesc = Utils.findRequiredViewAsType(source, R.id.tv_book_desc, "field 'tvBookDesc'", ExpandableTextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailAdapter.ViewHolder target = this.target;
    if (target == null) {
      // Thrown when unbind runs a second time on the same binder.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvSub = null;
    target.ivPoster = null;
    target.tvName = null;
    target.tvBookDesc = null;
    target.tvRead = null;
    target.tvAdd = null;
  }
}
