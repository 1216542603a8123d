/*
 * Fills a ReadOptionDialog's header views and grid from its layout. Taps on the cover, title,
 * author and detail views go to the dialog's onViewClicked, which tells them apart by id. The
 * recycler view is only stored, not made clickable. The four clickable views are kept in this
 * binding so unbind can clear their listeners after nulling the dialog's five view fields; unbind
 * may run only once.
 */
package com.zenleno.ireader.book.component.dialog;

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

    private View bookView;
    private View bookNameView;
    private View authorView;
    private View detailView;

    /**
     * The dialog is also the view tree searched, since it is itself a View.
     */
    @UiThread
    public ReadOptionDialog_ViewBinding(ReadOptionDialog target) {
        this(target, target);
    }

    @UiThread
    public ReadOptionDialog_ViewBinding(final ReadOptionDialog dialog, View source) {
        this.target = dialog;

        View view;
        // findRequiredView throws if the id is absent, and castView throws if the view is not an
        // ImageView, so a layout mismatch surfaces while binding.
        view = Utils.findRequiredView(source, R.id.iv_book, "field 'ivBook' and method 'onViewClicked'");
        dialog.ivBook = Utils.castView(view, R.id.iv_book, "field 'ivBook'", ImageView.class);
        bookView = view;
        // Each listener debounces, dropping taps that land in the same main-thread frame as a tap
        // already handled on any debounced view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_book, "field 'tvBook' and method 'onViewClicked'");
        dialog.tvBook = Utils.castView(view, R.id.tv_book, "field 'tvBook'", TextView.class);
        bookNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor' and method 'onViewClicked'");
        dialog.tvAuthor = Utils.castView(view, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        authorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
        dialog.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        detailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onViewClicked(view);
            }
        });

        // Only stored here; the grid gets its layout manager and adapter later, in
        // initPopupContent.
        dialog.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ReadOptionDialog target = this.target;
        // target doubles as the live flag, so a second unbind throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ivBook = null;
        target.tvBook = null;
        target.tvAuthor = null;
        target.tvDetail = null;
        target.recyclerView = null;

        // Each listener captures the dialog, so it is removed before the view reference is
        // dropped.
        bookView.setOnClickListener(null);
        bookView = null;
        bookNameView.setOnClickListener(null);
        bookNameView = null;
        authorView.setOnClickListener(null);
        authorView = null;
        detailView.setOnClickListener(null);
        detailView = null;
    }
}
