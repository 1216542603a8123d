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
import com.zenleno.ireader.home.server.entity.NoticeBean;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.TimeUtils;

/**
 * 消息通知适配器
 */

public class MessageNoticeAdapter extends BaseAdapter<NoticeBean, MessageNoticeAdapter.ViewHolder> {

    public MessageNoticeAdapter(@NonNull Context context) {
        super(context, R.layout.message_notice);
    }

    @Override
    protected void convertItem(ViewHolder holder, NoticeBean message) {
        holder.tvTitle.setText(message.getArticle_name());
        // A null or empty description hides tvDesc. The else branch sets it visible again, because
        // a recycled holder may have had it hidden.
        if (TextUtils.isEmpty(message.getArticle_info())){
            holder.tvDesc.setVisibility(View.GONE);
        }else {
            holder.tvDesc.setText(message.getArticle_info());
            holder.tvDesc.setVisibility(View.VISIBLE);
        }

        // tvView is not set here.
        holder.tvTime.setText(TimeUtils.formatMinute(message.getArticle_addtime()));
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_view)
        TextView tvView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
