package com.dalrevex.modulemy.ui.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import app.bean.AchievementBean
import util.dp

class AchievementAdapter : BaseListAdapter<AchievementBean>(R.layout.common_item_medal) {
    override fun convert(holder: BaseViewHolder, item: AchievementBean) {
        holder.setText(R.id.tv_title, item.novelName)

        val ivMedal = holder.getView<ImageView>(R.id.iv_medal)
        val layoutParams = ivMedal.layoutParams
        // Integer math runs left to right, so dividing by 3 before scaling truncates early. With
        // ScreenUtils.getScreenWidth() at 1080 and 44.dp at 132: 948 / 3 = 316, then 316 * 12 / 13 = 291.
        layoutParams.height = (ScreenUtils.getScreenWidth() - 44.dp) / 3 * 12 / 13
        ivMedal.layoutParams = layoutParams
        ivMedal.loadImage(ivMedal.context, item.image)
    }
}
