package com.zenleno.ireader.message.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

/**
 * Binds tvHead on a MsgSuggestHeader. unbind may run only once per binding; a second call throws
 * IllegalStateException.
 */
public class MsgSuggestHeader_ViewBinding implements Unbinder {
  private MsgSuggestHeader target;

  @UiThread
  public MsgSuggestHeader_ViewBinding(MsgSuggestHeader target) {
    // This constructor searches for the bound views inside the header itself.
    this(target, target);
  }

  @UiThread
  public MsgSuggestHeader_ViewBinding(MsgSuggestHeader target, View source) {
    this.target = target;

    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgSuggestHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
  }
}
