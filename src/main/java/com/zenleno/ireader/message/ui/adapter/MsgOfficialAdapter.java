/*
 * Shows each MsgOfficial as one row of text and time. The constructor hands the row layout to the
 * base adapter, and convertItem fills the row's ViewHolder. ButterKnife binds that holder's
 * tvContent and tvTime when the holder is built.
 */
package com.zenleno.ireader.message.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.message.server.entity.MsgOfficial;
import com.zenleno.libbase.base.adapter.BaseAdapter;

/**
 * 官方消息: the station's and the shop's messages to the user, newest first.
 */
public class MsgOfficialAdapter extends BaseAdapter<MsgOfficial, MsgOfficialAdapter.ViewHolder> {

    public MsgOfficialAdapter(@NonNull Context context) {
        super(context, R.layout.item_msg_official);
    }

    @Override
    protected void convertItem(ViewHolder viewHolder, MsgOfficial item) {
        viewHolder.tvContent.setText(item.getContent());
        // The time shows as the raw updated_at value from the server, with no formatting.
        viewHolder.tvTime.setText(item.getUpdated_at());
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding here fills tvContent and tvTime before convertItem first reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
