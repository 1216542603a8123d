/*
 * Connects a MedalHeader to its layout. The constructor finds the count, author, reader and
 * button-row views under the source view, stores them in the header's fields and routes taps on
 * the two tabs to MedalHeader.onClick. unbind reverses this exactly once, nulling the fields and
 * removing both click listeners; a second call throws.
 */
package com.zenleno.ireader.user.component.header;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class MedalHeader_ViewBinding implements Unbinder {
  private MedalHeader target;

  private View authorView;

  private View readerView;

  @UiThread
  public MedalHeader_ViewBinding(MedalHeader target) {
    // With no separate source, the header itself is searched, so it must already contain the four
    // views.
    this(target, target);
  }

  @UiThread
  public MedalHeader_ViewBinding(final MedalHeader target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor' and method 'onClick'");
    target.tvAuthor = Utils.castView(view, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    // Kept so unbind can detach the listener after the target's fields are cleared.
    authorView = view;
    // Butter Knife's debouncing listener drops a tap that follows another too quickly, so a double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reader, "field 'tvReader' and method 'onClick'");
    target.tvReader = Utils.castView(view, R.id.tv_reader, "field 'tvReader'", TextView.class);
    readerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalHeader target = this.target;
    // Clearing target first makes any later unbind fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.tvAuthor = null;
    target.tvReader = null;
    target.llButton = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer reach the header.
    authorView.setOnClickListener(null);
    authorView = null;
    readerView.setOnClickListener(null);
    readerView = null;
  }
}
