/*
 * Renders each Column as a row: title, description, article count, cover image and formatted
 * update time. All of these are rewritten on every bind, so no value carries over from a recycled
 * row.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.entity.column.Column;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;

public class ColumnHotAdapter extends BaseAdapter<Column, ColumnHotAdapter.ViewHolder> {


    /**
     * Rows inflate R.layout.item_column_hot, which must contain every id the ViewHolder binds, or
     * binding throws.
     */
    public ColumnHotAdapter(@NonNull Context context) {
        super(context, R.layout.item_column_hot);
    }

    @Override
    protected void convertItem(ViewHolder holder, Column item) {
        holder.tvTitle.setText(item.getTitle());
        holder.tvDesc.setText(item.getDescription());
        // The tvAuthor view shows the article count with the 篇文章 suffix, so a count of 12 reads
        // 12篇文章.
        holder.tvAuthor.setText(item.getArticle_count()+"篇文章");
        MyGlideApp.with(context).load(item.getCover()).into(holder.ivPoster);
        holder.tvTime.setText(TimeUtils.formatMinute(item.getUpdate_time()));
    }


    /**
     * Views are assigned by ButterKnife.bind in the constructor, so they are non-null once
     * construction returns.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
