/*
 * Binds ParaInputDialog's comment field, send button and content container by id, and routes send
 * clicks to the dialog's no-argument onViewClicked. The send view is kept so unbind can remove its
 * listener. unbind clears everything once and throws if it is called again.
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

public class ParaInputDialog_ViewBinding implements Unbinder {
  private ParaInputDialog target;

  /**
   * Kept separately from the dialog's tvSend field so the listener can still be removed after that
   * field is nulled.
   */
  private View viewTvSend;

  @UiThread
  public ParaInputDialog_ViewBinding(ParaInputDialog target) {
    // Uses the dialog as its own lookup root, so its layout must already be inflated.
    this(target, target);
  }

  @UiThread
  public ParaInputDialog_ViewBinding(final ParaInputDialog target, View source) {
    this.target = target;

    View view;
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the handler with no argument because the dialog's onViewClicked takes no
        // parameters.
        target.onViewClicked();
      }
    });
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParaInputDialog target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComment = null;
    target.tvSend = null;
    target.rlContent = null;

    // Detaches the click listener so the view no longer references the dialog.
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
  }
}
