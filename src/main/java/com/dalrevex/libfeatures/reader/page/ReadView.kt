/*
 * Keeps three PageViews over one shared PageFactory and turns touches into scrolling, page turns
 * or taps on a page's marks. A page turn goes through fillPage, which moves the factory, and
 * upContent, which gives the factory's current, previous and next pages to the three views. The
 * touch fields carry one gesture from DOWN through MOVE to UP. A delayed runnable tracks the long
 * press and is cancelled by movement, UP or CANCEL. Every call to the screen goes through
 * callBack, so the view is inert toward the screen when its activity is not a CallBack.
 */
package com.dalrevex.libfeatures.reader.page

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.libfeatures.reader.ext.getActivity
import com.dalrevex.libfeatures.reader.page.entities.PageDirection
import com.dalrevex.libfeatures.reader.page.entities.TextPage
import com.dalrevex.libfeatures.reader.page.provider.ChapterProvider
import com.dalrevex.libfeatures.reader.page.provider.PageFactory
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.math.abs

/**
 * The reading area: the current page (with the previous and next ones kept ready), page turning by
 * tap zones, swipes, keys and auto paging, scrolling in scroll mode, and the taps on a page's
 * comment, paragraph and tip marks.
 */
class ReadView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * What the reading screen does for the view.
     */
    interface CallBack {
        val headerHeight: Int
        val isScroll: Boolean
        var isAutoPage: Boolean
        var autoPageProgress: Int
        fun upMenuView()
        fun showActionMenu()
        fun onCancelSelect()
        fun upSelectedStart(x: Int, y: Int)
        fun upPageAnim()
        fun onChapterCommentClick()
        fun onSegmentCommentClick(segmentId: Int)
        fun onSegmentTipClick(segmentId: Int)
        fun isLoading(): Boolean
        fun upScreenTimeOut()
        fun onChipInClick(chipInId: Int)
        fun onLikeClick(paragraphNum: Int)
    }

    /**
     * Turns pages for keys (volume keys, page keys); a cancelled delegate ignores them.
     */
    inner class PageDelegate {
        /**
         * While true, keyTurnPage returns without turning.
         */
        var isCancel = false

        fun keyTurnPage(direction: PageDirection) {
            if (isCancel) return
            fillPage(direction)
        }
    }

    /**
     * Looked up on each access; null when the activity does not implement CallBack, so every
     * callBack?. call is skipped.
     */
    private val callBack: CallBack? get() = getActivity() as? CallBack

    val pageFactory = PageFactory()
    val prevPage = PageView(context, pageFactory)
    val curPage = PageView(context, pageFactory)
    val nextPage = PageView(context, pageFactory)

    var pageDelegate: PageDelegate? = PageDelegate()
        private set

    /**
     * Scroll mode is pageAnim 2; this is read here and again only in refreshPage.
     */
    var isScroll = ReadBookConfig.pageAnim == 2

    private var isShowMenu = false
    private var batteryLevel = 100
    /**
     * Set by a long press to the selected paragraph's top plus the header height; getSegmentOfferY
     * returns its negation, and cancelSegmentSelect sets it back to 0.
     */
    private var segmentSelectY = 0f

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    /**
     * Previous MOVE's y, so each MOVE scrolls by the distance since the last event rather than
     * since DOWN.
     */
    private var lastY = 0f
    private var isMoved = false
    private var longPressed = false
    /**
     * Posted on DOWN after the long-press timeout; it runs only if no move past the slop, UP or
     * CANCEL removed it first. Once it has run, moves stop scrolling and UP does nothing.
     */
    private val longPressRunnable = Runnable {
        longPressed = true
        onLongPress(startX, startY)
    }

    val curTextPage: TextPage
        get() = curPage.textPage

    /**
     * FrameLayout draws children in order, so curPage, added last, is drawn over the other two.
     */
    init {
        addView(nextPage)
        addView(prevPage)
        addView(curPage)
        prevPage.isInvisible = true
        nextPage.isInvisible = true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A size of zero can be reported, and the background is only rebuilt for a real size.
        if (w > 0 && h > 0) {
            ReadBookConfig.upBg(w, h)
            refreshBackground()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With the current page disabled, every event is consumed and ignored.
        if (!curPage.isEnabled) return true
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                lastY = event.y
                isMoved = false
                longPressed = false
                postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout().toLong())
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving past the slop on either axis makes this a move, e.g. slop 16, dx 10, dy
                // 20 → moved.
                if (!isMoved && (abs(event.x - startX) > touchSlop || abs(event.y - startY) > touchSlop)) {
                    isMoved = true
                    removeCallbacks(longPressRunnable)
                }
                // Positive deltas pull the content down, e.g. lastY 300 and y 280 give
                // scroll(-20).
                if (isMoved && isScroll && !longPressed) {
                    curPage.scroll((event.y - lastY).toInt())
                }
                lastY = event.y
            }
            MotionEvent.ACTION_UP -> {
                removeCallbacks(longPressRunnable)
                if (longPressed) return true
                if (!isMoved) {
                    onSingleTap(event.x, event.y)
                } else if (!isScroll) {
                    val dx = event.x - startX
                    // A swipe turns a page only when it is more horizontal than vertical and not
                    // in scroll mode; dx -120, dy 40 → NEXT.
                    if (abs(dx) > abs(event.y - startY)) {
                        fillPage(if (dx < 0) PageDirection.NEXT else PageDirection.PREV)
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> removeCallbacks(longPressRunnable)
        }
        // True for every action, so the view keeps receiving the rest of the gesture.
        return true
    }

    private fun onSingleTap(x: Float, y: Float) {
        // Checked in order: open menu, live selection, the page's marks, then the tap zones; the
        // first that handles the tap ends it.
        if (isShowMenu) {
            callBack?.showActionMenu()
            return
        }
        if (curTextPage.textLines.any { line -> line.chars.any { it.isSelected } }) {
            cancelSelect()
            return
        }
        // Each handler hit-tests (x, y), runs its lambda on a hit and returns true, which stops
        // the later checks.
        if (curPage.handleChapterCommentClick(x, y) { callBack?.onChapterCommentClick() }) return
        if (curPage.handleSegmentClick(x, y) { callBack?.onSegmentCommentClick(it) }) return
        if (curPage.handleChipClick(x, y) { callBack?.onChipInClick(it) }) return
        if (curPage.handleCommentListClick(x, y) { callBack?.onLikeClick(it) }) return
        when {
            // Thirds of the width: for 1080 px, x < 360 goes back, x > 720 goes forward and the
            // middle shows the menu; scroll mode moves one content height instead of turning.
            x < width / 3f -> if (isScroll) curPage.scroll(ChapterProvider.contentHeight) else fillPage(PageDirection.PREV)
            x > width * 2 / 3f -> if (isScroll) curPage.scroll(-ChapterProvider.contentHeight) else fillPage(PageDirection.NEXT)
            else -> callBack?.showActionMenu()
        }
    }

    /**
     * A long press selects the paragraph under the finger and offers its tip (comment, dub).
     */
    private fun onLongPress(x: Float, y: Float) {
        curPage.handleSelect(x, y) { relativePagePos, lineIndex, _ ->
            val page = curPage.getPageAt(relativePagePos)
            val line = page.textLines.getOrNull(lineIndex) ?: return@handleSelect
            val range = page.getLineRange(line.startIndex)
            // The selection runs from the start of line range[0] plus range[1], with negatives
            // clamped to 0, to the start of line range[2] plus range[3].
            val begin = page.textLines[range[0]].startIndex + range[1].coerceAtLeast(0)
            val end = page.textLines[range[2]].startIndex + range[3]
            curPage.updateSelectionRange(relativePagePos, begin, end)
            segmentSelectY = page.textLines[range[0]].lineTop + curPage.headerHeight
            // Title, note and comment lines have paragraph number -1, so a range without body
            // lines offers no tip.
            val paragraph = page.textLines.subList(range[0], range[2] + 1).firstOrNull { it.paragraphNum >= 0 }
            if (paragraph != null) {
                callBack?.onSegmentTipClick(paragraph.paragraphNum)
            }
        }
    }

    /**
     * Turns one page towards [direction]; false when there is no page there (forward, it posts
     * no_next_page).
     */
    fun fillPage(direction: PageDirection): Boolean {
        val moved = when (direction) {
            PageDirection.NEXT -> pageFactory.moveToNext(true)
            PageDirection.PREV -> pageFactory.moveToPrev(true)
            else -> false
        }
        // The views are refreshed here only when ReadBook.pageCallback is null.
        if (moved && ReadBook.pageCallback == null) {
            upContent()
        }
        if (!moved && direction == PageDirection.NEXT) {
            // Posted only when a forward turn fails, never for a backward one.
            LiveEventBus.get<Boolean>("no_next_page").post(true)
        }
        return moved
    }

    /**
     * Shows the pages at the reading position again; [resetPageOffset] also scrolls back to the
     * page's top.
     */
    fun upContent(relativePosition: Int = 0, resetPageOffset: Boolean = true) {
        curPage.setContentDescription(pageFactory.currentPage().text)
        // In scroll mode with a non-zero relative position, the views only redraw; otherwise all
        // three take new pages from the factory.
        if (isScroll && relativePosition != 0) {
            curPage.invalidate()
        } else {
            curPage.setPage(pageFactory.currentPage())
            prevPage.setPage(pageFactory.prevPage())
            nextPage.setPage(pageFactory.nextPage())
        }
        if (resetPageOffset) {
            curPage.resetPageOffset()
        }
        callBack?.upScreenTimeOut()
    }

    fun setContent(relativePosition: Int, resetPageOffset: Boolean) {
        upContent(relativePosition, resetPageOffset)
    }

    fun refreshTitle() {
        upContent(resetPageOffset = false)
    }

    fun setIsShoeMenu(isShow: Boolean) {
        isShowMenu = isShow
    }

    fun clearSelect() {
        curPage.clearSelect()
    }

    fun cancelSelect() {
        clearSelect()
    }

    fun cancelSegmentSelect() {
        segmentSelectY = 0f
        clearSelect()
    }

    /**
     * How far above the selected paragraph the tip is shown.
     */
    fun getSegmentOfferY(): Int = -segmentSelectY.toInt()

    /**
     * Selects from the character at ([x], [y]) in the current page.
     */
    fun upSelectedStart(x: Int, y: Int) {
        curPage.handleSelect(x.toFloat(), y.toFloat()) { relativePagePos, lineIndex, charIndex ->
            curPage.updateSelection(relativePagePos, lineIndex, charIndex)
        }
    }

    fun upTime() {
        // Uses the level last given to upBattery, or 100 before the first one.
        curPage.updateBatteryTime(batteryLevel)
    }

    fun upBattery(level: Int) {
        batteryLevel = level
        curPage.updateBatteryTime(level)
        prevPage.updateBatteryTime(level)
        nextPage.updateBatteryTime(level)
    }

    fun setChapterCount(count: Int) {
        curPage.setChapterCount(count)
        prevPage.setChapterCount(count)
        nextPage.setChapterCount(count)
    }

    /**
     * Marks the paragraph being read aloud at character [index] of the current page.
     */
    fun updateProgress(index: Int) {
        curTextPage.markLinesAt(index)
        // Redraws so the new mark is shown at once.
        curPage.invalidate()
    }

    /**
     * Takes the reading settings again (colors, paddings, header and footer).
     */
    fun refreshPage() {
        // Only the scroll flag and theme change here; the text is not laid out again, which
        // refreshContent does.
        isScroll = ReadBookConfig.pageAnim == 2
        curPage.applyTheme()
        prevPage.applyTheme()
        nextPage.applyTheme()
    }

    fun refreshBackground() {
        curPage.updateBackground()
        prevPage.updateBackground()
        nextPage.updateBackground()
    }

    /**
     * Lays the loaded chapters out again with the current settings.
     */
    fun refreshContent(resetPageOffset: Boolean = true) {
        // The paints are updated first, so the reload lays the chapters out with the new style.
        ChapterProvider.upStyle()
        ReadBook.reloadAround(resetPageOffset)
    }

    fun resume() {
        upTime()
        upContent(resetPageOffset = false)
    }

    fun release() {
        // The pending long press is removed so it cannot run after release, and a null delegate
        // leaves key turns nothing to call.
        removeCallbacks(longPressRunnable)
        pageDelegate = null
        curPage.releasePage()
        prevPage.releasePage()
        nextPage.releasePage()
    }
}
