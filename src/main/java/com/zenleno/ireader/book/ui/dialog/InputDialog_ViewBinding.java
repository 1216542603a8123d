/*
 * Connects an InputDialog to its layout. The constructor fills etComment, tvSend and rlContent
 * from the view tree and routes debounced send-button clicks to onViewClicked. unbind is allowed
 * once: it nulls those fields and detaches the click listener.
 */
package com.zenleno.ireader.book.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class InputDialog_ViewBinding implements Unbinder {
  private InputDialog target;

  /**
   * Held only so unbind can detach the send listener.
   */
  private View viewTvSend;

  @UiThread
  public InputDialog_ViewBinding(InputDialog target) {
    this(target, target);
  }

  @UiThread
  public InputDialog_ViewBinding(final InputDialog target, View source) {
    this.target = target;

    View view;
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    // One lookup serves both the tvSend field and its click handler, so the view is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputDialog target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComment = null;
    target.tvSend = null;
    target.rlContent = null;

    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
  }
}
