/*
 * Connects a ListenDialog to its inflated views. The constructor looks up the close icon, title,
 * content, confirm and privacy views by resource id and stores them in the dialog's fields. Taps
 * on close, confirm and privacy all go to the dialog's single onViewClicked handler. Those three
 * clickable views are also kept in this binding so unbind can detach their listeners. unbind may
 * run only once, and after it the dialog's view fields are null.
 */
package com.zenleno.ireader.book.component.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ModeImageView;

public class ListenDialog_ViewBinding implements Unbinder {
    private ListenDialog target;

    private View closeView;
    private View confirmView;
    private View privacyView;


    /**
     * Uses the dialog itself as the root to search, which works because the dialog is itself a
     * View.
     */
    @UiThread
    public ListenDialog_ViewBinding(ListenDialog target) {
        this(target, target);
    }

    @UiThread
    public ListenDialog_ViewBinding(final ListenDialog dialog, View source) {
        this.target = dialog;

        View view;
        // findRequiredView throws if the id is absent from the layout, and castView throws if the
        // view is not a ModeImageView, so a layout mismatch fails here instead of leaving a null
        // field.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        dialog.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ModeImageView.class);
        closeView = view;
        // The debouncing listener drops taps that land in the same main-thread frame as a tap
        // already handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onViewClicked(view);
            }
        });
        dialog.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        dialog.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        dialog.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
        dialog.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onViewClicked(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ListenDialog target = this.target;
        // target doubles as the flag that bindings are live, so a second unbind fails fast.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ivClose = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvConfirm = null;
        target.tvPrivacy = null;

        // Listeners are cleared before the references are dropped, because each anonymous listener
        // captures the dialog.
        closeView.setOnClickListener(null);
        closeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
    }
}
