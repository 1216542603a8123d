/*
 * Assigns the seven view fields of a ListCommentAdapter.ViewHolder from a list_comment row and
 * releases them again on unbind. ButterKnife.bind in the holder's constructor locates this class
 * by its name and calls the constructor, so the fields are set before convertItem runs.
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

public class ListCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListCommentAdapter.ViewHolder target;

  /**
   * Each required lookup throws if its id is absent or has another view type, citing the field in
   * the message. This includes levelView, which must be a LevelView.
   */
  @UiThread
  public ListCommentAdapter$ViewHolder_ViewBinding(ListCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvThumbNum = Utils.findRequiredViewAsType(source, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A repeated unbind throws because target was set to null on the first call.
    ListCommentAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // From here the holder holds no views, so binding data into it afterwards would fail on null
    // fields.
    target.ivHead = null;
    target.tvName = null;
    target.levelView = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvCommentNum = null;
    target.tvThumbNum = null;
  }
}
