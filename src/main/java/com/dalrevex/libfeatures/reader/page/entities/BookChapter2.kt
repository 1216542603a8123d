package com.dalrevex.libfeatures.reader.page.entities

import com.dalrevex.libfeatures.reader.data.ReadBook

/**
 * One chapter laid out into pages. Positions in the chapter are character offsets into the
 * chapter's page texts joined in order; a page index is the page's place in [pages].
 */
data class BookChapter2(
    val chapterIndex: Int,
    val title: String,
    val chapterSize: Int,
    val pages: ArrayList<TextPage> = arrayListOf(),
    var volumeTitle: String = "",
    var volumeDesc: String = ""
) {
    /** audio of the chapter, if it has one */
    var audioUrl: String = ""
        private set

    /** chapter comments count; negative until it is fetched */
    var commentCount: Int = -1

    /** the body paragraphs by number (the number paragraph comments and bookmarks use) */
    val paragraphMap: LinkedHashMap<Int, String> = linkedMapOf()

    /** the paragraphs shown on the reader's current page, by number */
    val segmentMap: Map<Int, String>
        get() = paragraphsOn(ReadBook.globalPos)

    /**
     * The paragraphs with a line on page [pageIndex], by number.
     */
    fun paragraphsOn(pageIndex: Int): Map<Int, String> {
        val map = linkedMapOf<Int, String>()
        pages.getOrNull(pageIndex)?.textLines?.forEach { line ->
            if (line.paragraphNum >= 0 && !map.containsKey(line.paragraphNum)) {
                map[line.paragraphNum] = paragraphMap[line.paragraphNum] ?: ""
            }
        }
        return map
    }

    fun setAudioPath(path: String) {
        audioUrl = path
    }

    fun pageCount(): Int = pages.size

    fun getPage(index: Int): TextPage? = pages.getOrNull(index)

    fun lastIndex(): Int = (pages.size - 1).coerceAtLeast(0)

    /**
     * Character offset of the start of page [pageIndex] (the chapter's length past the last page).
     */
    fun getStartOffset(pageIndex: Int): Int {
        var offset = 0
        for (i in 0 until pageIndex.coerceAtMost(pages.size)) {
            offset += pages[i].text.length
        }
        return offset
    }

    /**
     * Index of the page holding character offset [chapterPos] (the last page past the end).
     */
    fun toGlobalPos(chapterPos: Int): Int {
        var offset = 0
        for (i in pages.indices) {
            offset += pages[i].text.length
            if (chapterPos < offset) return i
        }
        return lastIndex()
    }

    /**
     * Character offset of the start of page [pageIndex].
     */
    fun toChapterPos(pageIndex: Int): Int = getStartOffset(pageIndex.coerceIn(0, lastIndex()))

    /**
     * The start of the page that holds [chapterPos].
     */
    fun alignPos(chapterPos: Int): Int = toChapterPos(toGlobalPos(chapterPos))

    fun lastPagePos(): Int = toChapterPos(lastIndex())

    /**
     * The text from page [pageIndex] to the chapter's end (what is read aloud from there).
     */
    fun getContent(pageIndex: Int): String {
        val sb = StringBuilder()
        for (i in pageIndex.coerceAtLeast(0) until pages.size) {
            sb.append(pages[i].text)
        }
        return sb.toString()
    }

    fun getContentAt(pageIndex: Int): String = getContent(pageIndex)

    /**
     * The text of page [pageIndex].
     */
    fun getParagraph(pageIndex: Int): String? = pages.getOrNull(pageIndex)?.text

    /**
     * A line for the notification: the chapter title.
     */
    fun getChapterDesc(): String = title

    /**
     * Index of the page holding the end of paragraph [paragraphNum].
     */
    fun getPageIndexBySegment(paragraphNum: Int): Int =
        pages.indexOfFirst { page -> page.textLines.any { it.paragraphNum == paragraphNum && it.isParagraphEnd } }
}
