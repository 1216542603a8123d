/*
 * Wires each widget field of a community page row holder to its view in the row layout, and clears
 * those fields again on unbind. The constructor looks up eleven views by id in the given source
 * view and casts each one to its field's type. A layout that lacks any of these ids, or holds a
 * view of another class, therefore fails as soon as the holder is built, not later in convertItem.
 * unbind releases the holder and nulls every field, and it may run only once.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libservice.component.text.SongBoldText;
import com.shuyu.waveview.R;

public class CommunityPageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which is how a repeated unbind is detected.
   */
  private CommunityPageAdapter.ViewHolder target;

  @UiThread
  public CommunityPageAdapter$ViewHolder_ViewBinding(CommunityPageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, and the quoted
    // field name appears in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivComment = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.iv_comment, "field 'ivComment'", ModeImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.zenleno.libservice.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvTitleHead = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_title_head, "field 'tvTitleHead'", SongBoldText.class);
    target.tvHeadMore = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_head_more, "field 'tvHeadMore'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.llHead = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityPageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so a later unbind call sees
    // null and throws instead of clearing twice.
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.ivComment = null;
    target.tvCount = null;
    target.llContent = null;
    target.tvTitleHead = null;
    target.tvHeadMore = null;
    target.ivArrow = null;
    target.rlHead = null;
    target.llHead = null;
    target.rlContent = null;
  }
}
