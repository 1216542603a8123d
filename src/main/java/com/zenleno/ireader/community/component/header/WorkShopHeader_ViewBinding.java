/*
 * Binds WorkShopHeader's six views by id into its fields and clears them again in unbind. Lookup
 * throws if any id is missing or its view has the wrong type. The poster and title ids come from
 * the R class imported at the top, and the other four come from the app's own R class.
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

import com.shuyu.waveview.R;

public class WorkShopHeader_ViewBinding implements Unbinder {
  private WorkShopHeader target;

  /**
   * Searches the header's own hierarchy for every id.
   */
  @UiThread
  public WorkShopHeader_ViewBinding(WorkShopHeader target) {
    this(target, target);
  }

  @UiThread
  public WorkShopHeader_ViewBinding(WorkShopHeader target, View source) {
    this.target = target;

    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkShopHeader target = this.target;
    // The first unbind sets target to null, so a repeat call throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the header's references to its bound views; no listeners were
    // attached, so there is nothing else to undo.
    target.ivPoster = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvCount = null;
    target.tvTime = null;
    target.rlContent = null;
  }
}
