/*
 * Fills DayBarView's child-view fields by id when the bar binds, and nulls them on unbind.
 * DayBarView creates a new instance each time it is attached again after a detach, so each
 * instance binds once and unbinds once.
 */
package com.zenleno.libbase.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbase.R;

public class DayBarView_ViewBinding implements Unbinder {
    private DayBarView target;

    @UiThread
    public DayBarView_ViewBinding(DayBarView target) {
        // Uses the bar itself as the source, since its children are inflated straight into it.
        this(target, target);
    }

    @UiThread
    public DayBarView_ViewBinding(DayBarView target, View source) {
        this.target = target;

        // Each lookup throws if the layout view_bar_day lacks the id or the view has another type,
        // so that layout must provide all nine views.
        target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.left_image, "field 'mIvLeft'", ImagePressedView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
        target.mTvSub = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'mTvSub'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'mIvRight'", ImagePressedView.class);
        target.mIvRightSec = Utils.findRequiredViewAsType(source, R.id.right_image_sec, "field 'mIvRightSec'", ImagePressedView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'mTvRight'", TextView.class);
        target.mTvLeftSub = Utils.findRequiredViewAsType(source, R.id.left_text_sub, "field 'mTvLeftSub'", TextView.class);
        target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.left_text, "field 'mTvLeft'", TextView.class);
        // Bound as a plain View, so no type check applies to it.
        target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DayBarView target = this.target;
        // A cleared target means the bindings were already released, so a repeated unbind fails
        // here; target is nulled first for that reason.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvLeft = null;
        target.mTvTitle = null;
        target.mTvSub = null;
        target.mIvRight = null;
        target.mIvRightSec = null;
        target.mTvRight = null;
        target.mTvLeftSub = null;
        target.mTvLeft = null;
        target.mLine = null;
    }
}
