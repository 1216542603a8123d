/*
 * Binds each achievement to a list row: the title text, a medal image loaded from the item's icon
 * URL, and a medal height recomputed from the screen width on every bind.
 */
package com.dalrevex.modulecommon.ui.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.bean.AchievementBean
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseItemAdapter
import app.util.DensityUtils as DimenUtils

class AchievementAdapter : BaseItemAdapter<AchievementBean>(R.layout.common_item_medal) {

    override fun convert(holder: BaseViewHolder, item: AchievementBean) {
        holder.setText(R.id.tv_title, item.honorName)

        val imageView = holder.getView<ImageView>(R.id.iv_medal)
        val layoutParams = imageView.layoutParams
        // a third of the width left after 44dp, scaled by 12/13
        layoutParams.height =
            (ScreenUtils.getScreenWidth() - DimenUtils.dp2px(44)) / 3 * 12 / 13
        // For example, with a 1080px screen and 44dp = 132px, 948 / 3 = 316, then × 12 = 3792,
        // then / 13 = 291px, since integer division truncates at each step.
        imageView.layoutParams = layoutParams

        imageView.loadImage(imageView.context, item.iconUrl)

    }
}
