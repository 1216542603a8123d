/*
 * Routes clicks on the article, blog, tag and cancel entries of a PublishDialog to its
 * onViewClicked. It stores no dialog fields and keeps each view only so that unbind can remove its
 * listener. Construction throws if any of the four ids is absent under the source view. unbind may
 * run once and throws when the bindings are already cleared.
 */
package com.zenleno.ireader.community.component.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class PublishDialog_ViewBinding implements Unbinder {
    private PublishDialog target;

    private View articleView;
    private View blogView;
    private View tagView;
    private View cancelView;

    @UiThread
    public PublishDialog_ViewBinding(PublishDialog target) {
        // The dialog is both the target and the root searched for the ids.
        this(target, target);
    }

    @UiThread
    public PublishDialog_ViewBinding(final PublishDialog target, View source) {
        this.target = target;

        // A missing id raises an exception naming onViewClicked, so every layout used by the
        // dialog must contain this entry.
        View view = Utils.findRequiredView(source, R.id.tv_article, "method 'onViewClicked'");
        articleView = view;
        // Debounced so that a rapid second tap, on this or any other debounced view, does not
        // invoke the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_blog, "method 'onViewClicked'");
        blogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_tag, "method 'onViewClicked'");
        tagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The cancel id is looked up from the imported R class, matching the constant the dialog's
        // switch tests for.
        view = Utils.findRequiredView(source, com.shuyu.waveview.R.id.tv_cancel, "method 'onViewClicked'");
        cancelView = view;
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
        // Checks and clears the field directly, without a local copy, since no dialog fields need
        // clearing afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        // Each listener is detached before its reference is dropped, so later taps do nothing.
        articleView.setOnClickListener(null);
        articleView = null;
        blogView.setOnClickListener(null);
        blogView = null;
        tagView.setOnClickListener(null);
        tagView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
