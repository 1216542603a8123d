/*
 * Binds the avatar, name and follow button of a user search row onto its view holder, and later
 * clears them. The constructor finds each view by id and type. unbind nulls the fields and may run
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
import com.zenleno.ireader.community.component.FollowButton;
import com.zenleno.ireader.community.component.HeaderView;

public class ColumnSearchUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private ColumnSearchUserAdapter.ViewHolder viewHolder;

  @UiThread
  public ColumnSearchUserAdapter$ViewHolder_ViewBinding(ColumnSearchUserAdapter.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    viewHolder.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    viewHolder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    viewHolder.followButton = Utils.findRequiredViewAsType(source, R.id.followButton, "field 'followButton'", FollowButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taken into a local before clearing; a null here means the bindings were already cleared.
    ColumnSearchUserAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    viewHolder.ivHead = null;
    viewHolder.tvName = null;
    viewHolder.followButton = null;
  }
}
