/*
 * Binds each listen-book row in an editable list: it hides the option button, loads the cover, and
 * writes the title, update and last-listened lines. A checkbox mirrors item.isSelected and appears
 * only while editMode is on. Setting editMode rebinds every row, so the checkbox shows or hides at
 * once without the caller notifying the adapter.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.CheckBox
import android.widget.ImageView
import androidx.core.view.isVisible
import app.model.ListenBean
import util.dp
import app.util.hasText
import app.util.withAbsoluteSize
import app.util.withForegroundColor
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R

class ListenSubManagerListAdapter :
    BaseListAdapter<ListenBean>(R.layout.novel_item_listen_group_book_list) {

    /** 是否为编辑了模式 */
    var editMode: Boolean = false
        set(value) {
            field = value
            // Without this full rebind, rows already on screen would keep the old checkbox
            // visibility until they scroll and rebind.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ListenBean) {
        holder.setGone(R.id.option_ibtn, true)
        holder.getView<CheckBox>(R.id.checkbox).run {
            isVisible = editMode
            isChecked = item.isSelected
        }
        holder.getView<ImageView>(R.id.cover_ifv)
            .loadImage(context, item.cover)
        holder.setText(R.id.title_tv,
            "${item.title} · ${item.authorNickname}".run {
                // Both spans run from the title's length to the end of the string, so only " · "
                // and the author are styled. For example, title "ABC" and author "D" make "ABC ·
                // D" with range 3..7, and that tail is set to 14dp and gray while the title keeps
                // the layout's style.
                withForegroundColor(
                    withAbsoluteSize(
                        this,
                        item.title.length..this.length,
                        14.dp
                    ),
                    item.title.length..this.length,
                    UnionColorUtils.getColor(
                        com.dalrevex.modulecommon.R.color.common_title_gray_color2
                    )
                )
            })
        holder.setText(R.id.update_tv, "更新至:${item.lastTitle}")
        // When readTitle has no text, the row shows "没有听过" instead of an empty "上次听至:" line.
        holder.setText(R.id.last_tv, if (item.readTitle.hasText()) "上次听至:${item.readTitle}" else "没有听过")
    }
}
