/*
 * Fills rows of book lists with the creator's avatar and name, the list's description and a line
 * of counts. tvDetail gets no content here; it is only registered as a child click target, so taps
 * on it go to the list's child click handling.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.libbase.base.adapter.BaseAdapter;

public class DetailListAdapter extends BaseAdapter<BookList, DetailListAdapter.ViewHolder> {
    public DetailListAdapter(@NonNull Context context) {
        super(context, R.layout.item_detail_list);
    }

    @Override
    protected void convertItem(ViewHolder holder, BookList item) {
        holder.headView.setUrl(item.getUser_head());
        holder.headView.setUser_id(item.getUser_id());
        // The name and count labels append fixed text to the values.
        holder.tvName.setText(new StringBuilder().append(item.getUser_nickname()).append("的"));
        holder.tvDesc.setText(item.getInfo());
        // Example: novel_num 5 and coll_num 30 give 5, a unit word, a spaced middle dot, then 30
        // and another unit word.
        holder.tvInfo.setText(new StringBuilder().append(item.getNovel_num()).append("部小说")
                .append(" · ").append(item.getColl_num()).append("人收藏"));
        holder.addOnClickListener(R.id.tv_detail);
    }


    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.head_view)
        HeaderView headView;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_detail)
        TextView tvDetail;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
