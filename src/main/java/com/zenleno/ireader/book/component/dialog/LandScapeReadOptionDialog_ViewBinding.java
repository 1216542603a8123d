/*
 * Wires a LandScapeReadOptionDialog to its layout with ButterKnife helpers. Four header views are
 * found, cast into the dialog's fields and given debouncing listeners that call its onViewClicked.
 * Three more views are bound as plain fields. The four clickable views are also kept here so
 * unbind can detach their listeners; unbind nulls everything and throws if it is called a second
 * time.
 */
package com.zenleno.ireader.book.component.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class LandScapeReadOptionDialog_ViewBinding implements Unbinder {
  private LandScapeReadOptionDialog target;

  private View ivBookView;

  private View tvBookView;

  private View tvAuthorView;

  private View tvDetailView;

  @UiThread
  public LandScapeReadOptionDialog_ViewBinding(LandScapeReadOptionDialog target) {
    // Searches the dialog's own view tree, so its content has to be inflated first.
    this(target, target);
  }

  @UiThread
  public LandScapeReadOptionDialog_ViewBinding(final LandScapeReadOptionDialog target,
      View source) {
    this.target = target;

    View view;
    // Found once as a View and then cast, so the listener and the field refer to the same
    // instance. The quoted string only labels the lookup in the exception thrown when the view is
    // missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_book, "field 'ivBook' and method 'onViewClicked'");
    target.ivBook = Utils.castView(view, R.id.iv_book, "field 'ivBook'", ImageView.class);
    ivBookView = view;
    // Debouncing suppresses a click that follows too soon after the previous one, so a double tap
    // does not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_book, "field 'tvBook' and method 'onViewClicked'");
    target.tvBook = Utils.castView(view, R.id.tv_book, "field 'tvBook'", TextView.class);
    tvBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up by a numeric id literal rather than an R constant, but the view must still be
    // present in the inflated layout.
    view = Utils.findRequiredView(source, 2131298454, "field 'tvAuthor' and method 'onViewClicked'");
    target.tvAuthor = Utils.castView(view, 2131298454, "field 'tvAuthor'", TextView.class);
    tvAuthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Not click targets, so they need no listener and no saved reference for unbind.
    target.topIv = Utils.findRequiredViewAsType(source, R.id.top_iv, "field 'topIv'", ImageView.class);
    target.popupLL = Utils.findRequiredViewAsType(source, R.id.popup_ll, "field 'popupLL'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a repeated unbind throw rather than touch fields that are already
    // cleared.
    LandScapeReadOptionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBook = null;
    target.tvBook = null;
    target.tvAuthor = null;
    target.tvDetail = null;
    target.topIv = null;
    target.popupLL = null;
    target.recyclerView = null;

    // Detaching each listener drops its captured reference to the dialog.
    ivBookView.setOnClickListener(null);
    ivBookView = null;
    tvBookView.setOnClickListener(null);
    tvBookView = null;
    tvAuthorView.setOnClickListener(null);
    tvAuthorView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
  }
}
