/*
 * Binds book-list rows from BookListItem2: the owner's avatar, "<nickname>的书单：", the book and
 * favourite counts, the intro, and a tinted "more" icon.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.TextView
import app.model.BookListItem2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R

class NovelBookListAdapter :
    BaseQuickAdapter<BookListItem2, BaseViewHolder>(R.layout.novel_item_details_booklist_layout) {
    /**
     * The count line joins the numbers directly, so novelNum 12 and collNum 3 read "12本书 · 3收藏".
     * compoundDrawables is ordered left, top, right, bottom, so index 2 tints the right-hand
     * drawable on each bind.
     */
    override fun convert(holder: BaseViewHolder, item: BookListItem2) {
        // 头像
        holder.getView<CustomAvatarView>(R.id.avatar_cav).setAvatar(
            item.userId,
            item.userHead
        )
        // 书单名称
        holder.setText(R.id.booklist_name_tv, item.userNickname + "的书单：")
        // 书单数量
        holder.setText(
            R.id.booklist_count_tv,
            item.novelNum.toString() + "本书 · " + item.collNum + "收藏"
        )
        // 书单简介
        holder.setText(R.id.booklist_intro_tv, item.info.toString())

        // 更多图标着色
        holder.getView<TextView>(R.id.more_tv).compoundDrawables[2].setTint(
            UnionColorUtils.getColor(
                com.dalrevex.modulecommon.R.color.common_colorPrimary
            )
        )
    }
}
