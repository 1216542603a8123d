/*
 * Fills a MedalDialog's four view fields from its layout and sends taps on the close icon to the
 * dialog's onClick. unbind reverses this once, nulling the fields and removing the close listener.
 * The close icon is the only clickable view, so it is the one view this binding keeps.
 */
package com.zenleno.ireader.book.component.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class MedalDialog_ViewBinding implements Unbinder {
  private MedalDialog target;

  private View closeView;


  @UiThread
  public MedalDialog_ViewBinding(MedalDialog target) {
    this(target, target);
  }

  @UiThread
  public MedalDialog_ViewBinding(final MedalDialog dialog, View source) {
    this.target = dialog;

    // Each lookup throws if the id is missing or the view has a different type, so the dialog
    // never runs with a null or mistyped field.
    dialog.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
    dialog.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    dialog.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    dialog.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        dialog.onClick(view);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MedalDialog target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMedal = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.ivClose = null;

    // The listener captures the dialog, so removing it lets the dialog be released even if the
    // view outlives it.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
