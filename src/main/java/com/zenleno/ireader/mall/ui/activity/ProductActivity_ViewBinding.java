/*
 * Binds a ProductActivity's content container and collect label to its fields, and sends taps on
 * five views (back, cart, collect, add to cart, buy) to the activity's onClick, each through a
 * debouncing listener. The one-argument constructor looks the ids up in the window's decor view,
 * so the whole window hierarchy is searched. unbind detaches every listener and clears every
 * binding, and it may run only once per instance.
 */
package com.zenleno.ireader.mall.ui.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenleno.ireader.R;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ProductActivity_ViewBinding implements Unbinder {
  private ProductActivity target;

  /**
   * Each tapped view is kept here so that unbind can remove its listener later.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;
  private View view4;

  @UiThread
  public ProductActivity_ViewBinding(ProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductActivity_ViewBinding(final ProductActivity target, View source) {
    this.target = target;

    View view;
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    // tv_collect is both a bound field and a tap target. It is kept as view2 so that its listener
    // is attached below, alongside the others.
    view2 = view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    view0 = view;
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target, so the view holds the activity until
        // unbind clears the listener.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cart, "method 'click'");
    view1 = view;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "method 'click'");
    view3 = view;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'click'");
    view4 = view;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductActivity target = this.target;
    // A second unbind throws. The field is nulled first, so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.tvCollect = null;
    // Clearing each listener breaks the view-to-activity reference that the listeners hold.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
