/*
 * Binds a BookOptionActivity's indicator, pager and order text view, and attaches debouncing click
 * listeners to tv_order and fl_back that both call target.onClick. The two clickable views are
 * kept in fields so unbind can detach their listeners after clearing the activity's fields. unbind
 * may run only once.
 */
package com.zenleno.ireader.book.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BookOptionActivity_ViewBinding implements Unbinder {
  private BookOptionActivity target;

  /**
   * Kept only so unbind can remove the tv_order listener.
   */
  private View orderView;

  /**
   * Holds the fl_back view, which gets a listener but no activity field.
   */
  private View onClickView;

  @UiThread
  public BookOptionActivity_ViewBinding(BookOptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookOptionActivity_ViewBinding(final BookOptionActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    View view;
    // Found once and then cast, so the same view both fills tvOrder and receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    orderView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onClick, which must
    // tell tv_order and fl_back apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    onClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookOptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes any later unbind throw instead of running twice.
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.tvOrder = null;

    // Detaching the listener drops the view's reference to the anonymous listener, which captures
    // the activity.
    orderView.setOnClickListener(null);
    orderView = null;
    onClickView.setOnClickListener(null);
    onClickView = null;
  }
}
