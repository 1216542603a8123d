/*
 * Fills list_item_workshop rows from BookPoster entries. The base adapter inflates the layout and
 * calls convertItem with a ButterKnife-bound holder, which then receives the cover image, the
 * novel name, a formatted description and a converted update time.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.utils.BookTextFormat;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;

public class WorkShopAdapter extends BaseAdapter<BookPoster, WorkShopAdapter.ViewHolder> {

    public WorkShopAdapter(@NonNull Context context) {
        super(context, R.layout.list_item_workshop);

    }

    @Override
    protected void convertItem(ViewHolder helper, BookPoster item) {

        // The cover is requested with the context held by BaseAdapter and loaded into the recycled
        // ImageView, so it replaces whatever image the row showed before.
        MyGlideApp.with(context).load(item.getNovel_cover()).into(helper.ivPoster);
        helper.tvNovel.setText(item.getNovel_name());
        // The raw novel_info text goes through BookTextFormat.format, and novel_uptime through
        // TimeUtils.getStrTimeNew, before either is displayed.
        helper.tvDesc.setText(BookTextFormat.format(item.getNovel_info()));
        helper.tvTime.setText(TimeUtils.getStrTimeNew(item.getNovel_uptime()));

    }

    public static class ViewHolder extends BaseViewHolder {

        /**
         * Only this id comes from the waveview R class; the others use the imported
         * com.zenleno.ireader.R.
         */
        @BindView(com.shuyu.waveview.R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.tv_novel)
        TextView tvNovel;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
