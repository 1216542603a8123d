/*
 * Shows comment notices (NoticeComment) using the notice_comment layout: commenter name, avatar,
 * level, formatted content, time, reply and like counts, and an options icon. convertItem fills
 * each row and registers three child views for clicks. Taps on those views are reported through
 * the adapter's child-click listener along with their view id.
 */
package com.zenleno.ireader.home.ui.adapter;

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
import com.zenleno.ireader.home.server.entity.NoticeComment;
import com.zenleno.ireader.user.ui.widget.LevelView;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.FormatTextUtil;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.widget.FormatTextView;

public class NoticeAdapter extends BaseAdapter<NoticeComment, NoticeAdapter.ViewHolder> {






    public NoticeAdapter(@NonNull Context context) {
        super(context, R.layout.notice_comment);

    }

    @Override
    protected void convertItem(ViewHolder holder, NoticeComment item) {
        holder.tvName.setText(item.getUser_nickname());
        holder.ivHead.setUser_id(item.getForm_uid());
        holder.ivHead.setUrl(item.getUser_head());
        holder.tvContent.setText(FormatTextUtil.INSTANCE.formatReplyContent(item.getComment_content()));

        holder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        // A zero count shows a fixed label instead of the number, so a count of 0 shows the label
        // and 7 shows "7"; the like count below follows the same rule.
        holder.tvCommentNum.setText(item.getCount()==0?"评论":String.valueOf(item.getCount()));
        holder.tvThumbNum.setText(item.getLike_num()==0?"赞":String.valueOf(item.getLike_num()));
        holder.levelView.setCommentLevel(item.getUser_finance_level());
        // The selected state follows item.isDing() and is set on every bind, so a recycled row
        // does not keep the previous item's state.
        holder.tvThumbNum.setSelected(item.isDing());

        // Registered on every bind so that taps on the like count, the comment count and the
        // options icon reach the child-click listener; the name and avatar are not registered.
        holder.addOnClickListener(R.id.tv_thumb_num);
        holder.addOnClickListener(R.id.tv_comment_num);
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
        @BindView(R.id.tv_content)
        FormatTextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_comment_num)
        TextView tvCommentNum;
        @BindView(R.id.tv_thumb_num)
        TextView tvThumbNum;
        @BindView(R.id.iv_option)
        ImageView ivOption;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


}
