/*
 * Fills a BannerHolder's banner field with the banner_view found in the row view, cast to Banner,
 * and clears it again on unbind. ButterKnife.bind in the holder constructor locates this class by
 * the holder's name.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.youth.banner.Banner;

public class UpMultiAdapter$BannerHolder_ViewBinding implements Unbinder {
    private UpMultiAdapter.BannerHolder target;

    @UiThread
    public UpMultiAdapter$BannerHolder_ViewBinding(UpMultiAdapter.BannerHolder target, View source) {
        this.target = target;

        // Throws, naming mBanner, if the row has no such id or the view is not a Banner.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBanner'", Banner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpMultiAdapter.BannerHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBanner = null;
    }
}
