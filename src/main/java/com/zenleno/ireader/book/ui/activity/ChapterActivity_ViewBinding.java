/*
 * Binds ChapterActivity's views for ButterKnife. The constructor finds the list, refresh layout,
 * state view and subscribe button in the given root, failing when one is missing or of the wrong
 * type, and routes button clicks to onViewClicked. unbind undoes this once, nulling the activity's
 * fields and removing the click listener; a second call throws.
 */
package com.zenleno.ireader.book.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class ChapterActivity_ViewBinding implements Unbinder {
  private ChapterActivity target;

  private View subscribeView;

  @UiThread
  public ChapterActivity_ViewBinding(ChapterActivity target) {
    // The one-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChapterActivity_ViewBinding(final ChapterActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.mfresh = Utils.findRequiredViewAsType(source, R.id.mfresh, "field 'mfresh'", MyRefreshLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    // One lookup serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tvSubscribe' and method 'onViewClicked'");
    target.tvSubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
    // Kept so unbind can remove the listener.
    subscribeView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.rvList = null;
    target.mfresh = null;
    target.stateView = null;
    target.tvSubscribe = null;

    subscribeView.setOnClickListener(null);
    subscribeView = null;
  }
}
