/*
 * Links SpeakerAdapter.ViewHolder's label and container fields to a speaker row's views, and
 * clears them once on unbind. A second unbind throws because target is already null.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.waveview.R;

public class SpeakerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpeakerAdapter.ViewHolder target;

  @UiThread
  public SpeakerAdapter$ViewHolder_ViewBinding(SpeakerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups fail with an exception if the row lacks the id or the view has an incompatible
    // type.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeakerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.rlItem = null;
  }
}
