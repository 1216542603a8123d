/*
 * Looks up the five row views of a ColumnFansAdapter.ViewHolder by id, stores them in its fields,
 * and clears them again in unbind. ButterKnife.bind in the holder's constructor finds this class
 * by the holder's class name.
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

public class ColumnFansAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private ColumnFansAdapter.ViewHolder target;

  @UiThread
  public ColumnFansAdapter$ViewHolder_ViewBinding(ColumnFansAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from source or the
    // view has another type.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'mIvHead'", HeaderView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnFansAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.mTvTag = null;
    target.mTvTip = null;
    target.mTvValue = null;
  }
}
