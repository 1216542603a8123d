/*
 * Butter Knife binding for MoreSettingView: the constructor looks up each required child in source
 * and assigns it to the matching field, and unbind clears those same fields.
 */
package com.zenleno.ireader.book.component.book;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class MoreSettingView_ViewBinding implements Unbinder {
    private MoreSettingView target;

    @UiThread
    public MoreSettingView_ViewBinding(MoreSettingView target) {
        this(target, target);
    }

    @UiThread
    public MoreSettingView_ViewBinding(MoreSettingView target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id fails here at construction with a message
        // naming the field.
        target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
        target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
        target.tvMoreSetting = Utils.findRequiredViewAsType(source, R.id.tv_more_setting, "field 'tvMoreSetting'", TextView.class);
        target.llMoreContent = Utils.findRequiredViewAsType(source, R.id.ll_more_content, "field 'llMoreContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreSettingView target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTop = null;
        target.viewBottom = null;
        target.tvMoreSetting = null;
        target.llMoreContent = null;
    }
}
