/*
 * Binds ReadOptionDialog's cover, title, author, detail and grid views by id, and routes clicks on
 * the four header views to the dialog's onViewClicked(View). Each clickable view is also kept
 * privately so unbind can detach its listener. unbind clears the fields and listeners once, and
 * throws on a second call.
 */
package com.zenleno.ireader.book.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class ReadOptionDialog_ViewBinding implements Unbinder {
  private ReadOptionDialog target;

  /**
   * This and the next three fields keep the clickable header views so their listeners can be
   * removed after the dialog's fields are nulled.
   */
  private View viewIvBook;

  private View viewTvBook;

  private View viewTvAuthor;

  private View viewTvDetail;

  @UiThread
  public ReadOptionDialog_ViewBinding(ReadOptionDialog target) {
    // The dialog is its own lookup root, so its layout, chosen by layoutId, must already be
    // inflated.
    this(target, target);
  }

  @UiThread
  public ReadOptionDialog_ViewBinding(final ReadOptionDialog target, View source) {
    this.target = target;

    View view;
    // All four header views pass themselves to the same handler, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.iv_book, "field 'ivBook' and method 'onViewClicked'");
    target.ivBook = Utils.castView(view, R.id.iv_book, "field 'ivBook'", ImageView.class);
    viewIvBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_book, "field 'tvBook' and method 'onViewClicked'");
    target.tvBook = Utils.castView(view, R.id.tv_book, "field 'tvBook'", TextView.class);
    viewTvBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor' and method 'onViewClicked'");
    target.tvAuthor = Utils.castView(view, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    viewTvAuthor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    viewTvDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The grid is bound without a click listener; item clicks are handled by the adapter.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadOptionDialog target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBook = null;
    target.tvBook = null;
    target.tvAuthor = null;
    target.tvDetail = null;
    target.recyclerView = null;

    // Listeners are detached before the references are dropped, so the views stop holding the
    // dialog.
    viewIvBook.setOnClickListener(null);
    viewIvBook = null;
    viewTvBook.setOnClickListener(null);
    viewTvBook = null;
    viewTvAuthor.setOnClickListener(null);
    viewTvAuthor = null;
    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
  }
}
