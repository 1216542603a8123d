/*
 * Renders system-message rows from SystemMessage items with the message_system layout. convertItem
 * always sets the title and time. It shows the description only when the item has content. The
 * ViewHolder binds its three text views through ButterKnife when it is constructed.
 */
package com.zenleno.ireader.message.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.message.server.entity.SystemMessage;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.TimeUtils;

/**
 * 系统消息
 */

public class MessageSystemAdapter extends BaseAdapter<SystemMessage, MessageSystemAdapter.ViewHolder> {

    public MessageSystemAdapter(@NonNull Context context) {
        super(context, R.layout.message_system);
    }

    @Override
    protected void convertItem(ViewHolder viewHolder, SystemMessage item) {
        viewHolder.tvTitle.setText(item.getMsg_title());
        viewHolder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        // Null or empty content hides tvDesc with GONE, so the row collapses instead of showing a
        // blank line.
        if (TextUtils.isEmpty(item.getMsg_content())) {
            viewHolder.tvDesc.setVisibility(View.GONE);
        } else {
            // VISIBLE must be set again here because a reused row may have been hidden by an
            // earlier item without content.
            viewHolder.tvDesc.setVisibility(View.VISIBLE);
            viewHolder.tvDesc.setText(item.getMsg_content());
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
