/*
 * Wires RecordHeader to tv_time and tv_change in its layout and sends debounced clicks on
 * tv_change to onViewClicked. unbind may run only once: it clears the target reference, both view
 * fields and the click listener, and a second call throws IllegalStateException.
 */
package com.zenleno.ireader.user.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class RecordHeader_ViewBinding implements Unbinder {
  private RecordHeader target;

  private View changeView;

  @UiThread
  public RecordHeader_ViewBinding(RecordHeader target) {
    // The header is its own source view.
    this(target, target);
  }

  @UiThread
  public RecordHeader_ViewBinding(final RecordHeader target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // One lookup serves both the field and the click binding; a missing view throws with a message
    // naming both.
    View view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    // Kept so unbind can remove the listener.
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvChange = null;

    // Removing the listener stops the view from calling back into a header whose bindings were
    // released.
    changeView.setOnClickListener(null);
    changeView = null;
  }
}
