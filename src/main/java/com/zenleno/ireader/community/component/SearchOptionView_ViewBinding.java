/*
 * Binds SearchOptionView's two tag containers by id under a source view and routes clicks on
 * iv_delete to the view's onClick. The delete button has no field of its own, so it is kept here
 * only to detach its listener on unbind. A second unbind throws IllegalStateException.
 */
package com.zenleno.ireader.community.component;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.zenleno.ireader.R;

public class SearchOptionView_ViewBinding implements Unbinder {
    private SearchOptionView target;

    private View deleteView;

    @UiThread
    public SearchOptionView_ViewBinding(SearchOptionView target) {
        // The view is the source of its own lookups.
        this(target, target);
    }

    @UiThread
    public SearchOptionView_ViewBinding(final SearchOptionView target, View source) {
        this.target = target;

        target.tagContainer = Utils.findRequiredViewAsType(source,
                R.id.tagContainer, "field 'tagContainer'", TagContainerLayout.class);
        target.tagCategory = Utils.findRequiredViewAsType(source,
                R.id.tagCategory, "field 'tagCategory'", TagContainerLayout.class);
        View view;
        // Required even without a field: binding fails if iv_delete is missing.
        view = Utils.findRequiredView(source,
                R.id.iv_delete, "method 'onClick'");
        deleteView = view;
        // The debouncing listener collapses rapid repeat taps into one history clear.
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
        SearchOptionView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tagContainer = null;
        target.tagCategory = null;

        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
