/*
 * Binds a TagOptionDialog's home, report, block, delete and edit layouts into its fields and wires
 * those five, plus share, to onViewClicked. The fields have to be filled before the dialog's
 * initPopupContent sets their visibility. unbind nulls the five dialog fields, detaches all six
 * listeners and clears the kept views. A second call to unbind throws.
 */
package com.zenleno.ireader.community.component.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class TagOptionDialog_ViewBinding implements Unbinder {
    private TagOptionDialog target;

    private View homeView;
    private View reportView;
    private View blockView;
    private View deleteView;
    private View editView;
    private View shareView;

    @UiThread
    public TagOptionDialog_ViewBinding(TagOptionDialog target) {
        // The dialog's own view tree is the search root for all six ids.
        this(target, target);
    }

    @UiThread
    public TagOptionDialog_ViewBinding(final TagOptionDialog target, View source) {
        this.target = target;


        // The field and the click listener share one lookup, so a missing ll_home fails with a
        // message naming both.
        View view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
        target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
        homeView = view;
        // Debounced listener: a second tap arriving before the first is released is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_report, "field 'llReport' and method 'onViewClicked'");
        target.llReport = Utils.castView(view, R.id.ll_report, "field 'llReport'", LinearLayout.class);
        reportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_block, "field 'llBlock' and method 'onViewClicked'");
        target.llBlock = Utils.castView(view, R.id.ll_block, "field 'llBlock'", LinearLayout.class);
        blockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onViewClicked'");
        target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method 'onViewClicked'");
        target.llEdit = Utils.castView(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
        editView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // ll_share is wired only for clicks and is not stored in a field, so the dialog cannot
        // hide or show it.
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
        shareView = view;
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
        // Copied to a local so the fields can still be cleared after this.target is nulled below.
        TagOptionDialog target = this.target;
        // Guards against running twice; after the first unbind target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these, the dialog's layouts are null, so initPopupContent must not run again on
        // this dialog.
        target.llHome = null;
        target.llReport = null;
        target.llBlock = null;
        target.llDelete = null;
        target.llEdit = null;

        // Each view's listener is removed before the reference is dropped, so none can call the
        // dialog after unbind.
        homeView.setOnClickListener(null);
        homeView = null;
        reportView.setOnClickListener(null);
        reportView = null;
        blockView.setOnClickListener(null);
        blockView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        editView.setOnClickListener(null);
        editView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
