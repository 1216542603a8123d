/*
 * Binds shelf entries of one listening group into list rows with a cover, a two-part styled title,
 * update text and last-listened text. The editMode flag decides whether each row shows a selection
 * checkbox or the option button. Setting it rebinds every row, so the two controls switch
 * together.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.UnionColorUtils
import app.model.ListenShelfBean
import app.util.DensityUtils
import app.util.hasText
import app.util.withAbsoluteSize
import app.util.withForegroundColor
import com.dalrevex.modulenovel.R
import kotlin.ranges.IntRange

class ListenGroupBookListAdapter :
    BaseListAdapter<ListenShelfBean>(R.layout.novel_item_listen_group_book_list) {
    /**
     * Assigning this, even to the same value, calls notifyDataSetChanged, so all visible rows are
     * bound again in the new mode.
     */
    var editMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: ListenShelfBean) {
        // The option button is hidden in edit mode, while the checkbox below is shown only in edit
        // mode.
        helper.setGone(R.id.option_ibtn, editMode)
        helper.setVisible(R.id.iv_top, item.isTop)
        helper.getView<CheckBox>(R.id.checkbox).apply {
            visibility =
                if (editMode) View.VISIBLE else View.GONE
            isChecked = item.isSelected
        }
        helper.getView<ImageView>(R.id.cover_ifv).loadImage(
            context, item.listen.cover
        )
        // The styled range runs from the end of the title to the end of the text, covering the
        // separator and the nickname. For title "AB" and nickname "C" the text is "AB · C", and
        // the range is 2..6.
        val authorName = item.listen.title + " · " + item.listen.authorNickname
        helper.setText(
            R.id.title_tv,
            authorName.withAbsoluteSize(
                IntRange(
                    item.listen.title.length, authorName.length
                ), DensityUtils.dp2px(14)
            ).withForegroundColor(
                IntRange(
                    item.listen.title.length, authorName.length
                ), UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2)
            )
        )
        helper.setText(R.id.update_tv, "更新至:" + item.lastEpisodeTitle2)
        helper.setText(
            R.id.last_tv,
            if (item.readEpisodeTitle.hasText()) "上次听至:" + item.readEpisodeTitle else "没有听过"
        )
    }
}
