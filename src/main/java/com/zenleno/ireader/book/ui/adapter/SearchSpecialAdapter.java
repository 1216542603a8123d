/*
 * Renders FloatingAd items in item_special rows as a title with an image. The ViewHolder's fields
 * are filled by ButterKnife in its constructor. convertItem sets the title text and starts the
 * image load for each row.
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
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.server.entity.FloatingAd;

public class SearchSpecialAdapter extends BaseAdapter<FloatingAd, SearchSpecialAdapter.ViewHolder> {

    public SearchSpecialAdapter(@NonNull Context context) {
        super(context, R.layout.item_special);
    }

    @Override
    protected void convertItem(ViewHolder holder, FloatingAd data) {
        holder.tvTitle.setText(data.getAd_title());
        // The image goes through MyGlideApp.loadCorner with argument 4, the same call the column
        // adapter uses for its covers.
        MyGlideApp.with(context).loadCorner(data.getAd_img(), 4).into(holder.ivPoster);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.tv_title)
        TextView tvTitle;


        /**
         * Binding here sets ivPoster and tvTitle before any convertItem call.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
