/*
 * Fills each reply row from a TopicReply: the author's name, avatar and user id, the formatted
 * content and time, the like count and like state, an optional reply-to line and the author's
 * level. BaseAdapter hands each item with its ViewHolder to bindItem, and ButterKnife fills the
 * holder's fields through the matching binding class.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.server.entity.topic.TopicReply;
import com.zenleno.ireader.user.ui.widget.LevelView;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.FormatTextUtil;
import com.zenleno.libbase.utils.TimeUtils;

public class TopicReplyAdapter extends BaseAdapter<TopicReply, TopicReplyAdapter.ViewHolder> {

    public TopicReplyAdapter(@NonNull Context context) {
        super(context, R.layout.topic_relay);
    }

    @Override
    protected void bindItem(ViewHolder holder, TopicReply item) {
        holder.tvName.setText(item.getUser_nickname());
        holder.ivHead.setUrl(item.getUser_head());
        holder.ivHead.setUser_id(item.getForm_uid());
        holder.tvContent.setText(FormatTextUtil.INSTANCE.formatReplyContent(item.getReply_content()));
        holder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        // A count of zero shows the fixed label instead of "0": a count of 0 gives "赞", and a
        // count of 12 gives "12".
        holder.tvThumbNum.setText(item.getLike_num() == 0 ? "赞" : String.valueOf(item.getLike_num()));
        holder.tvThumbNum.setSelected(item.isDing());
        // Both branches set visibility because rows are reused, so a holder last used for a
        // reply-to item must be hidden again for reply type 0.
        if (item.getReply_type() == 0) {
            holder.tvTo.setVisibility(View.GONE);
        } else {
            holder.tvTo.setVisibility(View.VISIBLE);
            holder.tvTo.setText("回复@" + item.getTouser_nickname());
        }
        holder.levelView.setLevel(item.getUser_finance_level());
        // Taps on the like count go to the adapter's child-click listener and are not handled
        // here.
        holder.addOnClickListener(R.id.tv_thumb_num);
    }


    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.levelView)
        LevelView levelView;
        @BindView(R.id.tv_to)
        TextView tvTo;
        @BindView(com.shuyu.waveview.R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_thumb_num)
        TextView tvThumbNum;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view; it must run before bindItem reads any
            // of them.
            ButterKnife.bind(this, view);
        }
    }
}
