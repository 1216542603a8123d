/*
 * Fills one my_item_post_list row per PostItemBean with its cover image, title, formatted
 * last-update time and item count.
 */
package com.dalrevex.modulemy.ui.activity

import android.widget.ImageView
import app.bean.PostItemBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulemy.R

class PostListAdapter(layoutResId: Int) : BaseListAdapter<PostItemBean>(
    layoutResId
) {
    override fun convert(holder: BaseViewHolder, item: PostItemBean) {
        holder.getView<ImageView>(R.id.cover_iv).loadImage(context, item.cover)
        holder.setText(R.id.title_tv, item.title)
        // lastTime is in seconds. Multiplying by 1000L gives milliseconds and does the math as
        // Long, so 1700000000 becomes 1700000000000 ms before it is formatted.
        holder.setText(
            R.id.time_tv, TimeUtils.millis2String(
                item.lastTime * 1000L,
                "yyyy-MM-dd HH:mm:ss"
            )
        )
        // Appends the unit character after the count, so 12 shows as "12条".
        holder.setText(R.id.count_tv, "${item.number}条")
    }
}
