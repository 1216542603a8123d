/*
 * Wires a BookListHeader to its views. The constructor looks up the count text and the two icons,
 * stores them in the header's fields, and attaches click listeners that forward to
 * BookListHeader.onClick. unbind undoes all of it. The icon views are also kept here so their
 * listeners can be detached on unbind.
 */
package com.zenleno.ireader.community.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class BookListHeader_ViewBinding implements Unbinder {
  private BookListHeader target;

  private View addView;

  private View manageView;

  @UiThread
  public BookListHeader_ViewBinding(BookListHeader target) {
    // With no separate source, the header itself is the root searched for child views.
    this(target, target);
  }

  @UiThread
  public BookListHeader_ViewBinding(final BookListHeader target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    View view;
    // Fails with the quoted description if the layout lacks this id. The same view is both the
    // field and the click source.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    addView = view;
    // A DebouncingOnClickListener ignores a repeat click that arrives before clicks are enabled
    // again on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_manage, "field 'ivManage' and method 'onClick'");
    target.ivManage = Utils.castView(view, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    manageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookListHeader target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.ivAdd = null;
    target.ivManage = null;

    // Removing the listeners drops the views' references to the header.
    addView.setOnClickListener(null);
    addView = null;
    manageView.setOnClickListener(null);
    manageView = null;
  }
}
