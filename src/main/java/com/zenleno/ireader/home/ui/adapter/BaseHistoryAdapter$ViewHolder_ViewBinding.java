/*
 * Binds the five views of a history row, the poster, title, time, shell view and delete area, into
 * a BaseHistoryAdapter.ViewHolder, and clears them on unbind. The poster and title ids come from
 * the R class imported from another package, and the other three from the app's R. A missing id or
 * a wrong view type makes the lookup fail.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.home.component.ShellView;
import com.shuyu.waveview.R;

public class BaseHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaseHistoryAdapter.ViewHolder target;

  @UiThread
  public BaseHistoryAdapter$ViewHolder_ViewBinding(BaseHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.viewShell = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.view_shell, "field 'viewShell'", ShellView.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws instead of running again.
    this.target = null;

    target.ivPoster = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.viewShell = null;
    target.rlDelete = null;
  }
}
