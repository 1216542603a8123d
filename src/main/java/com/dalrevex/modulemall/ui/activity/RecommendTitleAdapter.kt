/*
 * Binds each AdBean to a recommend strip cell by loading its adImg into the cell's root view, and
 * only when that root is an ImageFilterView. Any other root view is left as it is.
 */
package com.dalrevex.modulemall.ui.activity

import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.bean.AdBean
import com.dalrevex.modulecommon.ext.loadImage

class RecommendTitleAdapter(layoutResId: Int) :
    BaseQuickAdapter<AdBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: AdBean) {
        (holder.itemView as? ImageFilterView)?.loadImage(
            context = context,
            url = item.adImg,
        )
    }
}
