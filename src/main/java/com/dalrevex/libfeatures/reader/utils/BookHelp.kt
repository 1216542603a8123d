package com.dalrevex.libfeatures.reader.utils

import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.libfeatures.reader.ext.GSON
import splitties.init.appCtx
import java.io.File

/**
 * The chapter cache: one file per chapter in the book's folder, holding the content as it came from
 * the server (still encoded), the plain text appended to it, and the chapter's update time.
 */
object BookHelp {

    private const val cacheFolderName = "book_cache"

    private class CachedChapter(val content: String, val extra: String, val updateTime: String)

    private val cacheDir: File
        get() = File(appCtx.filesDir, cacheFolderName)

    private fun chapterFile(folderName: String, fileName: String) =
        File(File(cacheDir, folderName), "$fileName.nb")

    private fun chapterFile(book: Book, chapter: BookChapter) =
        chapterFile(book.folderName, chapter.fileName)

    /**
     * Stores a fetched chapter: [content] as it came, [extra] the plain text appended after it.
     */
    fun saveContent(folderName: String, fileName: String, content: String, extra: String, updateTime: Any? = null) {
        val file = chapterFile(folderName, fileName)
        file.parentFile?.mkdirs()
        file.writeText(GSON.toJson(CachedChapter(content, extra, updateTime?.toString() ?: "")))
    }

    /**
     * Stores a downloaded chapter, like [saveContent].
     */
    fun saveText(folderName: String, fileName: String, content: String, extra: String, extraData: Any? = null) {
        saveContent(folderName, fileName, content, extra, extraData)
    }

    /**
     * The cached chapter as [content, extra], or null when it is not cached.
     */
    fun getContent(book: Book, chapter: BookChapter): Array<String>? {
        val file = chapterFile(book, chapter)
        if (!file.exists()) return null
        val cached = runCatching { GSON.fromJson(file.readText(), CachedChapter::class.java) }.getOrNull()
            ?: return null
        return arrayOf(cached.content ?: "", cached.extra ?: "")
    }

    fun hasContent(book: Book, chapter: BookChapter): Boolean = chapterFile(book, chapter).exists()

    fun isChapterCache(book: Book, chapter: BookChapter): Boolean = hasContent(book, chapter)

    fun isChapterDownloaded(book: Book, chapter: BookChapter): Boolean = hasContent(book, chapter)

    fun deleteContent(book: Book, chapter: BookChapter) {
        chapterFile(book, chapter).delete()
    }
}
