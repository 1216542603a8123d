/*
 * Binds each rank title to the row's rank_title_tv. The view is marked selected when the title
 * equals the activity's current rankName, so only the chosen rank is highlighted after each
 * rebind.
 */
package com.dalrevex.modulenovel.ui.activity

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulenovel.R

class RankTitleAdapter(
    private val activity: RankActivity,
    res: Int,
    titles: MutableList<String>
) :
    BaseQuickAdapter<String, BaseViewHolder>(
        res,
        titles
    ) {
    override fun convert(
        helper: BaseViewHolder,
        item: String
    ) {
        helper.getView<TextView>(R.id.rank_title_tv).run {
            text = item
            isSelected = item == activity.rankName
        }
    }
}
