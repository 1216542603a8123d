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
import com.zenleno.ireader.message.server.entity.MsgSuggest;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.TimeUtils;

/**
 * 意见反馈通知
 */
public class MessageFeedbackAdapter extends BaseAdapter<MsgSuggest, MessageFeedbackAdapter.ViewHolder> {


    public MessageFeedbackAdapter(@NonNull Context context) {
        super(context, R.layout.message_feedback);
    }

    /**
     * Only the time and the status icon are set here. tvType and tvStatus are not touched.
     */
    @Override
    protected void convertItem(ViewHolder holder, MsgSuggest message) {
        holder.tvTime.setText(TimeUtils.formatMinute(message.getUpdate_time()));
        // The status icon is hidden for every item.
        holder.ivStatus.setVisibility(View.GONE);
    }

    public static class ViewHolder extends BaseViewHolder {


        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_status)
        ImageView ivStatus;

        /**
         * Binding in the constructor means each holder looks up its views once.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
