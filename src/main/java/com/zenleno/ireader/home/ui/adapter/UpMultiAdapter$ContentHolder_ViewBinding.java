/*
 * Binds a ContentHolder to the content-card layout by looking up its container list, rounded frame
 * and background image in the row view. Unbind nulls the same three fields, so the holder no
 * longer references those views.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.zenleno.ireader.R;

public class UpMultiAdapter$ContentHolder_ViewBinding implements Unbinder {
    private UpMultiAdapter.ContentHolder target;

    @UiThread
    public UpMultiAdapter$ContentHolder_ViewBinding(UpMultiAdapter.ContentHolder target,
            View source) {
        this.target = target;

        // item_container_ll is resolved inside this row's view only, so LikeHolder's binding can
        // reuse the same id for its own layout.
        target.mItemContainerLL = Utils.findRequiredViewAsType(source, R.id.item_container_ll, "field 'mItemContainerLL'", LinearLayout.class);
        target.itemQmuifl = Utils.findRequiredViewAsType(source, R.id.item_qmuifl, "field 'itemQmuifl'", QMUIFrameLayout.class);
        target.itemGirlBg = Utils.findRequiredViewAsType(source, R.id.item_girl_bg, "field 'itemGirlBg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpMultiAdapter.ContentHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItemContainerLL = null;
        target.itemQmuifl = null;
        target.itemGirlBg = null;
    }
}
