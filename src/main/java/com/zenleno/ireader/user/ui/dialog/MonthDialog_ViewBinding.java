/*
 * Binds MonthDialog's title, list, close icon and root layout from a source view, and sends clicks
 * on the close icon to onViewClicked. The list, icon and root use ids from the app's own R class.
 * unbind nulls the four fields and detaches the close listener, and it throws if called twice.
 */
package com.zenleno.ireader.user.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.zenleno.libbase.widget.ImagePressedView;
import com.shuyu.waveview.R;

public class MonthDialog_ViewBinding implements Unbinder {
  private MonthDialog target;

  private View ivCloseView;

  @UiThread
  public MonthDialog_ViewBinding(MonthDialog target) {
    // The dialog serves as its own source view.
    this(target, target);
  }

  @UiThread
  public MonthDialog_ViewBinding(final MonthDialog target, View source) {
    this.target = target;

    View view;
    // tv_title resolves against the imported com.shuyu.waveview.R. The other ids name
    // com.zenleno.ireader.R explicitly.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.recyclerView, "field 'recyclerView'", VerticalRecyclerView.class);
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, com.zenleno.ireader.R.id.iv_close, "field 'ivClose'", ImagePressedView.class);
    // The close icon is the only view given a listener, so it is the only one kept for unbind to
    // detach.
    ivCloseView = view;
    // Debounced, so rapid taps on the close icon call onViewClicked once until the listener
    // re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthDialog target = this.target;
    // target is cleared first, so a repeated unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.ivClose = null;
    target.llRoot = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
