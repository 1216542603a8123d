/*
 * Fills one list row per red packet record with the opener's nickname, the formatted time, the
 * amount followed by 书币, and the opener's avatar.
 */
package com.dalrevex.modulemy.ui.activity

import android.widget.ImageView
import app.bean.RedPacketBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.libfeatures.reader.utils.StringUtils
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.LoadMoreAdapter
import com.dalrevex.modulemy.R

class RedPacketLogAdapter(layoutResId: Int) :
    LoadMoreAdapter<RedPacketBean>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: RedPacketBean) {
        holder.setText(R.id.tv_name, item.user?.nickname)
        // The time is multiplied by 1000 before formatting, and a null time becomes 0L. For
        // example, 1500 becomes 1500000.
        holder.setText(
            R.id.tv_time, StringUtils.formatTime(
                item.time?.times(1000L) ?: 0L
            )
        )
        holder.setText(R.id.tv_amount, "${item.amount}书币")
        holder.getView<ImageView>(R.id.iv_author_avatar)
            .loadImage(context, item.user?.avatar)
    }
}
