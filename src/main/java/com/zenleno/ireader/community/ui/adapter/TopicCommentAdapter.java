/*
 * Binds each TopicComment to a row showing the commenter's avatar, nickname and level, the
 * formatted reply text, the time, and reply and like counters. A counter shows a text label
 * instead of a number when it is zero. The like view's selected state follows item.isDing(), and
 * taps on that view go to the adapter's child click listener.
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
import com.zenleno.ireader.community.server.entity.topic.TopicComment;
import com.zenleno.ireader.user.ui.widget.LevelView;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.FormatTextUtil;
import com.zenleno.libbase.utils.TimeUtils;

public class TopicCommentAdapter extends BaseAdapter<TopicComment, TopicCommentAdapter.ViewHolder> {

    public TopicCommentAdapter(@NonNull Context context) {
        super(context, R.layout.topic_comment);
    }


    @Override
    protected void convertItem(ViewHolder helper, TopicComment item) {

        helper.tvName.setText(item.getUser_nickname());
        // The avatar takes form_uid as its user id, separately from the head URL set next.
        helper.ivHead.setUser_id(item.getForm_uid());
        helper.ivHead.setUrl(item.getUser_head());
        // Content is passed through FormatTextUtil.formatReplyContent before display.
        helper.tvContent.setText(FormatTextUtil.INSTANCE.formatReplyContent(item.getComment_content()));
        helper.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        helper.levelView.setLevel(item.getUser_finance_level());

        // Zero shows the label text instead of a number: a count of 0 gives "回复", a count of 7
        // gives "7". The like counter below follows the same rule with "赞".
        helper.tvCommentNum.setText(item.getCount() == 0 ? "回复" : String.valueOf(item.getCount()));
        helper.tvThumbNum.setText(item.getLike_num() == 0 ? "赞" : String.valueOf(item.getLike_num()));
        // Selected state is set on every bind, so a reused row does not keep the previous item's
        // state.
        helper.tvThumbNum.setSelected(item.isDing());
        // Only the like view is registered as a child click target; the reply counter is not.
        helper.addOnClickListener(R.id.tv_thumb_num);
    }


    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.levelView)
        LevelView levelView;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_comment_num)
        TextView tvCommentNum;
        @BindView(R.id.tv_thumb_num)
        TextView tvThumbNum;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
