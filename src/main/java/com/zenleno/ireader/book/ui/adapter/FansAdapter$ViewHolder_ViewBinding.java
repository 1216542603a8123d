/*
 * Wires the five views of one fans list row into a FansAdapter.ViewHolder and releases them again.
 * The constructor finds each view by id in the row's source view and casts it to the field's type.
 * unbind drops the target and nulls every field, and it can succeed only once for each binding
 * object.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;

public class FansAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the binding as already
   * cleared.
   */
  private FansAdapter.ViewHolder target;

  @UiThread
  public FansAdapter$ViewHolder_ViewBinding(FansAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'mIvHead'", HeaderView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansAdapter.ViewHolder target = this.target;
    // A second unbind call throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.mTvTag = null;
    target.mTvTip = null;
    target.mTvValue = null;
  }
}
