/*
 * Finds the head, name and block views of a blocked-user row by id and stores them in
 * BlockAdapter.ViewHolder. A missing id or a view of the wrong class throws, with the field name
 * in the message. unbind reverses this and may run only once.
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

public class BlockAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BlockAdapter.ViewHolder target;

  @UiThread
  public BlockAdapter$ViewHolder_ViewBinding(BlockAdapter.ViewHolder target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBlock = Utils.findRequiredViewAsType(source, R.id.tv_block, "field 'tvBlock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockAdapter.ViewHolder target = this.target;
    // A second unbind is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets the check above catch repeat calls. Nulling the fields
    // drops the holder's view references.
    this.target = null;

    target.headView = null;
    target.tvName = null;
    target.tvBlock = null;
  }
}
