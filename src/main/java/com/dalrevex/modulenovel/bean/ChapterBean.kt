/*
 * Models one volume with its chapter list and count, stored through LitePal and serving as a QMUI
 * section model whose diff matches volumes by volume_id.
 */
package com.dalrevex.modulenovel.bean

import com.qmuiteam.qmui.widget.section.QMUISection
import org.litepal.crud.LitePalSupport

data class ChapterBean(
    var chapter_list: List<Chapter>,
    var count: Int,
    val volume_desc: String,
    val volume_id: Int,
    val volume_name: String,
    val volume_nid: Int
) : LitePalSupport(), QMUISection.Model<ChapterBean> {

    override fun cloneForDiff(): ChapterBean {
        // The clone passes the same chapter_list reference rather than a copied list.
        return ChapterBean(chapter_list, count, volume_desc, volume_id, volume_name, volume_nid)
    }

    override fun isSameItem(other: ChapterBean): Boolean {
        return volume_id == other.volume_id
    }

    override fun isSameContent(bean: ChapterBean?): Boolean {
        return true
    }

}
