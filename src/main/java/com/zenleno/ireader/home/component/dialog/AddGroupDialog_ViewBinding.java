/*
 * Looks up AddGroupDialog's five views by id, stores them in its fields, and routes taps on the
 * close icon and the confirm text to onViewClicked, which tells them apart by id. unbind nulls
 * every field and detaches both click listeners, and it can run only once. The one-argument
 * constructor searches the dialog's own view tree.
 */
package com.zenleno.ireader.home.component.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.ImagePressedView;
import com.shuyu.waveview.R;

public class AddGroupDialog_ViewBinding implements Unbinder {
  private AddGroupDialog target;

  /**
   * Kept apart from the target's fields so unbind can still reach these views to detach their
   * listeners after those fields are nulled.
   */
  private View ivCloseView;
  private View tvConfirmView;

  @UiThread
  public AddGroupDialog_ViewBinding(AddGroupDialog target) {
    this(target, target);
  }

  @UiThread
  public AddGroupDialog_ViewBinding(final AddGroupDialog target, View source) {
    this.target = target;

    // tv_title and tv_confirm resolve through the imported resource class, while the other ids use
    // fully qualified classes.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The error text names both the field and the method, since one lookup serves both bindings.
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, com.zenleno.ireader.R.id.iv_close, "field 'ivClose'", ImagePressedView.class);
    ivCloseView = view;
    // The debounced listener ignores a tap that arrives before its internal reset has run, then
    // forwards the tapped view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, com.zenleno.libservice.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // Throws if the view under this id is not an EditText, which onViewClicked needs for reading
    // the name.
    target.etGroup = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.etGroup, "field 'etGroup'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGroupDialog target = this.target;
    // A second unbind call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.tvConfirm = null;
    target.llContent = null;
    target.etGroup = null;

    // Detaching the listeners breaks the link from the views back to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
