/*
 * Lists a user's long comments, one row per ColumnPage. Each bind sets the title and summary text.
 * It adds a publish time prefixed with "发布于" and a combined like and comment count line. It loads
 * the cover image with rounded corners into the poster view. No click targets are registered here.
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
import com.zenleno.ireader.community.server.entity.column.ColumnPage;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;

/**
 * 用户长评
 */
public class ColumnUserAdapter extends BaseAdapter<ColumnPage, ColumnUserAdapter.ViewHolder> {

    public ColumnUserAdapter(@NonNull Context context) {
        super(context, R.layout.item_column_user);
    }

    @Override
    protected void convertItem(ViewHolder holder, ColumnPage item) {
        holder.tvTitle.setText(item.getTitle());
        holder.tvDesc.setText(item.getInfo());
        // The creation time is formatted by TimeUtils without the year and shown after the "发布于"
        // prefix.
        holder.tvTime.setText("发布于"+TimeUtils.getStrMinuteTimeWithoutYearColumn(item.getCreate_time()));
        // The two counts are joined into one line. For example, 12 likes and 3 comments give "12赞
        // · 3评论".
        holder.tvCount.setText(item.getLike_count()+"赞 · "+item.getComment_count()+"评论");
        // The cover is loaded with a corner radius argument of 4, so the poster's corners are
        // rounded.
        MyGlideApp.with(context)
                .loadCorner(item.getCover(), 4)
                .into(holder.ivPoster);
    }


    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_count)
        TextView tvCount;

        /**
         * ButterKnife.bind fills the five annotated fields through the matching ViewBinding class.
         * It fails if any is missing.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
