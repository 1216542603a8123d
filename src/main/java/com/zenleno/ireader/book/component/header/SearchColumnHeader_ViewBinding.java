/*
 * Binds SearchColumnHeader's "more" text and column list by id and routes clicks on "more" to
 * onClick. unbind clears both fields and the listener and fails if called a second time.
 */
package com.zenleno.ireader.book.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class SearchColumnHeader_ViewBinding implements Unbinder {
  private SearchColumnHeader target;

  /**
   * Kept so unbind can detach the listener from this view.
   */
  private View moreView;

  @UiThread
  public SearchColumnHeader_ViewBinding(SearchColumnHeader target) {
    this(target, target);
  }

  @UiThread
  public SearchColumnHeader_ViewBinding(final SearchColumnHeader target, View source) {
    this.target = target;

    // The lookup is required, so a layout without this id fails at bind time.
    View view = Utils.findRequiredView(source, R.id.tv_column_more, "field 'tvColumnMore' and method 'onClick'");
    target.tvColumnMore = Utils.castView(view, R.id.tv_column_more, "field 'tvColumnMore'", TextView.class);
    moreView = view;
    // Repeated clicks before the first is handled are dropped before reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rvColumn = Utils.findRequiredViewAsType(source, R.id.rv_column, "field 'rvColumn'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchColumnHeader target = this.target;
    // A cleared target means unbind already ran, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvColumnMore = null;
    target.rvColumn = null;

    moreView.setOnClickListener(null);
    moreView = null;
  }
}
