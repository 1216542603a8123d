/*
 * Looks up the seven views of a ColumnHeader inside a source view and stores them in the header's
 * fields, then clears those fields again on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws when the id is missing or the view has another type,
 * and names the field in its message.
 */
package com.zenleno.ireader.community.component.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;

public class ColumnHeader_ViewBinding implements Unbinder {
  private ColumnHeader target;

  @UiThread
  public ColumnHeader_ViewBinding(ColumnHeader target) {
    // Passing the header as its own source means every view is searched for inside the header
    // itself.
    this(target, target);
  }

  @UiThread
  public ColumnHeader_ViewBinding(ColumnHeader target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'viewHeader'", HeaderView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnHeader target = this.target;
    // A second unbind fails here instead of silently doing nothing, because target was set to null
    // by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvTitle = null;
    target.viewHeader = null;
    target.tvAuthor = null;
    target.tvDesc = null;
    target.tvCount = null;
    target.rlContent = null;
  }
}
