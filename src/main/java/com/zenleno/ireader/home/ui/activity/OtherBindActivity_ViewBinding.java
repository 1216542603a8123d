/*
 * Connects OtherBindActivity's fields to the views in its layout and routes clicks on the three
 * bind buttons to its onClick. Each view is looked up by id in the source view and cast to the
 * field's type, throwing if the view is missing or of another type. The button views are also kept
 * here so unbind can detach their listeners. unbind clears every field and listener and may run
 * only once.
 */
package com.zenleno.ireader.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.StateView;

public class OtherBindActivity_ViewBinding implements Unbinder {
    private OtherBindActivity target;

    /**
     * References to the clickable buttons, kept only so unbind can remove their listeners after
     * the activity's fields are nulled.
     */
    private View wechatView;
    private View qqView;
    private View weiboView;

    @UiThread
    public OtherBindActivity_ViewBinding(OtherBindActivity target) {
        // With no explicit root, the activity's window decor view is searched, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtherBindActivity_ViewBinding(final OtherBindActivity target, View source) {
        this.target = target;

        target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
        // The description names both the field and the method, so a missing-view error says what
        // depended on it.
        View view = Utils.findRequiredView(source, R.id.tv_bind_wechat, "field 'tvBindWechat' and method 'onClick'");
        target.tvBindWechat = Utils.castView(view, R.id.tv_bind_wechat, "field 'tvBindWechat'", TextView.class);
        wechatView = view;
        // DebouncingOnClickListener drops a click that comes right after another one, so a quick
        // double tap does not open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_bind_qq, "field 'tvBindQq' and method 'onClick'");
        target.tvBindQq = Utils.castView(view, R.id.tv_bind_qq, "field 'tvBindQq'", TextView.class);
        qqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivWeibo = Utils.findRequiredViewAsType(source, R.id.iv_weibo, "field 'ivWeibo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_bind_weibo, "field 'tvBindWeibo' and method 'onClick'");
        target.tvBindWeibo = Utils.castView(view, R.id.tv_bind_weibo, "field 'tvBindWeibo'", TextView.class);
        weiboView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherBindActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing, because the first call cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivWechat = null;
        target.tvBindWechat = null;
        target.ivQq = null;
        target.tvBindQq = null;
        target.ivWeibo = null;
        target.tvBindWeibo = null;
        target.stateView = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // listeners that capture the activity.
        wechatView.setOnClickListener(null);
        wechatView = null;
        qqView.setOnClickListener(null);
        qqView = null;
        weiboView.setOnClickListener(null);
        weiboView = null;
    }
}
