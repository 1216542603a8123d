package com.zenleno.ireader.message.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.NovelReply;
import com.zenleno.ireader.user.ui.widget.TagView;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;

import settings.ReaderSettings;

/**
 * 消息回复适配器
 */

public class MessageDetailAdapter extends BaseAdapter<NovelReply, MessageDetailAdapter.ViewHolder> {

    /**
     * -1 means no row is highlighted, as long as no reply has id -1.
     */
    private int selectedId = -1;

    /**
     * This is read once. A theme change needs a new adapter to take effect.
     */
    private final boolean nightMode;

    public MessageDetailAdapter(@NonNull Context context) {
        super(context, R.layout.message_detail);
        nightMode = ReaderSettings.getInstance().isNightMode();
    }

    @Override
    protected void convertItem(ViewHolder holder, NovelReply message) {
        MyGlideApp.with(context).loadRound(message.getUser_head()).into(holder.ivHead);
        holder.tvName.setText(message.getUser_nickname());
        holder.tagView.setTagLevel(message.getFanslevel(),message.getFanslevelname());
        holder.tvTime.setText(TimeUtils.formatMinute(message.getCreate_time()));
        holder.ivThumb.setSelected(message.getIsding()==1);
        // The data index is the adapter position minus one, so rows assume one row sits ahead of
        // the data. An index outside mData gets the normal background.
        int position = holder.getAdapterPosition();
        int pos = position - 1;
        if (pos > -1 && pos < mData.size() && mData.get(pos).getId() == selectedId) {
            if (nightMode) {
                holder.rlBg.setBackgroundColor(context.getResources().getColor(R.color.comment_selected_night));
            } else {
                holder.rlBg.setBackgroundColor(context.getResources().getColor(R.color.comment_selected));
            }
        } else {
            if (nightMode) {
                holder.rlBg.setBackgroundColor(context.getResources().getColor(R.color.color_background_night));
            } else {
                holder.rlBg.setBackgroundColor(context.getResources().getColor(R.color.color_background));
            }
        }

        // "回复 " is three chars, so the nickname starts at index 3. With nickname "Tom", the size
        // span covers 3–6 ("Tom") and the colour span covers 0–6 ("回复 Tom"). The "：" and the
        // content keep the default style. Lengths count UTF-16 units, matching String indexing.
        if (!TextUtils.isEmpty(message.getTouser_nickname())){
            String temp = "回复 " + message.getTouser_nickname() + "："+message.getReply_content();
            SpannableString sp = new SpannableString(temp);
            int cpColor = Color.parseColor("#228EE1");// 指定位置字体的颜色
            ForegroundColorSpan cpSpan = new ForegroundColorSpan(cpColor);
            sp.setSpan(new RelativeSizeSpan(1.1f), 3, message.getTouser_nickname()
                    .length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(cpSpan, 0, message.getTouser_nickname().length() + 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvContent.setText(sp);
        }else {
            holder.tvContent.setText(message.getReply_content());
        }
        // Taps on the thumb icon go to the adapter's child click listener.
        holder.addOnClickListener(R.id.iv_thumb);
    }

    public void setSelectedId(int selectedId) {
        // Redraws every row, since both the old and the new selected row change background.
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }


    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tagView)
        TagView tagView;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_thumb)
        ImageView ivThumb;
        @BindView(R.id.rl_bg)
        RelativeLayout rlBg;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
