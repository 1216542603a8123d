/*
 * Binds each ListComment into a list_comment row with the author's avatar, name, level,
 * HTML-rendered content and time, plus reply and like counters. Taps on the like counter and the
 * option icon are routed as child clicks to whatever listener the base adapter holds.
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
import com.zenleno.ireader.book.utils.HtmlConverter;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.server.entity.list.ListComment;
import com.zenleno.ireader.user.ui.widget.LevelView;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.FormatTextUtil;
import com.zenleno.libbase.utils.TimeUtils;

public class ListCommentAdapter extends BaseAdapter<ListComment, ListCommentAdapter.ViewHolder> {

    public ListCommentAdapter(@NonNull Context context) {
        super(context, R.layout.list_comment);
    }

    @Override
    protected void convertItem(ViewHolder holder, ListComment item) {
        holder.tvName.setText(item.getUser_nickname());
        holder.ivHead.setUser_id(item.getForm_uid());
        holder.ivHead.setUrl(item.getUser_head());
        // The raw comment text passes through FormatTextUtil.formatReplyContent first, then is
        // rendered as HTML into tvContent.
        HtmlConverter.setHtmlText(FormatTextUtil.INSTANCE.formatReplyContent(item.getComment_content()), holder.tvContent);
        holder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        holder.levelView.setLevel(item.getUser_finance_level());
        // A count of 0 shows the word 回复 instead of a number. For example, 3 shows "3". The like
        // counter below follows the same rule with 赞.
        holder.tvCommentNum.setText((item.getCount() == 0 ? "回复" : String.valueOf(item.getCount())));
        holder.tvThumbNum.setText(item.getLike_num() == 0 ? "赞" : String.valueOf(item.getLike_num()));
        // The selected state shows whether the current user has already liked the comment, using
        // isDing.
        holder.tvThumbNum.setSelected(item.isDing());
        // addOnClickListener registers child ids with the base holder. iv_option is looked up by
        // id, since the holder declares no field for it.
        holder.addOnClickListener(R.id.tv_thumb_num);
        holder.addOnClickListener(R.id.iv_option);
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
            // Calls ListCommentAdapter$ViewHolder_ViewBinding to fill the seven @BindView fields.
            ButterKnife.bind(this, view);
        }
    }
}
