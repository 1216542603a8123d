/*
 * Binds column rows with cover, title, description, an article and word count summary, and a
 * rounded card container with a shadow.
 */
package com.dalrevex.module_column.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.dalrevex.module_column.R
import app.column.ColumnBean
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.UnionColorUtils
import util.dp
import com.dalrevex.modulecommon.R as CommonR

/**
 * 专栏列表
 */
class ColumnListAdapter : BaseListAdapter<ColumnBean>(R.layout.column_item_column_list_layout) {


    override fun convert(holder: BaseViewHolder, item: ColumnBean) {

        holder.getView<ImageView>(R.id.cover_iv).loadImage(context, item.cover)
        holder.setText(R.id.title_tv, item.title)
        // The word count is divided by 10000 so that it reads in 万 units next to the article
        // count.
        holder.setText(R.id.count_tv, "${item.articleCount}篇文章·${item.wordNumber / 10000}万字")
        holder.setText(R.id.desc_tv, item.description)

        holder.getView<QMUIConstraintLayout>(R.id.container).run {
            // Uses an 8dp corner radius, a 6dp shadow elevation and full shadow alpha, with the
            // shadow colored from the common gray title color.
            setRadiusAndShadow(dp(8), dp(6), 1.0f)
            setShadowColor(UnionColorUtils.getColor(CommonR.color.common_title_gray_color))
        }
    }
}
