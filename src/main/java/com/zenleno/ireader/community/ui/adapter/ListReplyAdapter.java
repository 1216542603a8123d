/*
 * Fills each reply row with nickname, comment text and creation time formatted by
 * TimeUtils.formatMinute; it has no avatar, likes or child clicks and keeps no state.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.entity.list.ListReply;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.TimeUtils;

/**
 * The replies under a book list comment: who, what and when.
 */
public class ListReplyAdapter extends BaseAdapter<ListReply, BaseViewHolder> {
    public ListReplyAdapter(@NonNull Context context) {
        super(context, R.layout.item_list_reply);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, ListReply item) {
        helper.setText(R.id.tv_name, item.getUser_nickname());
        helper.setText(R.id.tv_content, item.getComment_content());
        helper.setText(R.id.tv_time, TimeUtils.formatMinute(item.getCreate_time()));
    }
}
