/*
 * Binds a LikeHolder to its card layout. The item list container, the chage_tv button and the
 * rounded frame are looked up in the row view and stored on the holder, and unbind clears the
 * three fields once.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.zenleno.ireader.R;

public class UpMultiAdapter$LikeHolder_ViewBinding implements Unbinder {
    private UpMultiAdapter.LikeHolder target;

    @UiThread
    public UpMultiAdapter$LikeHolder_ViewBinding(UpMultiAdapter.LikeHolder target, View source) {
        this.target = target;

        target.itemContainerLl = Utils.findRequiredViewAsType(source, R.id.item_container_ll, "field 'itemContainerLl'", LinearLayout.class);
        // The spelling chageTv / chage_tv must stay matched to the layout id and to the adapter's
        // click registration for R.id.chage_tv.
        target.chageTv = Utils.findRequiredViewAsType(source, R.id.chage_tv, "field 'chageTv'", TextView.class);
        target.itemQmuifl = Utils.findRequiredViewAsType(source, R.id.item_qmuifl, "field 'itemQmuifl'", QMUIFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpMultiAdapter.LikeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemContainerLl = null;
        target.chageTv = null;
        target.itemQmuifl = null;
    }
}
