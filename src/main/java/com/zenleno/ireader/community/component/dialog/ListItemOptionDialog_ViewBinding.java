/*
 * Wires a ListItemOptionDialog to its layout. The constructor finds the title text and the shell,
 * comment, delete and cancel views under the source view and stores them in the dialog's fields. A
 * click on any of the last four goes to the dialog's onViewClicked. Each clickable view is also
 * kept here so that unbind can detach its listener. unbind clears the dialog's fields and these
 * references, and a second call throws.
 */
package com.zenleno.ireader.community.component.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.waveview.R;

public class ListItemOptionDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses the null value to detect a repeated
     * call.
     */
    private ListItemOptionDialog target;

    private View shellView;
    private View commentView;
    private View deleteView;
    private View cancelView;

    @UiThread
    public ListItemOptionDialog_ViewBinding(ListItemOptionDialog target) {
        // Uses the dialog itself as the root to search, so every id must be found among the
        // dialog's own children.
        this(target, target);
    }

    @UiThread
    public ListItemOptionDialog_ViewBinding(final ListItemOptionDialog target, View source) {
        this.target = target;
        // Throws if no view with this id exists under source or if it is not a TextView, so the
        // layout must contain it.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // findRequiredView fails fast on a missing id. castView then checks the type, so one
        // lookup both fills the field and receives the click listener.
        View view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.ll_shell, "field 'llShell' and method 'onViewClicked'");
        target.llShell = Utils.castView(view, com.zenleno.ireader.R.id.ll_shell, "field 'llShell'", LinearLayout.class);
        shellView = view;
        // ButterKnife's debouncing listener shares one enabled flag across all such listeners. A
        // second tap on any bound view, made before the main thread re-enables the flag, is
        // ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
        target.llComment = Utils.castView(view, com.zenleno.ireader.R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        commentView= view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.ll_delete, "field 'llDelete' and method 'onViewClicked'");
        target.llDelete = Utils.castView(view, com.zenleno.ireader.R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
        deleteView= view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView= view;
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
        ListItemOptionDialog target = this.target;
        // target doubles as the bound flag; it is nulled just below, so a repeated unbind fails
        // here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.llShell = null;
        target.llComment = null;
        target.llDelete = null;
        target.tvCancel = null;

        // Removing each listener drops the anonymous class that captured the dialog, so these
        // views no longer hold it.
        shellView.setOnClickListener(null);
        shellView = null;
        commentView.setOnClickListener(null);
        commentView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
