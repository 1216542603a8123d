/*
 * Connects a MallAddressHeader to its layout. The constructor finds the tv_item TextView in source
 * and stores it in the header's tvItem field, and unbind later clears that field. The one-argument
 * constructor searches the header itself.
 */
package com.zenleno.ireader.mall.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class MallAddressHeader_ViewBinding implements Unbinder {
  private MallAddressHeader target;

  @UiThread
  public MallAddressHeader_ViewBinding(MallAddressHeader target) {
    this(target, target);
  }

  @UiThread
  public MallAddressHeader_ViewBinding(MallAddressHeader target, View source) {
    this.target = target;

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallAddressHeader target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
  }
}
