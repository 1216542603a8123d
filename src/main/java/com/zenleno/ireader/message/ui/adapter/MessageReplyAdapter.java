/*
 * Fills reply-message rows from CommentMessage items using the message_reply layout. When a
 * ViewHolder is built, its constructor binds the view fields through ButterKnife. convertItem then
 * copies one message's nickname, avatar, novel cover, reply text, time and fan tag into those
 * fields. No state is kept between rows, so each call to convertItem overwrites every view it
 * touches.
 */
package com.zenleno.ireader.message.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.message.server.entity.CommentMessage;
import com.zenleno.ireader.user.ui.widget.TagView;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;

/**
 * 回复消息
 *
 */

public class MessageReplyAdapter extends BaseAdapter<CommentMessage, MessageReplyAdapter.ViewHolder> {

    /**
     * The layout given to the superclass must hold every id the ViewHolder binds, or building a
     * holder throws.
     */
    public MessageReplyAdapter(@NonNull Context context) {
        super(context, R.layout.message_reply);
    }

    @Override
    protected void convertItem(ViewHolder viewHolder, CommentMessage item) {
        viewHolder.tvName.setText(item.getUser_nickname());
        viewHolder.ivHead.setUser_id(item.getUser_id());
        viewHolder.ivHead.setUrl(item.getUser_head());
        // The novel cover URL is loaded into ivPoster through MyGlideApp with the adapter's
        // context, on every bind of the row.
        MyGlideApp.with(context).load(item.getNovel_cover()).into(viewHolder.ivPoster);
        viewHolder.tvContent.setText(item.getReply_content());
        viewHolder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        // The fan level and its display name are handed to the tag view together as one call.
        viewHolder.tagView.setTagLevel(item.getFanslevel(),item.getFanslevelname());
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tagView)
        TagView tagView;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor makes all six fields non-null before convertItem first
            // reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
