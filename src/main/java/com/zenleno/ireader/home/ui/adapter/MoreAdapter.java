/*
 * Shows BookPoster items as fuller rows using the list_item_more layout. Each row has a cover, a
 * title, a description passed through BookTextFormat.formatInfo, and a subtitle joining author,
 * type, progress and formatted word count. The base adapter creates holders whose fields
 * ButterKnife binds, and convertItem then fills them for each item.
 */
package com.zenleno.ireader.home.ui.adapter;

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
import com.zenleno.libbase.utils.image.MyGlideApp;

public class MoreAdapter extends BaseAdapter<BookPoster, MoreAdapter.ViewHolder> {


    public MoreAdapter(@NonNull Context context) {
        super(context, R.layout.list_item_more);
    }

    @Override
    protected void convertItem(ViewHolder holder, BookPoster item) {
        MyGlideApp.with(context)
                .load(item.getNovel_cover())
                .into(holder.ivPoster);

        holder.tvNovel.setText(item.getNovel_name());
        holder.tvDesc.setText(BookTextFormat.formatInfo(item.getNovel_info()));

        // Four parts are joined with " · " separators: author A, type T, progress P and formatted
        // count W give "A · T · P · W". Unlike MonthRankAdapter, progress is included and no rank
        // number is shown.
        holder.tvSub.setText(
                new StringBuilder()
                .append(item.getNovel_author())
                .append(" · ")
                .append(item.getType_name())
                .append(" · ")
                .append(item.getNovel_process())
                .append(" · ")
                .append(BookTextFormat.formatWordNumber(item.getNovel_wordnumber())));

    }

    public static
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.tv_novel)
        TextView tvNovel;
        @BindView(R.id.tv_sub)
        TextView tvSub;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
