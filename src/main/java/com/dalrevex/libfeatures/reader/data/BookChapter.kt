package com.dalrevex.libfeatures.reader.data

import androidx.annotation.Keep
import org.litepal.LitePal
import org.litepal.crud.LitePalSupport

/**
 * One chapter of a book's catalog: where it stands (index), whether it is paid and subscribed, and
 * what was fetched with it (say text, audio).
 */
@Keep
data class BookChapter(
    var id: Long = 0,
    var novelId: Int = 0,
    var chapterId: Int = 0,
    var index: Int = 0,
    var title: String = "",
    var price: Int = 0,
    var isVip: Boolean = false,
    var isPay: Boolean = false,
    var isSubscribe: Boolean = false,
    var wordNumber: Int = 0,
    var segmentCommentNumber: Int = 0,
    var chapterCommentNumber: Int = 0,
    var upDateTime: Int = 0,
    var volumeTitle: String = "",
    var volumeDesc: String = "",
    var chapterSay: String = "",
    var audioPath: String = ""
) : LitePalSupport() {
    /**
     * Name of this chapter's file in the book's cache folder.
     */
    val fileName: String
        get() = "$chapterId"

    /**
     * Stores this chapter's record: one row per chapter of a book.
     */
    fun upDao() {
        if (id == 0L) {
            LitePal.where("novelId = ? and chapterId = ?", novelId.toString(), chapterId.toString())
                .findFirst(BookChapter::class.java)?.let { id = it.id }
        }
        LitePal.saveAll(listOf(this))
    }
}
