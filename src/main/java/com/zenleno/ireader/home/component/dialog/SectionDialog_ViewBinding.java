/*
 * Wires SectionDialog's fields and click handler to its content views via ButterKnife helpers.
 * Three views, ivClose, tvRemove and tvDelete, are stored both in the target's fields and in local
 * references, so unbind can detach their debounced click listeners. tvTitle and llContent are
 * plain field lookups. The constructors run on the UI thread, and unbind may run only once.
 */
package com.zenleno.ireader.home.component.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.ImagePressedView;
import com.shuyu.waveview.R;

public class SectionDialog_ViewBinding implements Unbinder {
  private SectionDialog target;

  private View ivCloseView;
  private View tvRemoveView;
  private View tvDeleteView;

  @UiThread
  public SectionDialog_ViewBinding(SectionDialog target) {
    // Uses the dialog as its own source, so ids are searched in the dialog's view tree.
    this(target, target);
  }

  @UiThread
  public SectionDialog_ViewBinding(final SectionDialog target, View source) {
    this.target = target;

    View view;
    // A missing view throws with the quoted field name in the message; tvTitle gets no click
    // listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, com.zenleno.ireader.R.id.iv_close, "field 'ivClose'", ImagePressedView.class);
    ivCloseView=view;
    // Each debounced listener routes the click to the same onViewClicked, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_remove, "field 'tvRemove' and method 'onViewClicked'");
    target.tvRemove = Utils.castView(view, com.zenleno.ireader.R.id.tv_remove, "field 'tvRemove'", TextView.class);
    tvRemoveView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, com.zenleno.ireader.R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    target.llContent = Utils.findRequiredViewAsType(source, com.zenleno.libservice.R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.tvRemove = null;
    target.tvDelete = null;
    target.llContent = null;

    // Detaching the listeners drops the anonymous classes' references to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvRemoveView.setOnClickListener(null);
    tvRemoveView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
