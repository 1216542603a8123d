/*
 * Connects MallAddressActivity to its layout. It fills rvList from the view tree and routes
 * back-button taps to onClick, which closes the screen. unbind clears both and throws if it is
 * called twice.
 */
package com.zenleno.ireader.mall.ui.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class MallAddressActivity_ViewBinding implements Unbinder {
  private MallAddressActivity target;

  private View view0;

  @UiThread
  public MallAddressActivity_ViewBinding(MallAddressActivity target) {
    // Looks views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallAddressActivity_ViewBinding(final MallAddressActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks rv_list or that view is not a MyRecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    view0 = view;
    // Debounced, so a second tap before the main thread frees up again is dropped.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    view0.setOnClickListener(null);
    view0 = null;
  }
}
