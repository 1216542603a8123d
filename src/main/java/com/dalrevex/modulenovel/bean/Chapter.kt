/*
 * A chapter entry that LitePal can persist and QMUI's sectioned list can diff. isSameItem matches
 * rows by chapter_id alone, while isSameContent compares every constructor field, selected
 * included, through data-class equality.
 */
package com.dalrevex.modulenovel.bean

import com.qmuiteam.qmui.widget.section.QMUISection
import org.litepal.crud.LitePalSupport

data class Chapter(
    val chapter_comment_number: Int,
    val chapter_id: Int,
    val chapter_ispay: Int,
    val chapter_name: String,
    val chapter_number: Int,
    val chapter_time: Int,
    val chapter_uptime: Int,
    val is_subscribe: Int,
    val price: Double,
    val chapter_nid: Int,
    val segment_comment_number: Int,
    var selected: Boolean
) : LitePalSupport(),
    QMUISection.Model<Chapter> {
    /**
     * copy() duplicates only the constructor fields.
     */
    override fun cloneForDiff(): Chapter {
        return this.copy()
    }

    override fun isSameItem(other: Chapter): Boolean {
        return this.chapter_id == other.chapter_id
    }

    override fun isSameContent(other: Chapter?): Boolean {
        return this == other
    }
}
