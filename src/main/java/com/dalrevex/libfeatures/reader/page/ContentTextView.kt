/*
 * Draws book pages onto a canvas as one vertical strip: the current page at scrollOffset, the next
 * page directly below it, and a third page when its top still falls inside the content height.
 * Pages come from pageFactory, and scrollBy moves the offset and swaps the current page whenever a
 * page boundary is crossed. While drawing, the view records tap rectangles for segment badges,
 * chip icons, comment like buttons and the chapter comment box, which the click methods later
 * test. Selection is held as two TextPositions and copied onto each TextChar's isSelected flag.
 * pageFactory must be set before the first draw or scroll.
 */
package com.dalrevex.libfeatures.reader.page

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.dalrevex.libfeatures.R
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.libfeatures.reader.ext.getActivity
import com.dalrevex.libfeatures.reader.ext.getBooleanConfig
import com.dalrevex.libfeatures.reader.ext.scaleBitmap
import com.dalrevex.libfeatures.reader.page.entities.TextLine
import com.dalrevex.libfeatures.reader.page.entities.TextPage
import com.dalrevex.libfeatures.reader.page.provider.ChapterProvider
import com.dalrevex.libfeatures.reader.page.provider.PageFactory
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.libfeatures.reader.page.entities.TextChar
import com.dalrevex.libfeatures.reader.page.entities.TextPosition
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.min
import app.util.DensityUtils

/**
 * Two-argument constructor, the form used when the view is inflated from layout XML.
 */
class ContentTextView constructor(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {

    /**
     * Read once at construction from the boolean config key "selectText", defaulting to true;
     * selectAt checks it before marking a character.
     */
    var selectAble = context.getBooleanConfig("selectText", true)

    /**
     * Shared fill paint whose color is reassigned at every use: backgroundLight for block
     * backgrounds, and tint with alpha 50 for selected characters. Setting color also replaces the
     * alpha, so the selection alpha does not leak into later background draws.
     */
    private val selectedPaint by lazy {
        Paint().apply { style = Paint.Style.FILL }
    }
    /**
     * Used only on cover pages; text size, bold and color are set again before each group of
     * texts.
     */
    private val bookInfoPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
        }
    }
    /**
     * Half-dp stroke for the cover page frames; its color is taken from ReadBookConfig.tipColor
     * once, when the lazy paint is first built.
     */
    private val recPaint by lazy {
        Paint().apply {
            strokeWidth = DensityUtils.dp(0.5f).toFloat()
            style = Paint.Style.STROKE
            isAntiAlias = true
            color = ReadBookConfig.tipColor
        }
    }
    /**
     * Bold 10dp fill paint for segment counts and chip icons; its color and SRC_IN color filter
     * are set to the tint before each badge, so the bitmaps are drawn in the tint color.
     */
    private val segmentPaint by lazy {
        TextPaint().apply {
            textSize = DensityUtils.dp(10.0f).toFloat()
            isAntiAlias = true
            isFakeBoldText = true
            style = Paint.Style.FILL
        }
    }
    /**
     * Tap areas keyed by segment id, filled while lines are drawn and tested by clickSegment.
     * Rectangles are in view coordinates at the scroll offset of the draw that made them; only
     * setContent and release empty the map.
     */
    private val segmentRects = mutableMapOf<Int, RectF>()
    /**
     * Tap areas keyed by chipInId, filled in drawTextLine and tested by handleChipIn.
     */
    private val chipRects = mutableMapOf<Int, RectF>()
    /**
     * Tap areas around the like icon of type 4 lines, keyed by commentId and tested by
     * clickCommentList.
     */
    private val commentRects = mutableMapOf<Int, RectF>()
    /**
     * Background of the last page drawn with comment lines (type 3 or higher). When both the
     * current and the next page have such lines, the later-drawn page's rectangle replaces the
     * earlier one.
     */
    private var commentBgRect = RectF()
    /**
     * Outline of the last drawn type 2 line; it starts empty, so checkChapterCommentClick cannot
     * match before such a line is drawn.
     */
    private var chapterCommentRect = RectF()
    /**
     * Badge background at 25x18 dp; type 2 segments scale it again to a taller height when they
     * are drawn.
     */
    private val segmentBitmap by lazy {
        BitmapFactory.decodeResource(context.resources, R.mipmap.segment_stroke_bg)
            .scaleBitmap(
                DensityUtils.dp(25.0f),
                DensityUtils.dp(18.0f)
            )
    }
    private val chipInBitmap by lazy {
        BitmapFactory.decodeResource(context.resources, R.mipmap.icon_book_tag)
            .scaleBitmap(
                DensityUtils.dp(18.0f),
                DensityUtils.dp(18.0f)
            )
    }
    private val commentLike by lazy {
        BitmapFactory.decodeResource(context.resources, R.mipmap.icon_comment_like)
            .scaleBitmap(
                DensityUtils.dp(16.0f),
                DensityUtils.dp(16.0f)
            )
    }
    private val commentLikeSelected by lazy {
        BitmapFactory.decodeResource(context.resources, R.mipmap.icon_comment_like_selected)
            .scaleBitmap(
                DensityUtils.dp(16.0f),
                DensityUtils.dp(16.0f)
            )
    }
    /**
     * Drawn at its decoded size, centred on volume cover pages.
     */
    private val volumeIcon by lazy {
        BitmapFactory.decodeResource(context.resources, R.mipmap.volume_icon)
    }
    /**
     * Extra icon drawn inside the taller badge of type 2 segments, without scaling.
     */
    private val segmentAudio by lazy {
        BitmapFactory.decodeResource(context.resources, R.mipmap.segment_audio_icon)
    }
    /**
     * Content bounds taken from ChapterProvider by updateContentRect. They stay empty until
     * onSizeChanged or updateStyle runs, and until then findCharAt rejects every point.
     */
    private var contentRect = RectF()
    /**
     * Called by scrollBy each time the current page changes, with the new current page.
     */
    var upView: ((textPage: TextPage) -> Unit)? = null

    /**
     * Y position of the current page's top relative to the content top. After scrollBy it lies
     * between minus the page height and 0, apart from the clamps at either end of the book.
     */
    private var scrollOffset = 0
    lateinit var pageFactory: PageFactory
    /**
     * Resolved once at construction. The cast fails with an exception if the hosting activity does
     * not implement CallBack.
     */
    private val callBack: CallBack = getActivity() as CallBack
    /**
     * Positions store the page offset as line, the line index as index and the character index as
     * offset, as set by setSelectionStart and setSelectionEnd; both start at (0, 0, 0).
     */
    private val selectionStart = TextPosition(0, 0, 0)
    private val selectionEnd = TextPosition(0, 0, 0)

    /**
     * Empty until setContent or scrollBy supplies a page.
     */
    private var curPage = TextPage()

    /**
     * The reading screen; by default the answers come from ReadBook.
     */
    interface CallBack {
        // True while the global position is before the last page of the current chapter, or while
        // another chapter follows. For example, with 5 pages and globalPos 3, 3 < 4 is true; at
        // globalPos 4 in the last chapter it is false. With no current page the limit becomes -1,
        // so only the chapter check decides.
        fun hasNextPage(): Boolean =
            ReadBook.globalPos < (ReadBook.curPage?.pageCount() ?: 0) - 1 || ReadBook.durChapterIndex < ReadBook.chapterSize - 1
        fun getChapterIndex(): Int = ReadBook.durChapterIndex
        fun onSelectionCleared() {}
    }

    /**
     * The try block keeps any failure inside drawContent from leaving onDraw; the frame is then
     * left partly drawn and the error is logged.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        try {
            drawContent(canvas)
        } catch (e: Throwable) {
            // drawing errors are logged
            Log.e("ContentTextView", "drawContent failed", e)
        }
    }

    /**
     * Order matters: ChapterProvider gets the new size first so that updateContentRect reads the
     * new bounds, and the current page's lines are then rebuilt for that size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        ChapterProvider.setViewSize(w, h)
        updateContentRect()
        curPage.buildLines()
    }

    /**
     * A positive distance moves the content down, towards earlier pages, and a negative one moves
     * it towards later pages. Only one page change happens per call, so a jump larger than one
     * page height leaves the offset outside its usual range until the next call.
     */
    fun scrollBy(distance: Int) {
        if (distance == 0) return
        scrollOffset += distance
        // At the first page the top cannot move below the content top, so the offset is clamped to
        // 0.
        if (!pageFactory.hasPrev() && scrollOffset > 0) {
            scrollOffset = 0
        } else if (!pageFactory.hasNext() && scrollOffset < 0 && scrollOffset + curPage.height < ChapterProvider.contentHeight) {
            // At the last page the page bottom is held at the content bottom. With content height
            // 800 and page height 1000 the offset becomes -200; a page shorter than the content
            // stays at 0 because of min.
            scrollOffset = min(0, (ChapterProvider.contentHeight - curPage.height).toInt())
        } else if (scrollOffset > 0) {
            // Crossing the top edge makes the previous page current.
            pageFactory.moveToPrev(false)
            curPage = pageFactory.currentPage()
            // The new current page is placed above the old one. With offset 30 and a 1000 px
            // previous page the offset becomes -970, so the last 30 px of that page stay visible.
            scrollOffset -= curPage.height.toInt()
            upView?.invoke(curPage)
            // Accessibility text follows the current page.
            contentDescription = curPage.text
        } else if (scrollOffset < -curPage.height) {
            // The height must be added before moving on, because curPage is still the page being
            // left. With height 1000 and offset -1050 the offset becomes -50 on the new page.
            scrollOffset += curPage.height.toInt()
            pageFactory.moveToNext(false)
            curPage = pageFactory.currentPage()
            upView?.invoke(curPage)
            contentDescription = curPage.text
        }
        invalidate()
    }

    /**
     * Bounds used for tap tests, background widths and the right alignment of comment labels.
     */
    fun updateContentRect() {
        contentRect.set(
            ChapterProvider.paddingLeft.toFloat(),
            ChapterProvider.paddingTop.toFloat(),
            ChapterProvider.contentRight.toFloat(),
            ChapterProvider.contentBottom.toFloat()
        )
    }

    /**
     * Draws up to three stacked pages, each moved by getPageYOffset, so a page partly scrolled off
     * the top is drawn together with the pages filling the space below it.
     */
    private fun drawContent(canvas: Canvas) {
        var relativeOffset = getPageYOffset(0)
        // Block backgrounds are drawn only when a page has a line whose type is neither 0 nor 2,
        // and they are drawn before the text so the text sits on top.
        if (curPage.textLines.firstOrNull { it.type != 0 && it.type != 2 } != null) {
            drawPageBackgrounds(curPage, canvas, relativeOffset)
        }
        // A page with a non-zero pageStyle is drawn as a cover page, and its text lines are
        // skipped.
        if (curPage.pageStyle != 0) {
            drawCoverPage(curPage, canvas, relativeOffset)
        } else {
            curPage.textLines.forEach { line ->
                drawLine(canvas, line, relativeOffset)
            }
        }
        // The second page is drawn only when both the reading screen and the page factory report a
        // following page.
        if (callBack.hasNextPage() && pageFactory.hasNext()) {
            val nextPage = getPage(1)
            relativeOffset = getPageYOffset(1)
            if (nextPage.textLines.firstOrNull { it.type != 0 && it.type != 2 } != null) {
                drawPageBackgrounds(nextPage, canvas, relativeOffset)
            }
            if (nextPage.pageStyle != 0) {
                if (nextPage.pageStyle != 0) {
                    drawCoverPage(nextPage, canvas, relativeOffset)
                }
            } else {
                nextPage.textLines.forEach { line ->
                    drawLine(canvas, line, relativeOffset)
                }
            }
            // A third page is needed only when the second page ends inside the view, meaning its
            // computed top is still above the content height.
            if (pageFactory.hasNextPlus()) {
                relativeOffset = getPageYOffset(2)
                if (relativeOffset < ChapterProvider.contentHeight) {
                    val thirdPage = getPage(2)
                    if (thirdPage.textLines.firstOrNull { it.type != 0 && it.type != 2 } != null) {
                        drawPageBackgrounds(thirdPage, canvas, relativeOffset)
                    }
                    if (thirdPage.pageStyle != 0) {
                        if (thirdPage.pageStyle != 0) {
                            drawCoverPage(thirdPage, canvas, relativeOffset)
                        }
                    } else {
                        thirdPage.textLines.forEach { line ->
                            drawLine(canvas, line, relativeOffset)
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws one rounded block from the first to the last type 1 line, and another from the first
     * to the last line of type 3 or higher, each padded by 10dp above and below and spanning the
     * content width.
     */
    private fun drawPageBackgrounds(page: TextPage, canvas: Canvas, relativeOffset: Float) {
        page.textLines.firstOrNull { it.type == 1 }?.let { titleLine ->
            val contentTop = titleLine.top - DensityUtils.dp(10) + relativeOffset
            val contentBottom =
                (page.textLines.lastOrNull { it.type == 1 }?.bottom
                    ?: 0f) + DensityUtils.dp(10) + relativeOffset
            canvas.drawRoundRect(
                contentRect.left,
                contentTop,
                contentRect.right,
                contentBottom,
                DensityUtils.dp(5.0f).toFloat(),
                DensityUtils.dp(5.0f).toFloat(),
                selectedPaint.apply { color = ReadBookConfig.backgroundLight }
            )
        }
        // The comment block is also stored in commentBgRect, so a tap anywhere on it counts as a
        // chapter comment tap.
        page.textLines.firstOrNull { it.type >= 3 }?.let { firstCommentLine ->
            LoggerManager.logDebug("drawAuthorOrCommentBg:relativeOffset:${relativeOffset}_linetop:${firstCommentLine.top}")
            val lastCommentLineBottom = page.textLines.lastOrNull { it.type >= 3 }?.bottom ?: 0f
            val bgRect = RectF(
                contentRect.left,
                firstCommentLine.top - DensityUtils.dp(10) + relativeOffset,
                contentRect.right,
                lastCommentLineBottom + DensityUtils.dp(10) + relativeOffset
            ).also { commentBgRect = it }
            canvas.drawRoundRect(
                bgRect.left,
                bgRect.top,
                bgRect.right,
                bgRect.bottom,
                DensityUtils.dp(5.0f).toFloat(),
                DensityUtils.dp(5.0f).toFloat(),
                selectedPaint.apply { color = ReadBookConfig.backgroundLight }
            )
        }
    }

    /**
     * Line coordinates are relative to the page, so the page's y offset is added to top, baseline
     * and bottom.
     */
    private fun drawLine(canvas: Canvas, line: TextLine, relativeOffset: Float) {
        drawTextLine(
            canvas = canvas,
            textLine = line,
            lineTop = relativeOffset + line.top,
            lineBase = relativeOffset + line.baseline,
            lineBottom = relativeOffset + line.bottom
        )
    }

    /**
     * Chooses the drawing by line type. Type 0 is body text drawn with the title or text paint;
     * type 2 is a centred, outlined chapter comment label; every other type draws its characters
     * with the comment paint. Badges and chips then follow for any type.
     */
    private fun drawTextLine(
        canvas: Canvas,
        textLine: TextLine,
        lineTop: Float,
        lineBase: Float,
        lineBottom: Float
    ) {
        // Ends up as the endX of the last character drawn and is the x where the segment badge
        // starts; for type 2 lines it stays 0.
        var right = 0f
        val paint = if (textLine.isTitle) {
            ChapterProvider.titlePaint
        } else {
            ChapterProvider.textPaint
        }
        if (textLine.type == 2) {
            // ChapterProvider.commentPaint is shared and changed for each kind of text, so each
            // branch sets size, bold, color and filter before measuring or drawing.
            val length = StaticLayout.getDesiredWidth(textLine.text, ChapterProvider.commentPaint.apply {
                isFakeBoldText = true
                textSize = DensityUtils.dp(15.0f).toFloat()
                color = ReadBookConfig.tipColor
                colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            })
            // x is half of contentRect.right minus half the text width. With right 1000 and width
            // 200 the text starts at 400.
            canvas.drawText(
                textLine.text,
                (contentRect.right / 2) - length / 2,
                lineBase,
                ChapterProvider.commentPaint
            )
            // Stored for checkChapterCommentClick, with 10dp of padding above and below the line.
            chapterCommentRect = RectF(
                contentRect.left,
                lineTop - DensityUtils.dp(10.0f),
                contentRect.right,
                lineBottom + DensityUtils.dp(10.0f)
            )
            // Switched to stroke only for the outline and set back to fill at once, because later
            // text drawn with this paint must be filled.
            ChapterProvider.commentPaint.style = Paint.Style.STROKE
            canvas.drawRoundRect(
                chapterCommentRect,
                DensityUtils.dp(20.0f),
                DensityUtils.dp(20.0f),
                ChapterProvider.commentPaint
            )
            ChapterProvider.commentPaint.style = Paint.Style.FILL
        } else {
            for (char in textLine.chars) {
                // Body text uses per-character x positions from the line, so the layout built by
                // the provider is kept exactly.
                if (textLine.type == 0) {
                    canvas.drawText(char.text, char.startX, lineBase, paint)
                } else {
                    canvas.drawText(
                        char.text,
                        char.startX,
                        lineBase,
                        ChapterProvider.commentPaint.apply {
                            isFakeBoldText = textLine.isTitle
                            textSize = DensityUtils.dp(14.0f).toFloat()
                            // Type 4 text is drawn in the tip color and all other comment-style
                            // lines in the text color; only title lines are bold.
                            color =
                                if (textLine.type == 4) ReadBookConfig.tipColor else ReadBookConfig.textColor
                            colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                        })
                }
                // Selection is shown as a translucent tint rectangle over the character's span and
                // the full line height.
                if (char.isSelected) {
                    canvas.drawRect(char.startX, lineTop, char.endX, lineBottom, selectedPaint.apply {
                        color = ReadBookConfig.tint
                        alpha = 50
                    })
                }
                right = char.endX
            }
        }
        // Comment count label for type 3 lines, right-aligned 10dp inside the content's right
        // edge.
        if (textLine.type == 3) {
            val commentCountText = "${textLine.commentCount}条评论 >"
            canvas.drawText(commentCountText,
                contentRect.right - StaticLayout.getDesiredWidth(commentCountText, ChapterProvider.commentPaint.apply {
                    isFakeBoldText = false
                    textSize = DensityUtils.dp(13.0f).toFloat()
                    color = ReadBookConfig.tipColor
                    colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                }) - DensityUtils.dp(10.0f),
                lineBase, ChapterProvider.commentPaint)
        }
        // Type 4 lines get a like icon 26dp left of the content's right edge, with the line's
        // commentCount centred beneath it about 18dp from that edge.
        if (textLine.type == 4) {
            val likeBitmap = if (textLine.isLiked) commentLikeSelected else commentLike
            val commentCountText = "${textLine.commentCount}"
            val likeCountTextWidth = StaticLayout.getDesiredWidth(commentCountText,
                ChapterProvider.commentPaint.apply {
                    isFakeBoldText = false
                    textSize = DensityUtils.dp(10.0f).toFloat()
                    color = if (textLine.isLiked) ReadBookConfig.tint else ReadBookConfig.tipColor
                    colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                })
            canvas.drawBitmap(
                likeBitmap,
                contentRect.right - DensityUtils.dp(26.0f),
                lineTop + DensityUtils.dp(5.0f),
                ChapterProvider.commentPaint
            )
            canvas.drawText("${textLine.commentCount}",
                contentRect.right - DensityUtils.dp(18.0f) - likeCountTextWidth / 2,
                lineBase + DensityUtils.dp(20.0f), ChapterProvider.commentPaint
            )
            // The tap area is 36dp wide at the right edge and runs from 10dp above the line top to
            // 40dp below the baseline, so it covers both the icon and the count.
            commentRects[textLine.commentId] = RectF(
                contentRect.right - DensityUtils.dp(36.0f),
                lineTop - DensityUtils.dp(10.0f),
                contentRect.right,
                lineBase + DensityUtils.dp(40.0f)
            )
        }
        // The badge appears only when segments are switched on in the settings and the line's
        // segment count is above 0; a null segment counts as 0.
        if (ReadBookConfig.showSegment && textLine.segment?.count ?: 0 > 0) {
            // The badge is centred on the line. For a line from 100 to 150 and an 18dp icon, the
            // top is 125 - 9 = 116.
            var segmentIconHeight = DensityUtils.dp(18.0f)
            if (textLine.segment?.type == 2) {
                segmentIconHeight = DensityUtils.dp(25f)
            }
            val segmentIconTop = (lineTop + lineBottom) / 2 - segmentIconHeight / 2

            segmentPaint.apply {
                color = ReadBookConfig.tint
                colorFilter = PorterDuffColorFilter(
                    ReadBookConfig.tint,
                    PorterDuff.Mode.SRC_IN
                )
            }
            var segmentBgBitmap = segmentBitmap
            // Type 2 badges are rescaled to the taller height on every draw and also get the audio
            // icon in their lower part.
            if (textLine.segment?.type == 2) {
                segmentBgBitmap = segmentBitmap.scaleBitmap(
                    DensityUtils.dp(25.0f),
                    segmentIconHeight
                )
                canvas.drawBitmap(
                    segmentAudio,
                    right + (DensityUtils.dp(20) - segmentAudio.width) / 2 + DensityUtils.dp(4.5f),
                    segmentIconTop + DensityUtils.dp(15),
                    segmentPaint
                )
            }
            canvas.drawBitmap(
                segmentBgBitmap,
                right,
                segmentIconTop,
                segmentPaint
            )
            // Counts above 99 are shown as "99+". For example, 150 is shown as "99+" and 42 as
            // "42".
            val stickIdTag = if (textLine.segment?.count ?: 0 > 99) "99+" else "${textLine.segment?.count}"
            val stickIdTagWidth = StaticLayout.getDesiredWidth(stickIdTag, segmentPaint)
            // The count is centred in a 20dp box that starts 4.5dp right of the badge's left edge.
            canvas.drawText(
                stickIdTag,
                right + (DensityUtils.dp(20) - stickIdTagWidth) / 2 + DensityUtils.dp(4.5f),
                segmentIconTop + DensityUtils.dp(13),
                segmentPaint
            )
            // The tap area reaches 10dp left, 10dp above and 10dp below the badge and extends 35dp
            // to its right, keyed by segment id, or 0 when the id is null.
            segmentRects[textLine.segment?.id ?: 0] =
                RectF(
                    right - DensityUtils.dp(10),
                    segmentIconTop - DensityUtils.dp(10),
                    right + DensityUtils.dp(35.0f),
                    segmentIconTop + segmentIconHeight + DensityUtils.dp(10)
                )
        }
        // Only lines with a positive chipInId get the chip icon, placed 12dp right of the line's
        // left edge and vertically centred like the badge.
        if (textLine.chipInId > 0) {
            val segmentIconHeight = DensityUtils.dp(18.0f)
            val segmentIconTop = (lineTop + lineBottom) / 2 - segmentIconHeight / 2
            segmentPaint.apply {
                color = ReadBookConfig.tint
                colorFilter = PorterDuffColorFilter(
                    ReadBookConfig.tint,
                    PorterDuff.Mode.SRC_IN
                )
            }
            val chipLeft = textLine.left + DensityUtils.dp(12)
            canvas.drawBitmap(
                chipInBitmap,
                chipLeft,
                segmentIconTop,
                segmentPaint
            )
            chipRects[textLine.chipInId] =
                RectF(
                    chipLeft - DensityUtils.dp(10),
                    segmentIconTop - DensityUtils.dp(10),
                    chipLeft + DensityUtils.dp(35.0f),
                    segmentIconTop + segmentIconHeight + DensityUtils.dp(10)
                )
        }
    }

    /**
     * Draws two thin frames inset by 10dp and 15dp over the full view height. pageStyle 1 then
     * adds the book's information and pageStyle 2 a volume introduction; any other non-zero style
     * gets only the frames.
     */
    private fun drawCoverPage(page: TextPage, canvas: Canvas, relativeOffset: Float) {
        canvas.drawRect(
            DensityUtils.dp(10.0f).toFloat(),
            relativeOffset,
            ChapterProvider.viewWidth - DensityUtils.dp(10.0f).toFloat(),
            relativeOffset + ChapterProvider.viewHeight,
            recPaint
        )
        canvas.drawRect(
            DensityUtils.dp(15.0f).toFloat(),
            relativeOffset + DensityUtils.dp(5.0f),
            ChapterProvider.viewWidth - DensityUtils.dp(15.0f).toFloat(),
            relativeOffset + ChapterProvider.viewHeight - DensityUtils.dp(5.0f),
            recPaint
        )

        // This local overload takes three arguments, so calls with size, bold and color resolve to
        // it rather than to the standard apply.
        fun TextPaint.apply(fontSize: Float, isFakeBoldText: Boolean, color: Int) {
            this.textSize = fontSize
            this.isFakeBoldText = isFakeBoldText
            this.color = color
        }

        bookInfoPaint.color = ReadBookConfig.textColor
        val pageWidthCenter = ChapterProvider.viewWidth / 2f
        when (page.pageStyle) {
            1 -> {
                // The cover image is drawn only when present, with its left edge 60dp left of the
                // view centre.
                ReadBook.coverImage?.let {
                    canvas.drawBitmap(
                        it,
                        ChapterProvider.viewWidth / 2 - DensityUtils.dp(60.0f),
                        relativeOffset + DensityUtils.dp(70.0f),
                        bookInfoPaint
                    )
                }
                // The book name is centred horizontally at 253dp below the page top; a null book
                // draws an empty name.
                bookInfoPaint.apply(DensityUtils.dp(20.0f).toFloat(), true, ReadBookConfig.textColor)
                canvas.drawText(
                    ReadBook.curBook?.name ?: "",
                    pageWidthCenter - StaticLayout.getDesiredWidth(
                        ReadBook.curBook?.name,
                        bookInfoPaint
                    ) / 2,
                    relativeOffset + DensityUtils.dp(253),
                    bookInfoPaint
                )

                // Smaller tip-colored text is used for the author line and the column labels. The
                // three columns are centred at 67dp from the left, at the view centre, and at 67dp
                // from the right; labels sit at 375dp and their values at 350dp.
                bookInfoPaint.apply(DensityUtils.dp(12.0f).toFloat(), false, ReadBookConfig.tipColor)
                canvas.drawText(
                    "${ReadBook.curBook?.author} 著",
                    pageWidthCenter - StaticLayout.getDesiredWidth(
                        "${ReadBook.curBook?.author} 著",
                        bookInfoPaint
                    ) / 2,
                    relativeOffset + DensityUtils.dp(280),
                    bookInfoPaint
                )

                canvas.drawText(
                    "类型",
                    DensityUtils.dp(67.0f) - StaticLayout.getDesiredWidth(
                        "类型",
                        bookInfoPaint
                    ) / 2,
                    relativeOffset + DensityUtils.dp(375),
                    bookInfoPaint
                )
                canvas.drawText(
                    "创建",
                    pageWidthCenter - StaticLayout.getDesiredWidth(
                        "创建",
                        bookInfoPaint
                    ) / 2,
                    relativeOffset + DensityUtils.dp(375),
                    bookInfoPaint
                )

                canvas.drawText(
                    ReadBook.curBook?.novelProcessName ?: "",
                    ChapterProvider.viewWidth - DensityUtils.dp(67.0f) - StaticLayout.getDesiredWidth(
                        ReadBook.curBook?.novelProcessName,
                        bookInfoPaint
                    ) / 2,
                    relativeOffset + DensityUtils.dp(375),
                    bookInfoPaint
                )

                // The footer lines are stacked upwards in 20dp steps, from 15dp to 75dp above the
                // page bottom, each centred horizontally.
                canvas.drawText(
                    "责编 ${ReadBook.curBook?.editorName}",
                    pageWidthCenter - StaticLayout.getDesiredWidth(
                        "责编 ${ReadBook.curBook?.editorName}",
                        bookInfoPaint
                    ) / 2,
                    ChapterProvider.viewHeight - DensityUtils.dp(15.0f) + relativeOffset,
                    bookInfoPaint
                )

                canvas.drawText(
                    "©版权所有 侵权必究",
                    pageWidthCenter - StaticLayout.getDesiredWidth(
                        "©版权所有 侵权必究",
                        bookInfoPaint
                    ) / 2,
                    ChapterProvider.viewHeight - DensityUtils.dp(35.0f) + relativeOffset,
                    bookInfoPaint
                )

                canvas.drawText(
                    "本书由${AppUtils.getAppName()}进行电子制作与发行",
                    pageWidthCenter - StaticLayout.getDesiredWidth(
                        "本书由${AppUtils.getAppName()}进行电子制作与发行",
                        bookInfoPaint
                    ) / 2,
                    ChapterProvider.viewHeight - DensityUtils.dp(55.0f) + relativeOffset,
                    bookInfoPaint
                )

                canvas.drawText(
                    "【注意：本小说内容纯属虚构,所刊载观点均不代表本站立场】",
                    pageWidthCenter - StaticLayout.getDesiredWidth(
                        "【注意：本小说内容纯属虚构,所刊载观点均不代表本站立场】",
                        bookInfoPaint
                    ) / 2,
                    ChapterProvider.viewHeight - DensityUtils.dp(75.0f) + relativeOffset,
                    bookInfoPaint
                )

                // The column values use 14dp text in the text color.
                bookInfoPaint.apply(DensityUtils.dp(14.0f).toFloat(), false, ReadBookConfig.textColor)
                canvas.drawText(
                    ReadBook.curBook?.secondTypename ?: "",
                    DensityUtils.dp(67.0f) - StaticLayout.getDesiredWidth(
                        ReadBook.curBook?.secondTypename,
                        bookInfoPaint
                    ) / 2,
                    relativeOffset + DensityUtils.dp(350),
                    bookInfoPaint
                )

                // novelCreatetime is multiplied by 1000 because Date takes milliseconds. The same
                // formatted string is built once for drawing and once for measuring.
                canvas.drawText(
                    SimpleDateFormat("yyyy.MM.dd").format(
                        ReadBook.curBook?.let { Date(1000L * it.novelCreatetime) }
                    ),
                    pageWidthCenter - StaticLayout.getDesiredWidth(
                        SimpleDateFormat("yyyy.MM.dd").format(
                            ReadBook.curBook?.let { Date(1000L * it.novelCreatetime) }
                        ),
                        bookInfoPaint
                    ) / 2,
                    relativeOffset + DensityUtils.dp(350),
                    bookInfoPaint
                )

                // Counts below 10000 are shown as the raw number. Larger counts are divided by
                // 10000, formatted with at most one decimal and followed by a unit suffix; for
                // example, 123456 gives "12.3".
                canvas.drawText(
                    if ((ReadBook.curBook?.wordCount ?: 0L) < 10000L) "${ReadBook.curBook?.wordCount}" else "${
                        DecimalFormat("#.#").format(
                            (ReadBook.curBook?.wordCount ?: 0L) / 10000.0
                        )
                    }万字",
                    ChapterProvider.viewWidth - DensityUtils.dp(67.0f) - StaticLayout.getDesiredWidth(
                        if ((ReadBook.curBook?.wordCount ?: 0L) < 10000L) "${ReadBook.curBook?.wordCount}" else "${
                            DecimalFormat("#.#").format(
                                (ReadBook.curBook?.wordCount ?: 0L) / 10000.0
                            )
                        }万字",
                        bookInfoPaint
                    ) / 2,
                    relativeOffset + DensityUtils.dp(350),
                    bookInfoPaint
                )
            }
            // Volume page: icon at 50dp, book name at 106dp, bold volume title at 152dp, then the
            // wrapped description and the author line below it, with the app name near the bottom
            // in the tint color.
            2 -> {
                canvas.drawBitmap(
                    volumeIcon,
                    pageWidthCenter - volumeIcon.width / 2f,
                    relativeOffset + DensityUtils.dp(50.0f),
                    bookInfoPaint
                )
                bookInfoPaint.textSize = DensityUtils.dp(15f).toFloat()
                canvas.drawText(
                    ReadBook.curBook?.name ?: "",
                    pageWidthCenter - StaticLayout.getDesiredWidth(
                        ReadBook.curBook?.name,
                        bookInfoPaint
                    ) / 2,
                    relativeOffset + DensityUtils.dp(106f),
                    bookInfoPaint
                )

                bookInfoPaint.textSize = DensityUtils.dp(25f).toFloat()
                bookInfoPaint.isFakeBoldText = true

                canvas.drawText(
                    page.volumeTitle,
                    pageWidthCenter - StaticLayout.getDesiredWidth(
                        page.volumeTitle,
                        bookInfoPaint
                    ) / 2,
                    relativeOffset + DensityUtils.dp(152),
                    bookInfoPaint
                )

                // Bold is switched off again so that the description and author line do not
                // inherit the title's style.
                bookInfoPaint.textSize = DensityUtils.dp(18f).toFloat()
                bookInfoPaint.isFakeBoldText = false
                // The description is wrapped to the content width minus 20dp, because drawText
                // cannot break lines.
                val staticLayout = StaticLayout(
                    page.volumeDesc,
                    bookInfoPaint,
                    ChapterProvider.contentWidth - DensityUtils.dp(20),
                    Layout.Alignment.ALIGN_NORMAL,
                    1.0f,
                    0.0f,
                    true
                )
                // A StaticLayout draws at the canvas origin, so the canvas is moved to (30dp,
                // 200dp) and restored afterwards so that later drawing is not shifted.
                canvas.save()
                canvas.translate(
                    DensityUtils.dp(30f).toFloat(),
                    relativeOffset + DensityUtils.dp(200f)
                )
                staticLayout.draw(canvas)
                canvas.restore()

                // Newlines in the author's name are replaced with two spaces because drawText
                // draws a single line.
                val author =
                    "—— ${ReadBook.curBook?.author?.replace("\n", "  ")}"
                // The author line is right-aligned 25dp from the view edge and placed 30dp below
                // the description's top plus its wrapped height.
                canvas.drawText(
                    author,
                    ChapterProvider.viewWidth - StaticLayout.getDesiredWidth(
                        author,
                        bookInfoPaint
                    ) - DensityUtils.dp(25f),
                    relativeOffset + DensityUtils.dp(230f) + staticLayout.height,
                    bookInfoPaint
                )

                bookInfoPaint.textSize = DensityUtils.dp(12f).toFloat()
                bookInfoPaint.color = ReadBookConfig.tint

                canvas.drawText(
                    "—— ${AppUtils.getAppName()} ——",
                    pageWidthCenter - StaticLayout.getDesiredWidth(
                        "—— ${AppUtils.getAppName()} ——",
                        bookInfoPaint
                    ) / 2,
                    ChapterProvider.viewHeight - DensityUtils.dp(30f) + relativeOffset,
                    bookInfoPaint
                )
            }
        }
    }

    /**
     * Stacks the pages. With scrollOffset -300 and page heights 1000 and 900, offsets 0, 1 and 2
     * give -300, 700 and 1600.
     */
    private fun getPageYOffset(offset: Int) = when (offset) {
        0 -> scrollOffset.toFloat()
        1 -> scrollOffset + curPage.height
        else -> scrollOffset + curPage.height + pageFactory.nextPage().height
    }

    /**
     * The vertical band is widened by lineSpacingExtra on both sides so taps in the gap between
     * lines still hit. Horizontally it runs from the line's left edge to the content's right edge.
     */
    private fun isPointOnLine(
        x: Float,
        y: Float,
        relativeOffset: Float,
        textLine: TextLine
    ) = y > (textLine.top - ReadBookConfig.lineSpacingExtra + relativeOffset) && y < (textLine.bottom + ReadBookConfig.lineSpacingExtra + relativeOffset) &&
            x >= textLine.left && x <= contentRect.right

    /**
     * Searches the current page and then up to two following pages for the first type 0 line under
     * the point. It stops when there is no next page or a page starts below the content. The match
     * always reports character index 0 and that line's first character.
     */
    private fun findCharAt(
        x: Float,
        y: Float,
        callback: (relativeOffset: Float, pageOffset: Int, page: TextPage, lineIndex: Int, line: TextLine, charIndex: Int, char: TextChar) -> Unit
    ) {
        if (!contentRect.contains(x, y)) return
        for (pageOffset in 0..2) {
            val relativeOffset = getPageYOffset(pageOffset)
            if (pageOffset > 0) {
                if (!callBack.hasNextPage()) return
                if (relativeOffset >= ChapterProvider.contentHeight) return
            }
            val page = getPage(pageOffset)
            page.textLines.forEachIndexed { lineIndex, line ->
                if (line.type == 0 && isPointOnLine(x, y, relativeOffset, line)) {
                    callback(
                        relativeOffset,
                        pageOffset,
                        page,
                        lineIndex,
                        line,
                        0,
                        line.charAt(0)
                    )
                    return
                }
            }
        }
    }

    /**
     * Does nothing when selection is switched off. Otherwise it marks the found character,
     * redraws, and passes the page offset, line index and character index to select.
     */
    fun selectAt(x: Float, y: Float, select: (position: Int, lineIndex: Int, charIndex: Int) -> Unit) {
        findCharAt(x, y) { relativeOffset, pageOffset, page, lineIndex, line, charIndex, char ->
            if (!selectAble) return@findCharAt
            char.isSelected = true
            invalidate()
            select(pageOffset, lineIndex, charIndex)
        }
    }

    /**
     * Tests the rectangles from the last draw. Both start empty, and an empty RectF contains no
     * point, so no tap matches before they are drawn.
     */
    fun checkChapterCommentClick(x: Float, y: Float, clickChapterComment: () -> Unit): Boolean {
        if (chapterCommentRect.contains(x, y) || commentBgRect.contains(x, y)) {
            clickChapterComment()
            return true
        }
        return false
    }

    /**
     * Returns from the whole function on the first hit. mutableMapOf keeps insertion order, so
     * where areas overlap the one drawn first wins.
     */
    fun clickCommentList(x: Float, y: Float, clickCommentList: (Int) -> Unit): Boolean {
        commentRects.forEach {
            if (it.value.contains(x, y)) {
                clickCommentList(it.key)
                return true
            }
        }
        return false
    }

    /**
     * Same first-hit rule as the comment areas, over the segment badge rectangles.
     */
    fun clickSegment(x: Float, y: Float, clickSegmentId: (Int) -> Unit): Boolean {
        segmentRects.forEach {
            if (it.value.contains(x, y)) {
                clickSegmentId(it.key)
                return true
            }
        }
        return false
    }

    /**
     * Same first-hit rule, over the chip icon rectangles keyed by chipInId.
     */
    fun handleChipIn(x: Float, y: Float, clickChipInId: (Int) -> Unit): Boolean {
        chipRects.forEach {
            if (it.value.contains(x, y)) {
                clickChipInId(it.key)
                return true
            }
        }
        return false
    }

    /**
     * Pages 0 to 2 are checked when a next page exists, otherwise only page 0. A character is
     * selected when its (page, line, char) position lies between the start and end, both ends
     * included.
     */
    private fun refreshSelection() {
        val pageCount = if (callBack.hasNextPage()) 2 else 0
        val position = TextPosition(0, 0, 0)
        for (pageOffset in 0..pageCount) {
            position.setLine(pageOffset)
            getPage(pageOffset).textLines.forEachIndexed { lineIndex, line ->
                position.setIndex(lineIndex)
                line.chars.forEachIndexed { charIndex, char ->
                    position.setOffset(charIndex)
                    char.isSelected = position >= selectionStart && position <= selectionEnd
                    char.setSelectedPaint(char.isSelected)
                }
            }
        }
        invalidate()
    }

    /**
     * Only clears the characters' flags on the visible pages; selectionStart and selectionEnd keep
     * their values. The reading screen is then told through onSelectionCleared.
     */
    fun clearSelection() {
        for (i in 0..if (callBack.hasNextPage()) 2 else 0) {
            getPage(i).textLines.forEach { line ->
                line.chars.forEach { char ->
                    char.isSelected = false
                }
            }
        }
        invalidate()
        callBack.onSelectionCleared()
    }

    /**
     * Walks the pages from the start's page offset to the end's and appends every character within
     * the range, both ends included.
     */
    fun getSelectedText(): String {
        val sb = StringBuilder()
        val position = TextPosition(0, 0, 0)
        for (i in selectionStart.line..selectionEnd.line) {
            val page = getPage(i)
            position.setLine(i)
            page.textLines.forEachIndexed { lineIndex, line ->
                position.setIndex(lineIndex)
                line.chars.forEachIndexed { charIndex, char ->
                    position.setOffset(charIndex)
                    val startCompare = position.compareTo(selectionStart)
                    val endCompare = position.compareTo(selectionEnd)
                    if (startCompare >= 0 && endCompare <= 0) {
                        sb.append(char.text)
                        // paragraph break unless the selection ends on this char
                        if (line.endsParagraph && charIndex == line.charCount - 1 && endCompare != 0) {
                            sb.append("\n")
                        }
                    }
                }
            }
        }
        return sb.toString()
    }

    /**
     * Each setter redraws the selection in full, so setting both ends runs refreshSelection twice,
     * first with the old end.
     */
    fun setSelectionStart(position: Int, offset: Int, index: Int) {
        selectionStart.setLine(position)
        selectionStart.setIndex(offset)
        selectionStart.setOffset(index)
        refreshSelection()
    }

    fun setSelectionEnd(position: Int, offset: Int, index: Int) {
        selectionEnd.setLine(position)
        selectionEnd.setIndex(offset)
        selectionEnd.setOffset(index)
        refreshSelection()
    }

    /**
     * Selects the whole page at [position] (relative to the current one).
     */
    fun selectPage(position: Int) {
        val page = getPage(position)
        setSelectionStart(position, 0, 0)
        setSelectionEnd(position, page.textLines.lastIndex.coerceAtLeast(0), (page.textLines.lastOrNull()?.charCount ?: 1) - 1)
    }

    /**
     * Selects the characters [begin] until [end] of the page text at [position].
     */
    fun updateSelectionRange(position: Int, begin: Int, end: Int) {
        val page = getPage(position)
        val first = page.textLines.indexOfFirst { begin < it.endIndex }.coerceAtLeast(0)
        val last = page.textLines.indexOfLast { end > it.startIndex }.coerceAtLeast(0)
        // A page with no lines leaves the selection unchanged.
        val firstLine = page.textLines.getOrNull(first) ?: return
        val lastLine = page.textLines[last]
        // Character indices are clamped to the line, so a range that reaches past a line's text
        // still ends on its last character.
        setSelectionStart(position, first, (begin - firstLine.startIndex).coerceIn(0, (firstLine.charCount - 1).coerceAtLeast(0)))
        setSelectionEnd(position, last, (end - 1 - lastLine.startIndex).coerceIn(0, (lastLine.charCount - 1).coerceAtLeast(0)))
    }

    /**
     * Takes the reading settings again (paints, paddings) and redraws.
     */
    fun updateStyle() {
        // The provider's style is refreshed first, so the content bounds are read from the updated
        // paddings.
        ChapterProvider.upStyle()
        updateContentRect()
        invalidate()
    }

    /**
     * Drops the page's hit areas and the progress listener when the page goes away.
     */
    fun release() {
        // commentBgRect and chapterCommentRect are left as they are; setContent empties them.
        upView = null
        segmentRects.clear()
        chipRects.clear()
        commentRects.clear()
    }

    /**
     * Does not redraw; the new offset takes effect on the next draw or scroll.
     */
    fun resetScrollOffset() {
        scrollOffset = 0
    }

    /**
     * Drops the old page's tap areas so that taps cannot hit badges that are no longer drawn.
     * scrollOffset is not changed here.
     */
    fun setContent(textPage: TextPage) {
        curPage = textPage
        segmentRects.clear()
        chipRects.clear()
        commentRects.clear()
        commentBgRect = RectF()
        chapterCommentRect = RectF()
        invalidate()
    }

    /**
     * Offsets other than 0, 1 and -1 all map to nextPlusPage, which is how getPage(2) reaches the
     * third page.
     */
    fun getPage(offset: Int): TextPage = when (offset) {
        0 -> curPage
        1 -> pageFactory.nextPage()
        -1 -> pageFactory.prevPage()
        else -> pageFactory.nextPlusPage()
    }

    /**
     * Returns the page that is currently at the top of the strip.
     */
    fun getTextPage(): TextPage = curPage
}
