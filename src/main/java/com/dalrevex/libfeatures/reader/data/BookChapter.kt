package com.dalrevex.libfeatures.reader.data

import androidx.annotation.Keep
import com.dalrevex.libfeatures.reader.ext.GSON
import com.dalrevex.union_basic.utils.StorageUtil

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
) {
    /**
     * Name of this chapter's file in the book's cache folder.
     */
    val fileName: String
        get() = "$chapterId"

    /**
     * Stores this chapter's record under its book and id.
     */
    fun upDao() {
        StorageUtil.put("reader_chapter_${novelId}_$chapterId", GSON.toJson(this))
    }
}
