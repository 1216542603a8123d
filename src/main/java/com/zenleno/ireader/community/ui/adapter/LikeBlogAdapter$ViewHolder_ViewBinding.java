/*
 * Connects each view field of a LikeBlogAdapter.ViewHolder to its child in the row layout, and
 * clears those references again on unbind. ButterKnife.bind in the holder's constructor finds this
 * class by its name, so the constructor runs once per holder, before convertItem reads any field.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;

public class LikeBlogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LikeBlogAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing or the view has a different type, and the error names
   * the field given in the string. A row layout must therefore contain all eight ids.
   */
  @UiThread
  public LikeBlogAdapter$ViewHolder_ViewBinding(LikeBlogAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.ivReplyExtra = Utils.findRequiredViewAsType(source, R.id.iv_reply_extra, "field 'ivReplyExtra'", ImageView.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Setting target to null before clearing the fields makes a second unbind call throw instead
    // of quietly succeeding.
    LikeBlogAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this, the holder no longer holds any of the row's views, so a later convertItem on
    // this holder would hit null fields.
    target.ivHead = null;
    target.tvName = null;
    target.tvType = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvReply = null;
    target.ivReplyExtra = null;
    target.llReply = null;
  }
}
