/*
 * Fills each article row with its title, its summary and its add time formatted as yyyy-MM-dd
 * HH:mm:ss.
 */
package com.dalrevex.modulemy.ui.fragment

import app.bean.ArticleListBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulemy.R

class InfomationAdapter(layoutResId: Int) :
    BaseListAdapter<ArticleListBean>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ArticleListBean) {
        holder.setText(R.id.tv_title, item.articleName)
        // The add time is taken as seconds and scaled by 1000L to Long milliseconds, so 1 becomes
        // 1000.
        holder.setText(
            R.id.tv_time,
            TimeUtils.millis2String(item.articleAddtime * 1000L, "yyyy-MM-dd HH:mm:ss")
        )
        holder.setText(R.id.tv_desc, item.articleInfo)
    }
}
