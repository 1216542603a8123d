/*
 * Binds and releases MsgBookHeader's count view. The constructor finds tv_count in the source view
 * and stores it on the target; unbind clears it and may run once.
 */
package com.zenleno.ireader.message.component.header;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zenleno.libbase.base.view.BaseRxView;

public class MsgBookHeader_ViewBinding implements Unbinder {
  private MsgBookHeader target;


  @UiThread
  public MsgBookHeader_ViewBinding(final MsgBookHeader target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when tv_count is absent or is not a TextView. The quoted field
    // name goes into that error.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgBookHeader target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
  }
}
