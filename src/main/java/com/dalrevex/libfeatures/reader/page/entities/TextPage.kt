/*
 * Holds one laid-out page of a chapter: its text, its TextLine list with pixel positions, and its
 * place in the chapter and the book. The layout helpers read sizes and paint from ChapterProvider.
 * buildLines turns raw text into centred lines when a page has none, and justifyLines stretches
 * line positions down to the content bottom. Selection and highlighting use getLineRange and
 * markLinesAt, which walk the lines by their paragraph flags; markLinesAt clears earlier marks
 * through clearLineMarks first. getProgressPercent turns chapter and page indexes into a book-wide
 * percentage.
 */
package com.dalrevex.libfeatures.reader.page.entities

import android.text.Layout
import android.text.StaticLayout
import com.dalrevex.libfeatures.R
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.libfeatures.reader.ext.textHeight
import com.dalrevex.libfeatures.reader.page.provider.ChapterProvider
import splitties.init.appCtx
import java.text.DecimalFormat

/**
 * leftLineSize splits the lines into two blocks that justifyLines spreads separately, and 0 means
 * the whole page is one block; a nonzero pageStyle skips spreading and only sets height to the
 * view height.
 */
data class TextPage(
    var index: Int = 0,
    var text: String = appCtx.getString(R.string.data_loading),
    var title: String = "",
    val textLines: ArrayList<TextLine> = arrayListOf(),
    var pageSize: Int = 0,
    var chapterSize: Int = 0,
    var chapterIndex: Int = 0,
    var height: Float = 0f,
    var leftLineSize: Int = 0,
    var pageStyle: Int = 0,
    var volumeTitle: String = "",
    var volumeDesc: String = ""
) {
    /**
     * 获取阅读进度百分比
     */
    fun getProgressPercent(): String {
        val df = DecimalFormat("0.0%")
        if (chapterSize == 0 || (pageSize == 0 && chapterIndex == 0)) {
            return "0.0%"
        }
        if (pageSize == 0) {
            // Without a page count the chapter counts as fully read, so chapterIndex 2 of 10 gives
            // (2 + 1) / 10 = 30.0%.
            return df.format((chapterIndex + 1f).toDouble() / chapterSize)
        }
        // Each chapter is 1/chapterSize of the book, and each page is a 1/pageSize share of that
        // chapter; with chapterSize 10, chapterIndex 2, pageSize 5 and index 1 this is 0.2 + 0.1 *
        // 2 / 5 = 0.24, shown as 24.0%.
        val percent = chapterIndex * 1.0f / chapterSize + (1.0f / chapterSize * (index + 1)).toDouble() / pageSize
        val percentStr = df.format(percent)
        // Rounding can reach 100.0% before the last page of the last chapter, so that case is
        // shown as 99.9%.
        return if (percentStr == "100.0%" && (chapterIndex + 1 != chapterSize || index + 1 != pageSize)) {
            "99.9%"
        } else percentStr
    }
    
    /**
     * 获取行在页面中的字符偏移
     */
    fun getCharOffset(lineIndex: Int, charInLine: Int): Int {
        var offset = 0
        // lineIndex is clamped to the line count, while charInLine is added unchecked; with lines
        // of 10 and 12 chars, (2, 3) gives 25.
        val lines = minOf(lineIndex, getLineCount())
        for (i in 0 until lines) {
            offset += textLines[i].charCount
        }
        return offset + charInLine
    }
    
    /**
     * 查找页面所属的章节
     */
    fun findBookChapter(): BookChapter2? {
        // Checks the current, next and previous pages in that order and returns the first whose
        // chapterIndex matches, or null if none does.
        ReadBook.curPage?.let { if (it.chapterIndex == chapterIndex) return it }
        ReadBook.nextPage?.let { if (it.chapterIndex == chapterIndex) return it }
        ReadBook.prevPage?.let { if (it.chapterIndex == chapterIndex) return it }
        return null
    }
    
    /**
     * 清除标记的行
     */
    fun clearLineMarks(): TextPage {
        try {
            textLines.forEach { it.marked = false }
        } catch (e: Throwable) { }
        return this
    }
    
    /**
     * 将可视区域剩余的高度分摊到各行
     */
    fun justifyLines() {
        if (pageStyle != 0){
            height = ChapterProvider.viewHeight.toFloat()
            return
        }
        if (textLines.size <= 1) return
        
        if (leftLineSize == 0) leftLineSize = getLineCount()
        val endIndex = leftLineSize - 1
        
        // A block that ends inside a paragraph is stretched only when one more line no longer
        // fits: its height (lineBottom - lineTop) plus textHeight * lineSpacing would pass
        // contentHeight.
        if (!ChapterProvider.run { textLines[endIndex].isLastInParagraph }){
            val canAdd = ChapterProvider.run {
                val lineHeight = textLines[endIndex].lineBottom - textLines[endIndex].lineTop
                val bottom = textLines[endIndex].lineBottom + textPaint.textHeight * lineSpacing
                contentHeight - bottom >= lineHeight
            }
            if (!canAdd && (ChapterProvider.run { contentBottom - textLines[endIndex].lineBottom } != 0f)){
                val add = (ChapterProvider.run { contentBottom - textLines[endIndex].lineBottom }) / (leftLineSize - 1)
                height += (ChapterProvider.run { contentBottom - textLines[endIndex].lineBottom })
                for (i in 1 until leftLineSize) {
                    textLines[i].lineTop += add * i
                    textLines[i].lineBaseline += add * i
                    textLines[i].lineBottom += add * i
                }
            }
        }
        // This if has no braces, so the second block is handled only when leftLineSize differs
        // from the line count; the line at leftLineSize stays put, and later lines shift by add
        // times their distance from it.
        if (leftLineSize  != getLineCount())
        if (!textLines.last().isLastInParagraph){
            val lastLine = textLines.last()
            val canAdd = ChapterProvider.run {
                val lineHeight = lastLine.lineBottom - lastLine.lineTop
                val bottom = lastLine.lineBottom + textPaint.textHeight * lineSpacing
                contentHeight - bottom >= lineHeight
            }
            if (!canAdd && (ChapterProvider.run { contentBottom - lastLine.lineBottom } != 0f)){
                val add = ((ChapterProvider.run { contentBottom - lastLine.lineBottom }) / (textLines.size - leftLineSize-1))
                for (i in leftLineSize+1 until textLines.size) {
                    val offset = i - leftLineSize
                    textLines[i].lineTop += add * offset
                    textLines[i].lineBaseline += add * offset
                    textLines[i].lineBottom += add * offset
                }
            }
        }

    }
    
    /**
     * 标记指定字符位置所在段落的行
     */
    fun markLinesAt(charIndex: Int) {
        // Marks are reset first, so only the paragraph found here stays marked.
        clearLineMarks()
        var chapterInnerStart = 0
        textLines.forEachIndexed { index, textLine ->
            if (charIndex >= chapterInnerStart && charIndex < chapterInnerStart + textLine.text.length) {
                for (i in index - 1 downTo 0) {
                    if (textLines[i].isParagraphEnd) break
                    textLines[i].marked = true
                }
                for (i in index until textLines.size) {
                    textLines[i].marked = true
                    if (textLines[i].isParagraphEnd) return
                }
                return
            }
            chapterInnerStart += textLine.text.length
        }
    }
    
    /**
     * 页面没有行时，将文本居中排版为行
     */
    fun buildLines(): TextPage {
        // Runs only for a page without lines and only once the view has a width, so later calls
        // leave built lines alone.
        if (ChapterProvider.run { textLines.isEmpty() && viewWidth > 0 }) {
            val layout = StaticLayout(text,
                ChapterProvider.textPaint, 
                ChapterProvider.contentRight - ChapterProvider.paddingLeft,
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false
            )
            // Centres the block vertically: contentHeight 800 and layout height 100 give an offset
            // of 350, while text taller than the content starts at the top.
            var heightOffset = (ChapterProvider.contentHeight - layout.height) / 2f
            if (heightOffset < 0) heightOffset = 0f
            
            for (i in 0 until layout.lineCount) {
                val textLine = TextLine()
                textLine.lineTop = ChapterProvider.run { paddingTop } + heightOffset + layout.getLineTop(i)
                textLine.lineBaseline = ChapterProvider.run { paddingTop } + heightOffset + layout.getLineBaseline(i)
                textLine.lineBottom = ChapterProvider.run { paddingTop } + heightOffset + layout.getLineBottom(i)
                
                // Half the unused width centres each line, then the characters are placed left to
                // right by their own measured widths.
                val charOffset = (ChapterProvider.contentRight - ChapterProvider.paddingLeft - layout.getLineMax(i)) / 2
                var textX = charOffset + ChapterProvider.run { paddingLeft }
                val lineText = text.substring(layout.getLineStart(i), layout.getLineEnd(i))
                textLine.text = lineText
                
                lineText.forEach { charStr ->
                    val cCharStr = charStr.toString()
                    val desiredWidth = StaticLayout.getDesiredWidth(cCharStr, ChapterProvider.textPaint)
                    textLine.run {
                        chars.add(TextChar(cCharStr, textX, textX + desiredWidth))
                    }
                    textX += desiredWidth
                }
                textLines.add(textLine)
            }
            height = ChapterProvider.contentHeight.toFloat()
        }
        return this
    }
    
    /**
     * 获取指定行
     */
    fun getLine(index: Int): TextLine {
        // An out-of-range index falls back to the last line; with no lines, last() throws
        // NoSuchElementException.
        return if (index in textLines.indices) textLines[index] else textLines.last()
    }
    
    /**
     * 获取指定位置所在段落的范围：起始行、起始字符、结束行、结束字符
     */
    fun getLineRange(index: Int): IntArray {
        // Finds the line whose [startIndex, endIndex) holds index; with no match the range is all
        // zeros.
        val line = textLines.firstOrNull { index in it.startIndex until it.endIndex }
        val lineIndex = if (line != null) textLines.indexOf(line) else -1
        if (lineIndex == -1) {
            return intArrayOf(0, 0, 0, 0)
        }
        
        // 向前查找段落起始行，取其首个非空白字符
        var startLine = 0
        var startChar = 0
        for (i in lineIndex downTo 0) {
            if (textLines[i].isParagraphStart) {
                startLine = i
                startChar = -1
                val lineText = textLines[i].text
                for (j in lineText.indices) {
                    val char = lineText[j]
                    if (char != '\u3000' && char != ' ') {
                        startChar = j
                        break
                    }
                }
                break
            }
        }
        
        // 向后查找段落结束行
        var endLine = textLines.size - 1
        // endLine stays the last line of the page when the paragraph runs past this page, and
        // endChar is then that line's full length.
        for (i in lineIndex until textLines.size) {
            if (textLines[i].isParagraphEnd) {
                endLine = i
                break
            }
        }
        val endChar = textLines[endLine].text.length
        
        return intArrayOf(startLine, startChar, endLine, endChar)
    }
    
    /** the names the reading screen uses */
    val lines: ArrayList<TextLine> get() = textLines

    val pageType: Int get() = pageStyle

    /**
     * 获取行数
     */
    fun getLineCount() = textLines.size
    
    /**
     * 获取文本长度
     */
    fun getTextLength() = text.length
}
