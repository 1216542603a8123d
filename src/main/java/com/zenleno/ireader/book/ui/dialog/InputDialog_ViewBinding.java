package com.zenleno.ireader.book.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.c.c_2;
import butterknife.c.g_2;

import com.zenleno.ireader.R;

public class InputDialog_ViewBinding implements Unbinder {
  private InputDialog target;

  private View viewTvSend;

  @UiThread
  public InputDialog_ViewBinding(InputDialog target) {
    this(target, target);
  }

  @UiThread
  public InputDialog_ViewBinding(final InputDialog target, View source) {
    this.target = target;

    View view;
    target.etComment = g_2.c(source, R.id.etComment, "field 'etComment'", EditText.class);
    view = g_2.a(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = g_2.a(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlContent = g_2.c(source, R.id.rl_content, "field 'rlContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void a() {
    InputDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComment = null;
    target.tvSend = null;
    target.rlContent = null;

    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
  }
}
