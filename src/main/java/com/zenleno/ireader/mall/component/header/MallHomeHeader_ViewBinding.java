/*
 * Wires a MallHomeHeader to its layout. The constructor looks up each required view in source,
 * stores the banner, both images and the row in the header's fields, and routes clicks on the two
 * images and the search text to the header's onClick. It keeps its own references to the three
 * clicked views because unbind needs them to remove the listeners after it has set the header's
 * fields to null. unbind can run only once; a second call throws IllegalStateException.
 */
package com.zenleno.ireader.mall.component.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.youth.banner.Banner;

public class MallHomeHeader_ViewBinding implements Unbinder {
  private MallHomeHeader target;

  private View leftRecView;

  private View rightRecView;

  private View searchView;

  @UiThread
  public MallHomeHeader_ViewBinding(MallHomeHeader target) {
    this(target, target);
  }

  @UiThread
  public MallHomeHeader_ViewBinding(final MallHomeHeader target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    View view;
    // If this id is missing, the lookup throws here, and the message names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_rec_left, "field 'ivRecLeft' and method 'onClick'");
    target.ivRecLeft = Utils.castView(view, R.id.iv_rec_left, "field 'ivRecLeft'", ImageView.class);
    leftRecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rec_right, "field 'ivRecRight' and method 'onClick'");
    target.ivRecRight = Utils.castView(view, R.id.iv_rec_right, "field 'ivRecRight'", ImageView.class);
    rightRecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRec = Utils.findRequiredViewAsType(source, R.id.ll_rec, "field 'llRec'", LinearLayout.class);
    // The search view has no field on the header. It is held only in searchView so that unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    searchView = view;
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
    MallHomeHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.ivRecLeft = null;
    target.ivRecRight = null;
    target.llRec = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // header through the anonymous listeners.
    leftRecView.setOnClickListener(null);
    leftRecView = null;
    rightRecView.setOnClickListener(null);
    rightRecView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
