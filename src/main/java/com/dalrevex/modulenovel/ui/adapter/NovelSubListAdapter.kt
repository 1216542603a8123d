/*
 * Binds book-list entries to rows showing a cover, a two-style title, newest and last-read chapter
 * lines, and an optional checkbox. The checkable flag controls checkbox visibility for every row
 * at once, while each row's check state comes from its own item's isSelected.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.annotation.SuppressLint
import android.widget.CheckBox
import android.widget.ImageView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import app.model.BookListItem
import util.dp
import app.util.hasText
import app.util.withAbsoluteSize
import app.util.withForegroundColor

class NovelSubListAdapter : BaseListAdapter<BookListItem>(R.layout.novel_item_group_book_list) {
    /**
     * Changing checkable rebinds every row through notifyDataSetChanged, so all checkboxes appear
     * or vanish together.
     */
    var checkable: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: BookListItem) {
        item.novel.run {
            // The option button stays hidden for every row in this list.
            holder.setGone(R.id.option_ibtn, true)
            holder.getView<CheckBox>(R.id.checkbox).run {
                // Index 0 of compoundDrawables is the left drawable, so the checkbox icon on that
                // side is tinted with the primary color.
                compoundDrawables[0].setTint(UnionColorUtils.getPrimaryColor())
                isVisible = checkable
                isChecked = item.isSelected
            }
            holder.getView<ImageView>(R.id.cover_ifv)
                .loadImage(context, novelCover)
            // The author part after the name is drawn smaller and in gray
            "$novelName · $novelAuthor".run {
                // The styled range starts at the end of the name and runs to the end of the
                // string. For name "Ab" and author "C", the text is "Ab · C" of length 6, and the
                // range 2..6 covers " · C".
                holder.setText(
                    R.id.title_tv, withForegroundColor(
                        withAbsoluteSize(this, novelName.length..this.length, 14.dp()),
                        novelName.length..this.length,
                        UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2)
                    )
                )
            }
            holder.setText(R.id.update_tv, "更新至:$novelNewcname")
            // If the last-read chapter name has no text, a not-read label replaces the read-to
            // line.
            holder.setText(
                R.id.last_tv,
                if (novelStartcname.hasText()) {
                    "阅读至:$novelStartcname"
                } else {
                    "没有阅读"
                }
            )
        }
    }
}
