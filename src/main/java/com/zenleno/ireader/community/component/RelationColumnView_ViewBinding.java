/*
 * Binds RelationColumnView's title text and clickable row to tv_column and rl_column under a
 * source view, and nulls both on unbind. No click is wired here because the view sets its own
 * listener in bindData. A second unbind throws IllegalStateException.
 */
package com.zenleno.ireader.community.component;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class RelationColumnView_ViewBinding implements Unbinder {
    private RelationColumnView target;

    @UiThread
    public RelationColumnView_ViewBinding(RelationColumnView target) {
        // The source is the view itself.
        this(target, target);
    }

    @UiThread
    public RelationColumnView_ViewBinding(RelationColumnView target, View source) {
        this.target = target;

        target.tvColumn = Utils.findRequiredViewAsType(source,
                R.id.tv_column, "field 'tvColumn'", TextView.class);
        target.rlColumn = Utils.findRequiredViewAsType(source,
                R.id.rl_column, "field 'rlColumn'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RelationColumnView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes a repeated unbind fail the check above.
        this.target = null;

        target.tvColumn = null;
        target.rlColumn = null;
    }
}
