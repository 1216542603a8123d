/*
 * Binds NoticeInputDialog's input field, send button and content container for ButterKnife. The
 * send button's clicks go to onViewClicked through a debouncing listener. unbind clears the fields
 * and that listener and throws if repeated.
 */
package com.zenleno.ireader.home.component.dialog;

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

public class NoticeInputDialog_ViewBinding implements Unbinder {
  private NoticeInputDialog target;

  private View viewTvSend;

  @UiThread
  public NoticeInputDialog_ViewBinding(NoticeInputDialog target) {
    this(target, target);
  }

  @UiThread
  public NoticeInputDialog_ViewBinding(final NoticeInputDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if etComment is missing from the layout or is not an EditText.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    // Only the send button gets a click listener. Debouncing keeps rapid repeated taps from
    // reaching onViewClicked back to back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlContent is bound as a LinearLayout despite its name, and the layout view must have that
    // type.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeInputDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComment = null;
    target.tvSend = null;
    target.rlContent = null;

    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
  }
}
