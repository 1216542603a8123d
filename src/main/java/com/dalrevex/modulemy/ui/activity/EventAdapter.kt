/*
 * Binds each AdBean to a list row. The poster ImageView is resized from the current screen width
 * before its image is loaded, so every row keeps the same aspect ratio. The title text comes from
 * adTitle.
 */
package com.dalrevex.modulemy.ui.activity

import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.bean.AdBean
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulemy.R
import util.dp

/**
 * 最新活动adapter
 */
class EventAdapter(layoutId: Int) : BaseListAdapter<AdBean>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: AdBean) {
        holder.getView<ImageView>(R.id.iv_poster).apply {
            val layoutParams = this.layoutParams
            // Height is (ScreenUtils.getScreenWidth() - 32dp) scaled by 128/343; multiplying first keeps integer precision,
            // e.g. 686 gives 256.
            layoutParams.height = (ScreenUtils.getScreenWidth() - 32.dp) * 128 / 343
            // Assigning the params back makes the view apply the new height; only changing the
            // fetched object may not trigger a relayout.
            this.layoutParams = layoutParams
            loadImage(context, item.adImg)
        }
        holder.setText(R.id.tv_title, item.adTitle)
    }
}
