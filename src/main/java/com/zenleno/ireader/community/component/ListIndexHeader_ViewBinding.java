/*
 * Binds ListIndexHeader's shell row and its my label by id, and sends taps on the row to
 * ListIndexHeader.onClick through a debouncing listener. The row is kept as clickTarget so that
 * unbind can remove that listener after clearing the bound fields. unbind may run only once.
 */
package com.zenleno.ireader.community.component;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class ListIndexHeader_ViewBinding implements Unbinder {
  private ListIndexHeader target;

  private View clickTarget;

  @UiThread
  public ListIndexHeader_ViewBinding(ListIndexHeader target) {
    this(target, target);
  }

  @UiThread
  public ListIndexHeader_ViewBinding(final ListIndexHeader target, View source) {
    this.target = target;

    // Only existence is checked here; castView then requires a RelativeLayout and throws with the
    // quoted description otherwise.
    View view = Utils.findRequiredView(source, R.id.rl_shell, "field 'rlShell' and method 'onClick'");
    target.rlShell = Utils.castView(view, R.id.rl_shell, "field 'rlShell'", RelativeLayout.class);
    clickTarget = view;
    // Clicks arriving before the previous one has been handled are dropped, so a double tap opens
    // the shell page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListIndexHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.rlShell = null;
    target.tvMy = null;

    // Detaching the listener removes the anonymous class's hold on the header.
    clickTarget.setOnClickListener(null);
    clickTarget = null;
  }
}
