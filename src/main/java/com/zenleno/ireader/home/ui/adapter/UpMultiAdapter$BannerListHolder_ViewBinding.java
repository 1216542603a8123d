/*
 * Wires the six views of the carousel row into a BannerListHolder. The constructor finds each
 * required id inside the row view, casts it to the field's type and assigns it; unbind first
 * clears target and then drops all six references. Lookups search only within source, so the rv
 * id, which another row type also uses, does not clash.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class UpMultiAdapter$BannerListHolder_ViewBinding implements Unbinder {
    private UpMultiAdapter.BannerListHolder target;

    @UiThread
    public UpMultiAdapter$BannerListHolder_ViewBinding(UpMultiAdapter.BannerListHolder target,
            View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another type.
        // A layout change that drops one of these views therefore fails when the holder is created
        // rather than later when it is bound.
        target.mRV = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRV'", RecyclerView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.author_tv = Utils.findRequiredViewAsType(source, R.id.author_tv, "field 'author_tv'", TextView.class);
        target.info_tv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'info_tv'", TextView.class);
        target.avatarIfv = Utils.findRequiredViewAsType(source, R.id.avatar_ifv, "field 'avatarIfv'", ImageFilterView.class);
        target.girlLayout = Utils.findRequiredViewAsType(source, R.id.girl_layout, "field 'girlLayout'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpMultiAdapter.BannerListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRV = null;
        target.title_tv = null;
        target.author_tv = null;
        target.info_tv = null;
        target.avatarIfv = null;
        target.girlLayout = null;
    }
}
