/*
 * Shows reply notices (NoticeReply) using the notice_reply layout: replier name, avatar, level,
 * formatted reply text, time, like count and an optional reply-target label. convertItem fills
 * each row. Taps on the like count and the options id are reported as child clicks by view id.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.home.server.entity.NoticeReply;
import com.zenleno.ireader.user.ui.widget.LevelView;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.FormatTextUtil;
import com.zenleno.libbase.utils.TimeUtils;

public class NoticeReplyAdapter extends BaseAdapter<NoticeReply,NoticeReplyAdapter.ViewHolder> {


    public NoticeReplyAdapter(@NonNull Context context) {
        super(context, R.layout.notice_reply);

    }

    @Override
    protected void convertItem(ViewHolder holder, NoticeReply item) {
        holder.tvName.setText(item.getUser_nickname());
        holder.ivHead.setUrl(item.getUser_head());
        holder.ivHead.setUser_id(item.getForm_uid());
        holder.tvContent.setText(FormatTextUtil.INSTANCE.formatReplyContent(item.getReply_content()));

        holder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));

        // Zero likes shows a fixed label and 5 likes shows "5"; the selected state is also set on
        // every bind, so a recycled row does not keep an earlier item's state.
        holder.tvThumbNum.setText(item.getLike_num()==0?"赞":String.valueOf(item.getLike_num()));
        holder.tvThumbNum.setSelected(item.isDing());
        // Calls setLevel here, whereas NoticeAdapter calls setCommentLevel for the same user level
        // field.
        holder.levelView.setLevel(item.getUser_finance_level());

        // Reply type 0 hides the target label. Any other value shows it as a fixed prefix plus the
        // target's nickname, so a nickname "Li" gives "回复@Li". Both branches set visibility
        // because holders are recycled.
        if (item.getReply_type() == 0) {
            holder.tvTo.setVisibility(View.GONE);
        } else {
            holder.tvTo.setVisibility(View.VISIBLE);
            holder.tvTo.setText("回复@" + item.getTouser_nickname());
        }
        // Only the like count and the options id are registered for child clicks; this row has no
        // comment-count view.
        holder.addOnClickListener(R.id.tv_thumb_num);
        holder.addOnClickListener(R.id.iv_option);

    }

    public static
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.levelView)
        LevelView levelView;
        @BindView(R.id.tv_to)
        TextView tvTo;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_thumb_num)
        TextView tvThumbNum;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


}
