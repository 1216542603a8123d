/*
 * Binds the three TextViews of a WayAdapter.ViewHolder from its item view and releases them again.
 * The constructor resolves each field by id with ButterKnife's required lookup, which throws if a
 * view is absent or of another type, and unbind clears the same fields.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class WayAdapter$ViewHolder_ViewBinding implements Unbinder {

    private WayAdapter.ViewHolder target;

    @UiThread
    public WayAdapter$ViewHolder_ViewBinding(WayAdapter.ViewHolder target,View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        // Unlike the time and year ids, this id comes from the waveview R class.
        target.tvContent = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WayAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling target first makes a second unbind throw at the check above.
        this.target = null;

        target.tvTime = null;
        target.tvYear = null;
        target.tvContent = null;
    }
}
