/*
 * Binds SearchNovelHeader's title, poster grid and "more" view by id, and sends clicks on "more"
 * to onClick. unbind clears the three fields and the listener and throws if it runs twice.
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

public class SearchNovelHeader_ViewBinding implements Unbinder {
  private SearchNovelHeader target;

  /**
   * Kept so unbind can detach the listener from this view.
   */
  private View moreView;

  @UiThread
  public SearchNovelHeader_ViewBinding(SearchNovelHeader target) {
    this(target, target);
  }

  @UiThread
  public SearchNovelHeader_ViewBinding(final SearchNovelHeader target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTags'", MyRecyclerView.class);
    // The required lookup fails at bind time when the id is missing, naming both the field and the
    // handler.
    View view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    moreView = view;
    // Drops clicks that arrive before the previous one has been handled, then calls the header's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNovelHeader target = this.target;
    // A cleared target means bindings were already released, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvTags = null;
    target.tvMore = null;

    moreView.setOnClickListener(null);
    moreView = null;
  }
}
