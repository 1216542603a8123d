/*
 * Binds the avatar, name, tip layout and value views of a ColumnHurryAdapter.ViewHolder to its
 * fields and releases them in unbind.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;

public class ColumnHurryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ColumnHurryAdapter.ViewHolder target;

  @UiThread
  public ColumnHurryAdapter$ViewHolder_ViewBinding(ColumnHurryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The description string is what the exception reports if the id is absent or the view has a
    // different type.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'mIvHead'", HeaderView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first lets a second unbind throw, while
    // the fields are still cleared on the first.
    ColumnHurryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.llTip = null;
    target.mTvValue = null;
  }
}
