package com.dalrevex.libfeatures.reader.page.provider

import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.libfeatures.reader.page.entities.TextPage

/**
 * Pages around the reading position of [ReadBook]: the current page, the one before and the two
 * after it, across chapter ends; and page turning, which moves that position.
 */
class PageFactory {

    private val pageIndex: Int
        get() = ReadBook.globalPos

    private fun loadingPage(): TextPage =
        TextPage(title = ReadBook.chapterTitle ?: "").apply {
            ReadBook.loadingMsg?.let { text = it }
        }.buildLines()

    fun hasPrev(): Boolean = pageIndex > 0 || ReadBook.durChapterIndex > 0

    fun hasNext(): Boolean {
        val cur = ReadBook.curPage ?: return ReadBook.durChapterIndex < ReadBook.chapterSize - 1
        return pageIndex < cur.pageCount() - 1 || ReadBook.durChapterIndex < ReadBook.chapterSize - 1
    }

    fun hasNextPlus(): Boolean {
        val cur = ReadBook.curPage ?: return false
        return pageIndex < cur.pageCount() - 2 || ReadBook.durChapterIndex < ReadBook.chapterSize - 1
    }

    /**
     * Turns to the previous page (the previous chapter's last page at a chapter's start).
     */
    fun moveToPrev(upContent: Boolean): Boolean {
        if (!hasPrev()) return false
        val cur = ReadBook.curPage
        if (cur != null && pageIndex > 0) {
            ReadBook.seekToPos(pageIndex - 1)
            if (upContent) ReadBook.pageCallback?.upContent(resetPageOffset = false)
        } else {
            ReadBook.moveToPrevChapter(upContent)
        }
        return true
    }

    /**
     * Turns to the next page (the next chapter's first page at a chapter's end).
     */
    fun moveToNext(upContent: Boolean): Boolean {
        if (!hasNext()) return false
        val cur = ReadBook.curPage
        if (cur != null && pageIndex < cur.pageCount() - 1) {
            ReadBook.seekToPos(pageIndex + 1)
            if (upContent) ReadBook.pageCallback?.upContent(resetPageOffset = false)
        } else {
            ReadBook.moveToNextChapter(upContent)
        }
        return true
    }

    fun currentPage(): TextPage =
        ReadBook.curPage?.getPage(pageIndex) ?: loadingPage()

    fun nextPage(): TextPage {
        val cur = ReadBook.curPage ?: return loadingPage()
        cur.getPage(pageIndex + 1)?.let { return it }
        return ReadBook.nextPage?.getPage(0) ?: loadingPage()
    }

    fun prevPage(): TextPage {
        val cur = ReadBook.curPage ?: return loadingPage()
        if (pageIndex > 0) cur.getPage(pageIndex - 1)?.let { return it }
        return ReadBook.prevPage?.let { it.getPage(it.lastIndex()) } ?: loadingPage()
    }

    fun nextPlusPage(): TextPage {
        val cur = ReadBook.curPage ?: return loadingPage()
        cur.getPage(pageIndex + 2)?.let { return it }
        val next = ReadBook.nextPage ?: return loadingPage()
        val over = pageIndex + 2 - cur.pageCount()
        return next.getPage(over) ?: loadingPage()
    }
}
