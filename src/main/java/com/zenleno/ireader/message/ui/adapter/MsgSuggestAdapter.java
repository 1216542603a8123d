/*
 * Fills a feedback thread's row from a MsgSuggest, with no custom holder. It sets the writer
 * label, time and remark, shows or hides the text and picture views by whether each value is
 * empty, and loads the picture through MyGlideApp only when there is one.
 */
package com.zenleno.ireader.message.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.message.server.entity.MsgSuggest;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.image.MyGlideApp;

/**
 * A feedback thread's rows: who wrote it (the user or the service), when, the words and the picture.
 */
public class MsgSuggestAdapter extends BaseAdapter<MsgSuggest, BaseViewHolder> {

    public MsgSuggestAdapter(@NonNull Context context) {
        super(context, R.layout.item_msg_suggest);
    }

    @Override
    protected void convertItem(BaseViewHolder holder, MsgSuggest item) {
        // Only is_self 1 gives "我"; any other value, 0 included, gives "客服".
        holder.setText(R.id.tv_name, item.getIs_self() == 1 ? "我" : "客服");
        holder.setText(R.id.tv_time, item.getCreated_at());
        holder.setText(R.id.tv_content, item.getRemark());
        // The text view's visibility follows whether remark is empty, so an image-only reply shows
        // no text line.
        holder.setGone(R.id.tv_content, !TextUtils.isEmpty(item.getRemark()));
        holder.setGone(R.id.iv_pic, !TextUtils.isEmpty(item.getImg()));
        // No load starts for an empty img, matching the hidden iv_pic above.
        if (!TextUtils.isEmpty(item.getImg())) MyGlideApp.with(context).load(item.getImg()).into((ImageView) holder.getView(R.id.iv_pic));
    }
}
