/*
 * Binds ColumnSearchHeader's seven views into its fields and routes taps on the two more links to
 * its onClick through debouncing listeners. unbind clears the fields and removes those listeners.
 * A missing id or a wrong view type makes the lookup throw.
 */
package com.zenleno.ireader.community.component.header;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class ColumnSearchHeader_ViewBinding implements Unbinder {
  private ColumnSearchHeader target;

  /**
   * These are the two clickable views, kept so unbind can detach their listeners.
   */
  private View moreUserView;
  private View moreColumnView;


  @UiThread
  public ColumnSearchHeader_ViewBinding(ColumnSearchHeader target) {
    this(target, target);
  }

  @UiThread
  public ColumnSearchHeader_ViewBinding(final ColumnSearchHeader target, View source) {
    this.target = target;

    // Each more link is found once as a View, cast into its field, and then given the click
    // listener on that same view.
    View view = Utils.findRequiredView(source, R.id.tv_more_user, "field 'tvMoreUser' and method 'onClick'");
    target.tvMoreUser = Utils.castView(view, R.id.tv_more_user, "field 'tvMoreUser'", TextView.class);
    moreUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvUser = Utils.findRequiredViewAsType(source, R.id.rvUser, "field 'rvUser'", MyRecyclerView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    // The local view variable is reused for the second link once the first link's listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.tv_more_column, "field 'tvMoreColumn' and method 'onClick'");
    target.tvMoreColumn = Utils.castView(view, R.id.tv_more_column, "field 'tvMoreColumn'", TextView.class);
    moreColumnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvColumn = Utils.findRequiredViewAsType(source, R.id.rvColumn, "field 'rvColumn'", MyRecyclerView.class);
    target.llColumn = Utils.findRequiredViewAsType(source, R.id.ll_column, "field 'llColumn'", LinearLayout.class);
    target.llPage = Utils.findRequiredViewAsType(source, R.id.ll_page, "field 'llPage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnSearchHeader target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoreUser = null;
    target.rvUser = null;
    target.llUser = null;
    target.tvMoreColumn = null;
    target.rvColumn = null;
    target.llColumn = null;
    target.llPage = null;

    // Detaching the listeners releases the header that each anonymous listener captured.
    moreUserView.setOnClickListener(null);
    moreUserView = null;
    moreColumnView.setOnClickListener(null);
    moreColumnView = null;
  }
}
