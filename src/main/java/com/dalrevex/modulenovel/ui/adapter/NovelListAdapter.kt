/*
 * Binds novel rows: cover, name, author, trimmed intro, a sub line of category, status and
 * formatted word count, plus an add-to-shelf button visible only in editMode. Unlike
 * ListenSubManagerListAdapter, editMode has no setter here, so rows already bound keep the old
 * button visibility until they are rebound.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.model.NovelItemBean
import app.util.hasText
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.R

class NovelListAdapter :
    BaseListAdapter<NovelItemBean>(R.layout.novel_item_list_layout) {
    /** 是否为编辑模式 */
    var editMode: Boolean = false

    override fun convert(holder: BaseViewHolder, item: NovelItemBean) {

        // 添加书架
        holder.getView<TextView>(R.id.addshelf_tv).run {
            isVisible = editMode
            // Only isShelf 1 counts as on the shelf and shows "立即阅读". Any other value offers
            // "加入书架".
            text = if (item.isShelf == 1) "立即阅读" else "加入书架"
        }

        //海报
        holder.getView<ImageView>(R.id.iv_poster).loadImage(
            context,
            item.novelCover
        )
        // 标题
        holder.setText(R.id.tv_novel, item.novelName)
        // 作者
        holder.setText(R.id.tv_author, item.novelAuthor)
        // 小说简介
        holder.setText(R.id.tv_desc, item.novelInfo.trim().toString())

        // 分类名字
        val firstTypeName =
            if (item.typeName.hasText()) item.typeName else item.secondTypeName
        // 小说状态
        val novelProcess: String = when (item.novelProcess) {
            1 -> "连载"
            2 -> "完本"
            // Any status other than 1, 2 or 3 leaves an empty status, and the separators below are
            // still written.
            3 -> "断更"
            else -> ""
        }
        // 分类 · 状态 · 字数
        holder.setText(
            R.id.tv_sub,
            StringBuilder().apply {
                // typeName wins when it has text, otherwise secondTypeName is used. For example,
                // an empty typeName, secondTypeName "玄幻" and status 2 give " 玄幻 · 完本 · <count>".
                // With no category and an unknown status, the line is just " · <count>".
                append(
                    if (firstTypeName.hasText()) " $firstTypeName · " else ""
                )
                append(novelProcess)
                append(" · ")
                append(UnionDataFormatUtil.formatCount(item.novelWordnumber))
            }.toString()
        )
    }
}
