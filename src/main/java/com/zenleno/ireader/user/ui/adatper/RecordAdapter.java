/*
 * Binds Record rows for the record page. The type fixed at construction chooses how each row is
 * formatted: the order-number prefix, and the sign in front of the coin amount.
 */
package com.zenleno.ireader.user.ui.adatper;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.user.server.entity.record.Record;
import com.zenleno.libbase.base.adapter.BaseAdapter;

/**
 * The record page's lines: what, the order or book, the coins (charges add, the others spend)
 * and when.
 */
public class RecordAdapter extends BaseAdapter<Record, BaseViewHolder> {
    private final int type;

    public RecordAdapter(@NonNull Context context, int type) {
        super(context, R.layout.my_item_record_layout);
        this.type = type;
    }

    @Override
    protected void convertItem(BaseViewHolder holder, Record item) {
        holder.setText(R.id.tv_chapter, item.getTitle());
        holder.setGone(R.id.tv_novel, !TextUtils.isEmpty(item.getNovel_name()));
        // Types 0 and 5 show the novel-name field as an order number, for example "订单号:" followed
        // by the value. Every other type shows the name as it is.
        holder.setText(R.id.tv_novel, type == 0 || type == 5 ? "订单号:" + item.getNovel_name() : item.getNovel_name());
        // Type 0 adds coins, type 6 shows no sign, and every other type subtracts. For example,
        // money 30 with type 1 shows "-30书币", and with type 0 shows "+30书币".
        holder.setText(R.id.tv_record, (type == 0 ? "+" : type == 6 ? "" : "-") + item.getMoney() + "书币");
        // create_time is in seconds. Multiplying by 1000L gives milliseconds in long arithmetic,
        // so large timestamps do not overflow an int.
        holder.setText(R.id.tv_time, TimeUtils.millis2String(item.getCreate_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));
    }
}
