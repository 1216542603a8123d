package com.dalrevex.libfeatures.reader.page.provider

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import app.util.DensityUtils
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.LastChapterCommentBean
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.libfeatures.reader.ext.textHeight
import com.dalrevex.libfeatures.reader.page.entities.BookChapter2
import com.dalrevex.libfeatures.reader.page.entities.TextChar
import com.dalrevex.libfeatures.reader.page.entities.TextLine
import com.dalrevex.libfeatures.reader.page.entities.TextPage
import splitties.init.appCtx
import java.io.File

/**
 * The page layout engine: measures chapter text with the reading paints and splits it into lines
 * that fit the content width and pages that fit the content height of the view.
 */
@Suppress("MemberVisibilityCanBePrivate")
object ChapterProvider {

    /** a paragraph holding only this tag starts the author's words after the chapter */
    const val sayTag = "[作者有话说]"

    /** the text after the last such tag is the chapter's audio path */
    const val audioTag = "[章节音频]"

    private const val extraTextTag = "[番外]"

    fun getExtraTextTitle(): String = extraTextTag

    fun getNoteTitle(): String = sayTag

    var viewWidth = 0
        private set
    var viewHeight = 0
        private set
    var paddingLeft = 0
        private set
    var paddingTop = 0
        private set
    var paddingRight = 0
        private set
    var paddingBottom = 0
        private set
    var contentWidth = 0
        private set
    var contentHeight = 0
        private set
    val contentRight: Int get() = paddingLeft + contentWidth
    val contentBottom: Int get() = paddingTop + contentHeight

    /** line advance, in text heights */
    var lineSpacing = 1.3f
        private set

    /** extra space after a paragraph, in text heights */
    var paragraphSpacing = 0.75f
        private set
    var titleTopSpacing = 0
        private set
    var titleBottomSpacing = 0
        private set

    private var typeface: Typeface = Typeface.DEFAULT

    val textPaint = TextPaint()
    val titlePaint = TextPaint()

    /** paint of the note block and the chapter-end comments (its size is set where it is used) */
    val commentPaint = TextPaint()

    /** the comments to show after the chapter [commentsChapterIndex] */
    private var lastComments: List<LastChapterCommentBean> = emptyList()
    private var commentsChapterIndex = -1

    init {
        upStyle()
    }

    fun getTypeface(): Typeface = typeface

    /**
     * Takes the size of the view the text is drawn in; the layout follows it.
     */
    fun setViewSize(width: Int, height: Int) {
        if (width > 0 && height > 0 && (width != viewWidth || height != viewHeight)) {
            viewWidth = width
            viewHeight = height
            upLayout()
            // chapters laid out for another size are laid out again
            if (ReadBook.curPage != null) {
                ReadBook.loadContent(false)
            }
        }
    }

    /**
     * Reads the reading settings into the paints and the layout.
     */
    fun upStyle() {
        typeface = runCatching {
            val font = ReadBookConfig.textFont
            if (font.isNotEmpty() && File(font).exists()) Typeface.createFromFile(font) else Typeface.DEFAULT
        }.getOrDefault(Typeface.DEFAULT)
        val textSize = DensityUtils.sp2px(ReadBookConfig.textSize.toFloat())
        textPaint.apply {
            isAntiAlias = true
            color = ReadBookConfig.textColor
            typeface = this@ChapterProvider.typeface
            this.textSize = textSize
            letterSpacing = ReadBookConfig.letterSpacing
        }
        titlePaint.apply {
            isAntiAlias = true
            color = ReadBookConfig.textColor
            typeface = Typeface.create(this@ChapterProvider.typeface, Typeface.BOLD)
            this.textSize = textSize + DensityUtils.sp2px(ReadBookConfig.titleSize - 5f).coerceAtLeast(0f)
            letterSpacing = ReadBookConfig.letterSpacing
        }
        commentPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = ReadBookConfig.textColor
        }
        lineSpacing = ReadBookConfig.lineSpacingExtra / 10f
        paragraphSpacing = ReadBookConfig.paragraphSpacing / 10f
        titleTopSpacing = DensityUtils.dp2px(ReadBookConfig.titleTopSpacing)
        titleBottomSpacing = DensityUtils.dp2px(ReadBookConfig.titleBottomSpacing)
        upLayout()
    }

    private fun upLayout() {
        if (viewWidth <= 0 || viewHeight <= 0) {
            val metrics = appCtx.resources.displayMetrics
            viewWidth = metrics.widthPixels
            viewHeight = metrics.heightPixels
        }
        paddingLeft = DensityUtils.dp2px(ReadBookConfig.paddingLeft)
        paddingTop = DensityUtils.dp2px(ReadBookConfig.paddingTop)
        paddingRight = DensityUtils.dp2px(ReadBookConfig.paddingRight)
        paddingBottom = DensityUtils.dp2px(ReadBookConfig.paddingBottom)
        contentWidth = (viewWidth - paddingLeft - paddingRight).coerceAtLeast(1)
        contentHeight = (viewHeight - paddingTop - paddingBottom).coerceAtLeast(1)
    }

    /**
     * Keeps the comments to append after the current chapter's text.
     */
    fun appendComments(comments: List<LastChapterCommentBean>) {
        lastComments = comments.toList()
        commentsChapterIndex = ReadBook.durChapterIndex
    }

    fun clearComments() {
        lastComments = emptyList()
    }

    /**
     * Lays out one chapter: a cover page before the first chapter, a volume page when the chapter
     * opens a volume, then the title and the paragraphs of [contents] (each one paragraph) in lines
     * and pages. The author's words after [sayTag] form a block of their own.
     */
    fun paginate(
        index: Int,
        title: String,
        contents: List<String>,
        chapterSize: Int,
        volumeTitle: String,
        volumeDesc: String
    ): BookChapter2 {
        if (viewWidth <= 0 || viewHeight <= 0) upLayout()
        val chapter = BookChapter2(index, title, chapterSize, volumeTitle = volumeTitle, volumeDesc = volumeDesc)
        val pages = chapter.pages
        if (index == 0) {
            pages.add(TextPage(text = "$title\n", title = title, pageStyle = 1))
        }
        if (volumeTitle.isNotEmpty()) {
            pages.add(TextPage(text = "$volumeTitle\n", title = title, volumeTitle = volumeTitle, volumeDesc = volumeDesc, pageStyle = 2))
        }
        val layout = PageBuilder(pages, title)
        // the title
        layout.y += titleTopSpacing
        layout.addParagraph(title, titlePaint, type = 0, isTitle = true, paragraphNum = -1)
        layout.y += titleBottomSpacing
        // the body, then the blocks after tags
        var type = 0
        var paragraphNum = 0
        val blockPaint = TextPaint(commentPaint).apply { textSize = DensityUtils.dp(14.0f) }
        val blockTitlePaint = TextPaint(blockPaint).apply { isFakeBoldText = true }
        contents.forEach { content ->
            val bare = content.trim { it <= ' ' || it == '　' }
            if (bare == sayTag || bare == extraTextTag) {
                type = 1
                layout.y += DensityUtils.dp(20)
                layout.addParagraph(bare.removePrefix("[").removeSuffix("]"), blockTitlePaint, type = 1, isTitle = true, paragraphNum = -1)
            } else if (type == 0) {
                chapter.paragraphMap[paragraphNum] = bare
                layout.addParagraph(content, textPaint, type = 0, isTitle = false, paragraphNum = paragraphNum++)
            } else {
                layout.addParagraph(content, blockPaint, type = 1, isTitle = false, paragraphNum = -1)
            }
        }
        if (lastComments.isNotEmpty() && index == commentsChapterIndex) {
            layout.y += DensityUtils.dp(30)
            lastComments.forEach { comment ->
                val paint = TextPaint(commentPaint).apply {
                    textSize = DensityUtils.dp(if (comment.type == 3) 15.0f else 14.0f)
                    isFakeBoldText = comment.type == 3
                }
                layout.addParagraph(comment.text, paint, type = comment.type, isTitle = comment.type == 3, paragraphNum = -1,
                    commentId = comment.id, commentCount = if (comment.type == 3) comment.id else 0)
                layout.y += DensityUtils.dp(if (comment.type == 5) 16 else 6)
            }
        }
        layout.finish()
        pages.forEachIndexed { i, page ->
            page.index = i
            page.pageSize = pages.size
            page.chapterSize = chapterSize
            page.chapterIndex = index
            page.title = title
        }
        return chapter
    }

    /**
     * Fills pages line by line from the top of the content area.
     */
    private class PageBuilder(val pages: ArrayList<TextPage>, val title: String) {
        var y = paddingTop.toFloat()
        private var page = TextPage(text = "", title = title)
        private val pageText = StringBuilder()

        private fun newPage() {
            closePage()
            page = TextPage(text = "", title = title)
            y = paddingTop.toFloat()
        }

        private fun closePage() {
            if (page.textLines.isEmpty()) return
            page.text = pageText.toString()
            pageText.setLength(0)
            page.height = y - paddingTop
            page.justifyLines()
            pages.add(page)
        }

        fun finish() {
            closePage()
            if (pages.isEmpty()) {
                pages.add(TextPage(text = "", title = title))
            }
        }

        /**
         * Splits one paragraph into lines no wider than the content width, by the measured width of
         * each character, and places them. Lines that do not end the paragraph are spread to the
         * full width.
         */
        fun addParagraph(
            text: String,
            paint: TextPaint,
            type: Int,
            isTitle: Boolean,
            paragraphNum: Int,
            commentId: Int = 0,
            commentCount: Int = 0
        ) {
            if (text.isEmpty()) return
            val units = splitChars(text)
            val widths = units.map { paint.measureText(it) }
            val lineHeight = paint.textHeight
            val ascent = paint.fontMetrics.ascent
            var start = 0
            while (start < units.size) {
                var end = start
                var width = 0f
                while (end < units.size && (end == start || width + widths[end] <= contentWidth)) {
                    width += widths[end]
                    end++
                }
                if (y + lineHeight > contentBottom && page.textLines.isNotEmpty()) {
                    newPage()
                }
                val isEnd = end == units.size
                val line = TextLine(
                    lineTop = y,
                    lineBaseline = y - ascent,
                    lineBottom = y + lineHeight,
                    isTitle = isTitle,
                    isParagraphStart = start == 0,
                    isParagraphEnd = isEnd,
                    startIndex = pageText.length,
                    type = type,
                    paragraphNum = paragraphNum,
                    commentId = commentId,
                    commentCount = commentCount
                )
                val gap = if (!isEnd && end - start > 1) (contentWidth - width) / (end - start - 1) else 0f
                var x = paddingLeft.toFloat()
                val lineText = StringBuilder()
                for (i in start until end) {
                    line.chars.add(TextChar(units[i], x, x + widths[i]))
                    lineText.append(units[i])
                    x += widths[i] + gap
                }
                line.text = lineText.toString()
                page.textLines.add(line)
                pageText.append(line.text)
                if (isEnd) pageText.append("\n")
                y += lineHeight * lineSpacing
                start = end
            }
            if (type == 0 || type == 1) y += lineHeight * paragraphSpacing
        }

        /**
         * The characters of [text], keeping surrogate pairs together.
         */
        private fun splitChars(text: String): List<String> {
            val list = ArrayList<String>(text.length)
            var i = 0
            while (i < text.length) {
                val next = text.offsetByCodePoints(i, 1)
                list.add(text.substring(i, next))
                i = next
            }
            return list
        }
    }
}
