/*
 * Binds shelf entries that are either a group or a single novel, depending on whether coll_type
 * equals "group". Setting editMode rebinds every row, and in edit mode the option button is
 * swapped for a checkbox whose state comes from isSelected.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.union_basic.ext.setCompoundDrawableRes
import app.util.DensityUtils
import app.util.hasText
import app.util.withAbsoluteSize
import app.util.withForegroundColor
import com.dalrevex.modulecommon.R as UnionRes

/**
 * @Description 书籍列表适配器
 */
class GroupBookListAdapter : BaseListAdapter<ShelfItemBean>(R.layout.novel_item_group_book_list) {

    /**
     * 编辑模式
     */
    var editMode = false
        set(value) {
            field = value
            // Without a full refresh, rows already on screen would keep the previous option button
            // and checkbox visibility.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ShelfItemBean) {
        holder.setGone(R.id.option_ibtn, editMode)
        holder.getView<CheckBox>(R.id.checkbox).apply {
            visibility = if (editMode) View.VISIBLE else View.GONE
            isChecked = item.isSelected
        }
        holder.getView<ImageView>(R.id.cover_ifv)
            .loadImage(context, item.novel_cover)

        val novelInfo="${item.novel_name} · ${item.novel_author}"

        holder.getView<TextView>(R.id.title_tv).apply {
            // Groups show group_name. Any other coll_type shows the novel name first, which is
            // then overwritten below with a styled name-plus-author string.
            text=if ("group"==item.coll_type) item.group_name else item.novel_name
            setCompoundDrawableRes(
                if (item.is_update == 1) R.drawable.novel_shape_red_circle_6 else 0, 0
            )
            // The span starts at the name's length, so for name "AB" and author "C" the text "AB ·
            // C" has " · C" from index 2 onward set to 14sp and the gray color.
            if ("group"!=item.coll_type) text=novelInfo.withAbsoluteSize(item.novel_name.length..novelInfo.length, DensityUtils.spToPx(14))
                .withForegroundColor(item.novel_name.length..novelInfo.length, UnionColorUtils.getColor(UnionRes.color.common_title_gray_color2))
        }



        holder.setText(
            R.id.update_tv,
            "更新至:${item.novel_newcname}"
        )

        holder.setText(
            R.id.last_tv, if (item.chapter_name.hasText()) "上次阅读:${item.chapter_name}" else "没有阅读"
        )


    }
}
