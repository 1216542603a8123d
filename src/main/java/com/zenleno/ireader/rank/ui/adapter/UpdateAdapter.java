/*
 * Fills update-list rows from BookPoster data: cover image, novel name, author with formatted word
 * count, type name, and a line joining a formatted update time with the getNovel_newcname value.
 * It keeps no state of its own, so each row depends only on its item.
 */
package com.zenleno.ireader.rank.ui.adapter;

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

public class UpdateAdapter extends BaseAdapter<BookPoster, UpdateAdapter.ViewHolder> {
    public UpdateAdapter(@NonNull Context context) {
        super(context, R.layout.list_item_update);
    }


    @Override
    protected void convertItem(ViewHolder holder, BookPoster data) {
        // Unlike RankAdapter, the cover loads without a cross-fade transition.
        MyGlideApp.with(context)
                .load(data.getNovel_cover())
                .into(holder.ivPoster);
        holder.tvNovel.setText(data.getNovel_name());
        holder.tvSub.setText(data.getNovel_author() + " · " + BookTextFormat.formatWordCount(data.getNovel_wordnumber()));
        holder.tvType.setText(data.getType_name());
        // getNovel_uptime goes through TimeUtils.formatSecond before being joined with " · "; a
        // null chapter name would show as the text "null".
        holder.tvDesc.setText(TimeUtils.formatSecond(data.getNovel_uptime()) + " · " + data.getNovel_newcname());
    }

    public static class ViewHolder extends BaseViewHolder{
        @BindView(com.shuyu.waveview.R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.tv_novel)
        TextView tvNovel;
        @BindView(R.id.tv_sub)
        TextView tvSub;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_type)
        TextView tvType;

        /**
         * ButterKnife.bind here fills the annotated fields, so they are usable as soon as the
         * holder exists; each id must be present in the row layout.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
