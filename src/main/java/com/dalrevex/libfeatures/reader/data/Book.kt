package com.dalrevex.libfeatures.reader.data

import androidx.annotation.Keep
import org.litepal.LitePal
import org.litepal.crud.LitePalSupport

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
) : LitePalSupport() {
    @Transient
    var chapterList: List<BookChapter> = emptyList()

    /**
     * Folder of this book's cached chapter files.
     */
    val folderName: String
        get() = "book_$bookId"

    /**
     * Stores the book record (details and progress): one row per book.
     */
    fun upDao() {
        if (id == 0L) {
            LitePal.where("bookId = ?", bookId.toString()).findFirst(Book::class.java)?.let { id = it.id }
        }
        LitePal.saveAll(listOf(this))
    }
}
