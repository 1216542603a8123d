/*
 * ButterKnife binder for ShareDialog. The constructor finds each annotated view under the source
 * root, casts it into the dialog's field and, for the five clickable ids, attaches a debouncing
 * listener that forwards to onViewClicked. Each clickable view is also kept in a private field so
 * unbind can detach its listener. unbind may run only once: it nulls the target reference first,
 * then clears the dialog's fields and the listeners.
 */
package com.zenleno.ireader.book.component.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class ShareDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ShareDialog target;

    private View viewWechat;
    private View viewMoment;
    private View viewQq;
    private View viewWeibo;
    private View viewCancel;

    /**
     * Uses the dialog itself as the root, so every id must be inside the dialog's own view tree.
     */
    @UiThread
    public ShareDialog_ViewBinding(ShareDialog target) {
        this(target, target);
    }

    @UiThread
    public ShareDialog_ViewBinding(final ShareDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent and puts the description string in its
        // message; castView throws likewise if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
        target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
        viewWechat = view;
        // The debouncing listener ignores further clicks on any debounced view until a re-enable
        // posted to the main thread has run, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_moment, "field 'tvMoment' and method 'onViewClicked'");
        target.tvMoment = Utils.castView(view, R.id.tv_moment, "field 'tvMoment'", TextView.class);
        viewMoment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onViewClicked'");
        target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
        viewQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_weibo, "field 'tvWeibo' and method 'onViewClicked'");
        target.tvWeibo = Utils.castView(view, R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
        viewWeibo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llContent and viewLine take no clicks, so they get no listener and are not kept for
        // unbind.
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareDialog target = this.target;
        // Because target is cleared before the field writes, the binder counts as cleared from
        // this point on.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWechat = null;
        target.tvMoment = null;
        target.tvQq = null;
        target.tvWeibo = null;
        target.tvCancel = null;
        target.llContent = null;
        target.viewLine = null;

        // Removing the listeners means the views no longer reference the dialog through the
        // anonymous listener classes.
        viewWechat.setOnClickListener(null);
        viewWechat = null;
        viewMoment.setOnClickListener(null);
        viewMoment = null;
        viewQq.setOnClickListener(null);
        viewQq = null;
        viewWeibo.setOnClickListener(null);
        viewWeibo = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
