/*
 * Binds the poster image and the novel, description and time text views of a
 * WorkShopAdapter.ViewHolder, and releases them in unbind. Each lookup is ButterKnife's required
 * lookup, so a missing view or a wrong view type throws during construction. unbind nulls the
 * fields and works only once per binding.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.waveview.R;

public class WorkShopAdapter$ViewHolder_ViewBinding implements Unbinder {

    private WorkShopAdapter.ViewHolder target;

    @UiThread
    public WorkShopAdapter$ViewHolder_ViewBinding(WorkShopAdapter.ViewHolder target,View source) {
        this.target = target;

        // iv_poster comes from the waveview R class imported here; the other ids come from
        // com.zenleno.ireader.R.
        target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
        target.tvNovel = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_novel, "field 'tvNovel'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WorkShopAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first means a repeated unbind throws at the check above instead of
        // running again.
        this.target = null;

        target.ivPoster = null;
        target.tvNovel = null;
        target.tvDesc = null;
        target.tvTime = null;
    }
}
