/*
 * Binds each feedback row with a fixed heading and the item's updatedAt text. The heading is the
 * app's name followed by a Chinese phrase meaning "replied to you".
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.annotation.LayoutRes
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulemy.R
import app.bean.FeedbackItemBean

class FeedbackAdapter(@LayoutRes layout:Int) : BaseListAdapter<FeedbackItemBean>(layout){
    override fun convert(holder: BaseViewHolder, item: FeedbackItemBean) {
        // The heading does not depend on the item, so every row shows the same text here.
        holder.setText(R.id.tv_type, AppUtils.getAppName()+"回复了您")
        holder.setText(R.id.tv_time,item.updatedAt)
    }
}
