/*
 * Binds a TitleHolder to the section-title layout. The title, more and change text views and the
 * rank and rookie header views are looked up in the row view and assigned; unbind nulls target and
 * then clears all five fields.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.home.component.header.RookieHeader;
import com.zenleno.ireader.home.component.header.UpRankHeader;

public class UpMultiAdapter$TitleHolder_ViewBinding implements Unbinder {
    private UpMultiAdapter.TitleHolder target;

    @UiThread
    public UpMultiAdapter$TitleHolder_ViewBinding(UpMultiAdapter.TitleHolder target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'mTvName'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
        // The rank and rookie headers are cast to their own header classes. The rankView and
        // rookieView ids must therefore hold exactly those types in the layout, or creating the
        // holder fails.
        target.upRankHeader = Utils.findRequiredViewAsType(source, R.id.rankView, "field 'upRankHeader'", UpRankHeader.class);
        target.rookieHeader = Utils.findRequiredViewAsType(source, R.id.rookieView, "field 'rookieHeader'", RookieHeader.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpMultiAdapter.TitleHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.tvMore = null;
        target.tvChange = null;
        target.upRankHeader = null;
        target.rookieHeader = null;
    }
}
