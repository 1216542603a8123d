/*
 * Binds one medal cell: it sets the title, sizes the image from the screen width, and loads the
 * earned or unearned artwork.
 */
package com.dalrevex.modulecommon.ui.adapter

import android.widget.ImageView
import app.util.DensityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.bean.HonorItemBean
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter

/**
 * @Description 勋章列表
 *
 */
class HonorAdapter : BaseListAdapter<HonorItemBean>(R.layout.common_item_medal) {
    override fun convert(holder: BaseViewHolder, item: HonorItemBean) {
        holder.setText(R.id.tv_title, item.name)
        val ivMedal = holder.getView<ImageView>(R.id.iv_medal)
        // Integer division truncates at each step, e.g. width 1080px with dp2px(44)=132:
        // (948/3)=316, 316*12/13=291.
        ivMedal.layoutParams = ivMedal.layoutParams.apply {
            // 屏幕宽度减去边距后三等分，高度取其 12/13
            this.height = ((ScreenUtils.getScreenWidth() - DensityUtils.dp2px(44)) / 3) * 12 / 13
        }
        // Only isGet == 1 selects activeImage; any other value falls back to image.
        ivMedal.loadImage(
            ivMedal.context,
            if (item.isGet == 1) {
                item.activeImage
            } else {
                item.image
            }
        )
    }
}
