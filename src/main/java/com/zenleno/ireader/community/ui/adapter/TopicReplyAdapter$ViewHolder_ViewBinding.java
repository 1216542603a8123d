/*
 * Connects a TopicReplyAdapter.ViewHolder to the seven views of one reply row and later detaches
 * them. The constructor looks up each view by id inside the given row view and stores it in the
 * holder's field. unbind then drops the stored target and nulls those fields, and it may be called
 * only once.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.user.ui.widget.LevelView;

public class TopicReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicReplyAdapter.ViewHolder target;

  @UiThread
  public TopicReplyAdapter$ViewHolder_ViewBinding(TopicReplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row or the
    // view is not of the stated class, so a layout change shows up here at bind time.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvThumbNum = Utils.findRequiredViewAsType(source, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicReplyAdapter.ViewHolder target = this.target;
    // The target is nulled just below, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.levelView = null;
    target.tvTo = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvThumbNum = null;
  }
}
