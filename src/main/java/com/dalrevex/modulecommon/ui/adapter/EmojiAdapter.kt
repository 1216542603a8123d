/*
 * Fills each RecyclerView cell with an emoji image loaded by Glide; the cells are built in code,
 * not inflated from a layout.
 */
package com.dalrevex.modulecommon.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.bean.Emoji
import com.dalrevex.modulecommon.ext.UrlPrefix

/**
 * One emoji group's grid: each cell shows the emoji image (its path under the image prefix).
 */
class EmojiAdapter(data: MutableList<Emoji>) : BaseQuickAdapter<Emoji, BaseViewHolder>(0, data) {

    /**
     * The layout id 0 given to the base class is never inflated, because this override builds the
     * cell: an ImageView as wide as its column and 36dp high, e.g. 108px at density 3.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val size = (parent.resources.displayMetrics.density * 36).toInt()
        val imageView = ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, size)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return createBaseViewHolder(imageView)
    }

    override fun convert(holder: BaseViewHolder, item: Emoji) {
        // itemView is the ImageView built above; the URL is IMAGE_URL, which is baseUrl plus
        // image/, followed by the emoji's path.
        Glide.with(holder.itemView).load(UrlPrefix.IMAGE_URL + item.path).into(holder.itemView as ImageView)
    }
}
