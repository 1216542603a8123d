/*
 * Shows Column search results in item_column_search rows, each with a cover image and a title. The
 * ViewHolder's ButterKnife bind supplies both views when it is created, and convertItem fills them
 * for each row from one Column.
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
import com.zenleno.ireader.community.server.entity.column.Column;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.image.MyGlideApp;

public class SearchColumnAdapter extends BaseAdapter<Column, SearchColumnAdapter.ViewHolder> {

    public SearchColumnAdapter(@NonNull Context context) {
        super(context, R.layout.item_column_search);
    }

    @Override
    protected void convertItem(ViewHolder holder, Column data) {
        // Loads the cover through MyGlideApp's loadCorner with argument 4, bound to the adapter's
        // context, into ivColumn.
        MyGlideApp.with(context).loadCorner(data.getCover(), 4).into(holder.ivColumn);
        holder.tvTitle.setText(data.getTitle());
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_column)
        ImageView ivColumn;
        @BindView(R.id.tv_title)
        TextView tvTitle;


        /**
         * Binding here is what sets ivColumn and tvTitle; without it convertItem would find them
         * null.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
