/*
 * Adapter for novel search results that turns each BookPoster into an item_novel_list row with a
 * cover, a title, a combined info line and a description. The ViewHolder binds its views through
 * ButterKnife when it is created. convertItem then writes one poster's fields into those views.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.utils.BookTextFormat;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.image.MyGlideApp;

/**
 * Function: 作品搜索
 */
public class SearchNovelAdapter extends BaseAdapter<BookPoster, SearchNovelAdapter.ViewHolder> {
    public SearchNovelAdapter(@NonNull Context context) {
        super(context, R.layout.item_novel_list);
    }

    @Override
    protected void convertItem(ViewHolder holder, BookPoster data) {
        // The cover loads through MyGlideApp with the adapter's context into ivPoster.
        MyGlideApp.with(context).load(data.getNovel_cover()).into(holder.ivPoster);
        holder.tvTitle.setText(data.getNovel_name());
        // Joins four fields with " · ", formatting the word count with
        // BookTextFormat.formatWordNumber first. Example: author A, type Fantasy and process
        // Ongoing give "A · Fantasy · Ongoing · " followed by that formatted count.
        holder.tvInfo.setText(data.getNovel_author() + " · " + data.getSecond_type_name() + " · " + data.getNovel_process() + " · " + BookTextFormat.formatWordNumber(data.getNovel_wordnumber()));
        holder.tvDesc.setText(data.getNovel_info());
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.rl_card)
        CardView rlCard;
        @BindView(R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        /**
         * ButterKnife.bind must run here so that all five fields exist before convertItem runs.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
