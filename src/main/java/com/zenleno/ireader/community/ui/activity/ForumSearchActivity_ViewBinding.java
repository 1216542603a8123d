/*
 * Finds ForumSearchActivity's views by id and assigns them to its fields. The search icon and the
 * cancel text both get debouncing click listeners that call the activity's single onClick. Those
 * two views are also kept here so unbind can remove their listeners. unbind nulls all seven fields
 * and both listeners, and a second call throws.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.SearchOptionView;
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class ForumSearchActivity_ViewBinding implements Unbinder {
  private ForumSearchActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View searchIconView;

  private View cancelView;

  @UiThread
  public ForumSearchActivity_ViewBinding(ForumSearchActivity target) {
    // The decor view is the lookup root, so the layout must be set before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumSearchActivity_ViewBinding(final ForumSearchActivity target, View source) {
    this.target = target;

    // The view is found once and then cast, because it serves both as the field and as the
    // listener's host. The description names the field and method for any error.
    View view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ModeImageView.class);
    searchIconView = view;
    // Rapid repeat clicks are dropped. Both listeners call the same onClick, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view1, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only assigned to fields and get no listeners.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.viewSearch = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'viewSearch'", SearchOptionView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumSearchActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.tvCancel = null;
    target.rvList = null;
    target.viewSearch = null;
    target.mFreshView = null;
    target.etSearch = null;
    target.stateView = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    searchIconView.setOnClickListener(null);
    searchIconView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
