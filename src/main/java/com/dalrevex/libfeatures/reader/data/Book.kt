package com.dalrevex.libfeatures.reader.data

import androidx.annotation.Keep
import com.dalrevex.libfeatures.reader.ext.GSON
import com.dalrevex.union_basic.utils.StorageUtil

/**
 * A book being read: its details, reading progress and (not stored with it) its chapter list.
 */
@Keep
data class Book(
    var id: Long = 0,
    var bookId: Int = 0,
    var name: String = "",
    var author: String = "",
    var coverUrl: String = "",
    var intro: String = "",
    var secondTypename: String = "",
    var novelProcessName: String = "",
    var novelCreatetime: Int = 0,
    var editorName: String = "",
    var segmentId: Int = 0,
    var totalChapterNum: Int = 0,
    var durChapterId: Int = 0,
    var durChapterIndex: Int = 0,
    var durChapterPos: Int = 0,
    var is_popup: Int = 0,
    var auto_subscribe: Int = 0,
    var coll_push: Int = 0,
    var wordCount: Long = 0,
    var isSelf: Boolean = false
) {
    @Transient
    var chapterList: List<BookChapter> = emptyList()

    /**
     * Folder of this book's cached chapter files.
     */
    val folderName: String
        get() = "book_$bookId"

    /**
     * Stores the book record (details and progress) under its id.
     */
    fun upDao() {
        StorageUtil.put(key(bookId), GSON.toJson(this))
    }

    companion object {
        private fun key(bookId: Int) = "reader_book_$bookId"

        /**
         * The stored record of the book, or null when none was stored.
         */
        fun find(bookId: Int): Book? {
            val json = StorageUtil.getString(key(bookId), "")
            if (json.isNullOrEmpty()) return null
            return runCatching { GSON.fromJson(json, Book::class.java) }.getOrNull()?.apply {
                chapterList = emptyList()
            }
        }
    }
}
