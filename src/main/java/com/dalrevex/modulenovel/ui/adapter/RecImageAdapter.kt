/*
 * Binds novel covers into image views, optionally forcing every cover to a fixed size.
 */
package com.dalrevex.modulenovel.ui.adapter

import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulenovel.R
import app.model.NovelItemBean

class RecImageAdapter : BaseQuickAdapter<NovelItemBean, BaseViewHolder>(
    R.layout.novel_item_rec_cover
) {

    /**
     * Only a positive coverWidth triggers resizing, and then coverHeight is applied with it; zero
     * leaves the layout's own size.
     */
    var coverWidth: Int = 0
    var coverHeight: Int = 0

    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {
        holder.getView<ImageFilterView>(R.id.iv_poster).apply {
            if (coverWidth > 0) {
                // Assigning layoutParams back, rather than only mutating them, makes the view
                // request a new layout.
                layoutParams = layoutParams.apply {
                    this.width = coverWidth
                    this.height = coverHeight
                }
            }
            loadImage(context, item.novelCover)
        }
    }
}
