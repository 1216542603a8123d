/*
 * Binds ChapterHeader's three view fields and routes clicks on tv_total and tv_order to its
 * onViewClicked. It keeps those two views so unbind can detach their listeners. The click wrappers
 * are ButterKnife DebouncingOnClickListener instances, which suppress rapid repeated clicks, so
 * fast taps on the order toggle do not flip it several times.
 */
package com.zenleno.ireader.book.component.header;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class ChapterHeader_ViewBinding implements Unbinder {
  private ChapterHeader target;

  private View totalView;

  private View orderView;

  @UiThread
  public ChapterHeader_ViewBinding(ChapterHeader target) {
    this(target, target);
  }

  @UiThread
  public ChapterHeader_ViewBinding(final ChapterHeader target, View source) {
    this.target = target;

    View view;
    // Uses findRequiredView plus castView instead of findRequiredViewAsType, because the raw View
    // is also needed to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_total, "field 'tvTotal' and method 'onViewClicked'");
    target.tvTotal = Utils.castView(view, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // Kept so that unbind can remove this listener after target has been cleared.
    totalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can tell the two ids apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_chapter gets no click handling, so a single typed lookup is enough.
    target.llChapter = Utils.findRequiredViewAsType(source, R.id.ll_chapter, "field 'llChapter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterHeader target = this.target;
    // Throws on a repeated unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.tvOrder = null;
    target.llChapter = null;

    // Removing the listeners stops later clicks from calling into a header whose fields are now
    // null.
    totalView.setOnClickListener(null);
    totalView = null;
    orderView.setOnClickListener(null);
    orderView = null;
  }
}
