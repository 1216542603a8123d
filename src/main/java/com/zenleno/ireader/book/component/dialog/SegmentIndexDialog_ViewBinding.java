/*
 * Wires SegmentIndexDialog's close button, container, indicator and pager by id, and forwards
 * debounced close clicks to onViewClicked. unbind clears the fields and the listener, and it
 * throws if called a second time.
 */
package com.zenleno.ireader.book.component.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SegmentIndexDialog_ViewBinding implements Unbinder {
  private SegmentIndexDialog target;

  /**
   * Kept only so that unbind can remove its listener.
   */
  private View closeView;

  @UiThread
  public SegmentIndexDialog_ViewBinding(SegmentIndexDialog target) {
    this(target, target);
  }

  @UiThread
  public SegmentIndexDialog_ViewBinding(final SegmentIndexDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container id fills the field named cl, which initPopupContent resizes.
    target.cl = Utils.findRequiredViewAsType(source, R.id.container, "field 'cl'", ConstraintLayout.class);
    target.segmentMi = Utils.findRequiredViewAsType(source, R.id.segment_mi, "field 'segmentMi'", MagicIndicator.class);
    target.segmentVp = Utils.findRequiredViewAsType(source, R.id.segment_vp, "field 'segmentVp'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SegmentIndexDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind fails at once with
    // IllegalStateException.
    this.target = null;

    target.ivClose = null;
    target.cl = null;
    target.segmentMi = null;
    target.segmentVp = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
