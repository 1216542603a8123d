/*
 * Binds treasure rows showing the owner's avatar and nickname, the cover, the title and an expiry
 * line. The collect button is registered for child clicks, and opened items show the collected
 * icon and stop taking clicks.
 */
package com.dalrevex.modulemy.ui.adapter

import android.widget.Button
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulemy.R
import app.bean.TreasureListBean

class TreasureAdapter : BaseListAdapter<TreasureListBean.Data>(R.layout.my_item_treasure_layout) {
    init {
        addChildClickViewIds(R.id.btn_collect)
    }

    override fun convert(holder: BaseViewHolder, item: TreasureListBean.Data) {
        holder.getView<ImageView>(R.id.avatar_ifv).loadImage(context, item.user.userHead)
        holder.getView<ImageView>(R.id.iv_treasure_cover).loadImage(context, item.image)
        holder.setText(R.id.tv_name, item.user.userNickname)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_title, item.title)
        // endTime is multiplied by 1000, so it is treated as seconds, and is formatted as
        // yyyy.MM.dd inside the "usable before" label.
        holder.setText(R.id.tv_end_time, "限 ${TimeUtils.millis2String(item.endTime * 1000L, "yyyy.MM.dd")} 前可用")
        holder.getView<Button>(R.id.btn_collect).apply {
            // Clickability is set on every bind so recycled buttons regain it for unopened items.
            this.isClickable = !item.isOpen
            background = ContextCompat.getDrawable(
                this.context,
                if (item.isOpen) R.mipmap.my_icon_treasure_collected else R.mipmap.my_icon_treasure_collect
            )
        }
    }
}
