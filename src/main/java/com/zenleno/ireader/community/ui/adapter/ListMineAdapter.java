package com.zenleno.ireader.community.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.libbase.base.adapter.BaseAdapter;

/**
 * The user's book lists (own or starred): title, owner, how many books and stars, and an option
 * button (a child click) for delete or unstar.
 */
public class ListMineAdapter extends BaseAdapter<BookList, BaseViewHolder> {
    public ListMineAdapter(@NonNull Context context) {
        super(context, R.layout.item_list_mine);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, BookList item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_author, item.getUser_nickname());
        helper.setText(R.id.tv_count, item.getNovel_num() + "本 · " + item.getColl_num() + "收藏");
        helper.addOnClickListener(R.id.iv_option);
    }
}
