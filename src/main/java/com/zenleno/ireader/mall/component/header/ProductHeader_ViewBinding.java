/*
 * Wires a ProductHeader to its layout. The constructor finds the banner, the four text views and
 * the ll_attrs container in source, stores them in the header's fields, and routes clicks on the
 * container to the header's onClick. attrsView is kept here so that unbind can remove that
 * listener after clearing the fields. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.zenleno.ireader.mall.component.header;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.youth.banner.Banner;

public class ProductHeader_ViewBinding implements Unbinder {
  private ProductHeader target;

  private View attrsView;

  @UiThread
  public ProductHeader_ViewBinding(ProductHeader target) {
    this(target, target);
  }

  @UiThread
  public ProductHeader_ViewBinding(final ProductHeader target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.tvPriceNow = Utils.findRequiredViewAsType(source, R.id.tv_price_now, "field 'tvPriceNow'", TextView.class);
    target.tvPast = Utils.findRequiredViewAsType(source, R.id.tv_past, "field 'tvPast'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    View view;
    // ll_attrs is both a bound field and a click target. One lookup feeds both, and a missing view
    // fails with a message that names both.
    view = Utils.findRequiredView(source, R.id.ll_attrs, "field 'llAttrs' and method 'onClick'");
    target.llAttrs = Utils.castView(view, R.id.ll_attrs, "field 'llAttrs'", LinearLayout.class);
    attrsView = view;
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
    ProductHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.tvPriceNow = null;
    target.tvPast = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.llAttrs = null;

    // Removing the listener drops the anonymous listener's hold on the header.
    attrsView.setOnClickListener(null);
    attrsView = null;
  }
}
