/*
 * Connects a ChargeAdapter.ViewHolder's coin, price and bonus texts and its item container to the
 * views in the row layout. Every lookup is required and type-checked. unbind clears all four
 * fields and throws if called a second time.
 */
package com.zenleno.ireader.user.ui.adatper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class ChargeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChargeAdapter.ViewHolder target;

  @UiThread
  public ChargeAdapter$ViewHolder_ViewBinding(ChargeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each call throws if the id is absent or the view is not of the given class, naming the field
    // in the message.
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvBonus = Utils.findRequiredViewAsType(source, R.id.tv_bonus, "field 'mTvBonus'", TextView.class);
    // rlItem must be a LinearLayout in the layout, matching the field type.
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeAdapter.ViewHolder target = this.target;
    // target is nulled below, so only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCoin = null;
    target.mTvPrice = null;
    target.mTvBonus = null;
    target.rlItem = null;
  }
}
