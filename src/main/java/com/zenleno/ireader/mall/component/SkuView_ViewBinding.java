/*
 * Fills the five view fields of a SkuView from its inflated layout and nulls them again on unbind.
 * Two ids come from the imported waveview R class and the other three from the app's own R class,
 * so each field is looked up with the id its annotation in SkuView names.
 */
package com.zenleno.ireader.mall.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.waveview.R;

public class SkuView_ViewBinding implements Unbinder {
  private SkuView target;

  @UiThread
  public SkuView_ViewBinding(SkuView target) {
    // Searches the SkuView's own hierarchy as the source.
    this(target, target);
  }

  @UiThread
  public SkuView_ViewBinding(SkuView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type, so once this
    // constructor finishes all five fields are non-null.
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAttrs = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_attrs, "field 'tvAttrs'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkuView target = this.target;
    // Guards against releasing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.tvTitle = null;
    target.tvAttrs = null;
    target.tvPay = null;
    target.tvCount = null;
  }
}
