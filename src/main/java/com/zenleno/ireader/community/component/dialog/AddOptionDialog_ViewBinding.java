/*
 * Binds an AddOptionDialog to its four option views and sends a click on any of them to the
 * dialog's onViewClicked. For each view the constructor does one lookup, casts the result into the
 * dialog's field, keeps the view in a private field and sets a debouncing click listener. unbind
 * reverses this in two passes: it nulls the dialog's fields, then takes the listener off each kept
 * view and drops it. A binding can be cleared only once.
 */
package com.zenleno.ireader.community.component.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class AddOptionDialog_ViewBinding implements Unbinder {
    private AddOptionDialog target;

    /**
     * The shell, list, search and cancel views are held here only so that unbind can detach their
     * click listeners.
     */
    private View shellView;

    private View listView;

    private View searchView;

    private View cancelView;

    @UiThread
    public AddOptionDialog_ViewBinding(AddOptionDialog target) {
        this(target, target);
    }

    @UiThread
    public AddOptionDialog_ViewBinding(final AddOptionDialog target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view fails here with a message that names both the field and
        // the handler method.
        view = Utils.findRequiredView(source, R.id.tv_shell, "field 'tvShell' and method 'onViewClicked'");
        target.tvShell = Utils.castView(view, R.id.tv_shell, "field 'tvShell'", TextView.class);
        shellView = view;
        // Every one of the four listeners calls the same onViewClicked, which tells the options
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_list, "field 'tvList' and method 'onViewClicked'");
        target.tvList = Utils.castView(view, R.id.tv_list, "field 'tvList'", TextView.class);
        listView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddOptionDialog target = this.target;
        // A second unbind throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvShell = null;
        target.tvList = null;
        target.tvSearch = null;
        target.tvCancel = null;

        // Detaching each listener removes the last reference from these views to the dialog
        // through the anonymous listeners.
        shellView.setOnClickListener(null);
        shellView = null;
        listView.setOnClickListener(null);
        listView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
