/*
 * Butter Knife binding for ReportAdapter.ViewHolder. The constructor finds the three row views in
 * the inflated layout and assigns them to the holder, and unbind releases them.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.waveview.R;

public class ReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportAdapter.ViewHolder viewHolder;

  @UiThread
  public ReportAdapter$ViewHolder_ViewBinding(ReportAdapter.ViewHolder target,
      View source) {
    this.viewHolder = target;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type. The quoted field name appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
        TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rl_content, "field 'rlContent'",
        RelativeLayout.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.iv_selected,
        "field 'ivSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportAdapter.ViewHolder target = this.viewHolder;
    // Bindings can be cleared only once, and a second unbind throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // The holder reference is dropped before its fields are nulled, so this binding no longer
      // refers to the holder.
      this.viewHolder = null;
      target.tvTitle = null;
      target.rlContent = null;
      target.ivSelected = null;
    }
  }
}
