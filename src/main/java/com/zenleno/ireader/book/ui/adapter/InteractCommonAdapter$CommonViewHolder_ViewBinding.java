/*
 * Binds the eight views of one interaction grid cell into an
 * InteractCommonAdapter.CommonViewHolder. These cover both cell layouts: the text tile with its
 * frame image and the gift card with price, name and cover. unbind nulls every field and rejects a
 * second call.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class InteractCommonAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  private InteractCommonAdapter.CommonViewHolder target;

  @UiThread
  public InteractCommonAdapter$CommonViewHolder_ViewBinding(InteractCommonAdapter.CommonViewHolder target,
      View source) {
    // The target is kept only so that unbind can clear its fields later.
    this.target = target;

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    // The CardView's elevation is read by the holder right after binding to remember the day-mode
    // shadow.
    target.cdView = Utils.findRequiredViewAsType(source, R.id.cdView, "field 'cdView'", CardView.class);
    target.rlGift = Utils.findRequiredViewAsType(source, R.id.rl_gift, "field 'rlGift'", RelativeLayout.class);
    target.llGift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'llGift'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    // viewFrame is cast to ImageView like ivGift. The adapter sets its image and toggles its
    // visibility for each item.
    target.viewFrame = Utils.findRequiredViewAsType(source, R.id.view_frame, "field 'viewFrame'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractCommonAdapter.CommonViewHolder target = this.target;
    // Once target is null, unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
    target.tvGift = null;
    target.cdView = null;
    target.rlGift = null;
    target.llGift = null;
    target.tvPrice = null;
    target.ivGift = null;
    target.viewFrame = null;
  }
}
