/*
 * Connects the three menu entries of a ListOptionDialog to its onViewClicked method. It fills no
 * fields in the dialog and only keeps each view so that its listener can be removed later.
 * Construction throws if tv_mine, tv_star or tv_about is missing from the source view. unbind
 * detaches the listeners and clears the references, and it throws if called a second time.
 */
package com.zenleno.ireader.community.component.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class ListOptionDialog_ViewBinding implements Unbinder {
    private ListOptionDialog target;

    private View mineView;
    private View starView;
    private View aboutView;

    @UiThread
    public ListOptionDialog_ViewBinding(ListOptionDialog target) {
        // Searches the dialog's own view tree for the three ids.
        this(target, target);
    }

    @UiThread
    public ListOptionDialog_ViewBinding(final ListOptionDialog target, View source) {
        this.target = target;

        // The description string is used only in the exception message when the id is not found
        // under source.
        View view = Utils.findRequiredView(source, R.id.tv_mine, "method 'onViewClicked'");
        mineView = view;
        // The debouncing listener ignores a tap that arrives before an earlier click on any
        // debounced view has been released, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_star, "method 'onViewClicked'");
        starView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
        aboutView= view;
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
        ListOptionDialog target = this.target;
        // A null target means unbind has already run; clearing it first makes any later call
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Detaching before nulling stops the views from calling into the dialog after unbind.
        mineView.setOnClickListener(null);
        mineView = null;
        starView.setOnClickListener(null);
        starView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
    }
}
