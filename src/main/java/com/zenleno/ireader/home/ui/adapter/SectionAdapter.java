/*
 * Binds Shell rows into BaseSectionAdapter's ViewHolder, setting every text and visibility each
 * time so a recycled row keeps nothing from the row it showed before.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.Shell;
import com.zenleno.libbase.utils.image.MyGlideApp;

/**
 * The books of one shelf group, one row each: cover, name, latest and last-read chapter.
 */
public class SectionAdapter extends BaseSectionAdapter<Shell> {

    public SectionAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void convertItem(ViewHolder holder, Shell item) {
        holder.mTvName.setText(item.getNovel_name());
        // A null latest chapter shows the label with nothing after it.
        holder.mTvUpdate.setText("更新至：" + (item.getNovel_newcname() == null ? "" : item.getNovel_newcname()));
        // A null or empty chapter name shows 还未阅读 instead of the last-read line.
        holder.mTvLast.setText(TextUtils.isEmpty(item.getChapter_name()) ? "还未阅读" : "上次读至：" + item.getChapter_name());
        MyGlideApp.with(context).loadCorner(item.getNovel_cover(), 4).into(holder.mIvPoster);
        // The update mark shows only when is_update is exactly 1.
        holder.ivDout.setVisibility(item.getIs_update() == 1 ? View.VISIBLE : View.GONE);
        holder.ivTop.setVisibility(item.isTop() ? View.VISIBLE : View.GONE);
        // Registering these children sends taps on the option button and the cover to the
        // adapter's child-click listener.
        holder.addOnClickListener(R.id.iv_option);
        holder.addOnClickListener(R.id.iv_poster);
    }
}
