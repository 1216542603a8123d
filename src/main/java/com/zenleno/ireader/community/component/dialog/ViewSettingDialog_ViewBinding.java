/*
 * Wires four text views of a ViewSettingDialog to its fields and sends their clicks to the
 * dialog's single onClick handler through ButterKnife's debouncing listener. The constructor finds
 * each view by id in the source view, casts it into the dialog's field, keeps a private reference
 * and attaches the listener. unbind reverses this by nulling the fields and detaching every
 * listener. The constructor runs before unbind, and unbind may run only once.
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

public class ViewSettingDialog_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private ViewSettingDialog target;

    /**
     * Kept only so unbind can remove the click listener set on each view.
     */
    private View createView;
    private View replyView;
    private View hotView;
    private View cancelView;

    @UiThread
    public ViewSettingDialog_ViewBinding(ViewSettingDialog target) {
        // The dialog is its own source, so it must already contain its views.
        this(target, target);
    }

    @UiThread
    public ViewSettingDialog_ViewBinding(final ViewSettingDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the quoted description names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onClick'");
        target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
        createView = view;
        // The debouncing listener suppresses repeat clicks in quick succession, so a fast double
        // tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reply, "field 'tvReply' and method 'onClick'");
        target.tvReply = Utils.castView(view, R.id.tv_reply, "field 'tvReply'", TextView.class);
        replyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hot, "field 'tvHot' and method 'onClick'");
        target.tvHot = Utils.castView(view, R.id.tv_hot, "field 'tvHot'", TextView.class);
        hotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This id comes from another library's R class, so the dialog's layout must carry a view
        // with that id.
        view = Utils.findRequiredView(source, com.shuyu.waveview.R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, com.shuyu.waveview.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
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
        ViewSettingDialog target = this.target;
        // A second unbind throws here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCreate = null;
        target.tvReply = null;
        target.tvHot = null;
        target.tvCancel = null;

        // Removing the listeners drops their references to the dialog, so views that outlive it do
        // not keep it reachable.
        createView.setOnClickListener(null);
        createView = null;
        replyView.setOnClickListener(null);
        replyView = null;
        hotView.setOnClickListener(null);
        hotView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
