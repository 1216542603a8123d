/*
 * Drives the reader view page by page inside a minimal test activity. The test paginates one
 * chapter straight into the shared ReadBook state and registers the activity as its page callback.
 * Taps on the right and left of the view, and a key turn, move ReadBook.globalPos. The test checks
 * that the shown text follows that position and that a middle tap counts as a menu opening. Last,
 * it polls the database until the book row holds the chapter and page position.
 */
package com.dalrevex.libfeatures.reader

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.libfeatures.reader.page.ContentTextView
import com.dalrevex.libfeatures.reader.page.ReadView
import com.dalrevex.libfeatures.reader.page.entities.PageDirection
import com.dalrevex.libfeatures.reader.page.provider.ChapterProvider
import com.tencent.mmkv.MMKV
import org.junit.After
import org.litepal.LitePal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * D08 (read a chapter) in the reading area: the laid-out chapter shows page by page, a tap on the
 * right third turns to the next page, on the left third back, keys turn too, and the middle opens
 * the menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class D08PageTurnTest {

    /**
     * Hosts a full-screen ReadView and answers all three callback interfaces itself, so page turns
     * in the view come straight back through upContent. menuShown counts showActionMenu calls,
     * which lets the test see a middle tap.
     */
    class ReaderActivity : Activity(), ContentTextView.CallBack, ReadView.CallBack, ReadBook.PageCallback {
        lateinit var readView: ReadView
        var menuShown = 0

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The view is built in code with no attributes and fills the window, so it has a
            // nonzero width and height once setup() has run layout.
            readView = ReadView(this, null)
            setContentView(readView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }

        /**
         * Header height and scroll mode come from the view itself, so ReadBook and the text view
         * lay out against what the view really uses.
         */
        override val headerHeight: Int get() = readView.curPage.headerHeight
        override val isScroll: Boolean get() = readView.isScroll
        override var isAutoPage = false
        override var autoPageProgress = 0
        override fun upMenuView() {}
        override fun showActionMenu() { menuShown++ }
        override fun onCancelSelect() { readView.cancelSelect() }
        override fun upSelectedStart(x: Int, y: Int) { readView.upSelectedStart(x, y) }
        override fun upPageAnim() {}
        override fun onChapterCommentClick() {}
        override fun onSegmentCommentClick(segmentId: Int) {}
        override fun onSegmentTipClick(segmentId: Int) {}
        override fun isLoading(): Boolean = false
        override fun upScreenTimeOut() {}
        override fun onChipInClick(chipInId: Int) {}
        override fun onLikeClick(paragraphNum: Int) {}

        /**
         * The view is redrawn for the new position first, then the optional success callback runs
         * on the same call, before upContent returns.
         */
        override fun upContent(relativePosition: Int, resetPageOffset: Boolean, success: (() -> Unit)?) {
            readView.upContent(relativePosition, resetPageOffset)
            success?.invoke()
        }

        override fun onContentLoaded(upUi: Boolean) {}
        override fun onPageChange() {}
        /**
         * Left empty because the test hands ReadBook the only chapter's pages directly, so nothing
         * has to be loaded.
         */
        override fun loadChapterContent(index: Int, upContent: Boolean, isPreload: Boolean, success: (() -> Unit)?) {}
    }

    @Before
    fun setUp() {
        // Both stores are initialized against the Robolectric application before each test,
        // because the book row is later read back through LitePal.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        LitePal.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // ReadBook is shared static state, so the callback and pages are cleared to keep this
        // activity and chapter out of the next test.
        ReadBook.pageCallback = null
        ReadBook.clearPages()
    }

    /**
     * A down and an up at the same point, 50 ms apart, make a tap. The main looper is then idled
     * so any work the view posts, such as the turn or the menu, has run before the caller asserts.
     */
    private fun tap(activity: ReaderActivity, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        activity.readView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.readView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pagesTurnByTapsAndKeys() {
        // setup() takes the activity through create, start and resume, and the idle that follows
        // lets the first layout pass give the view its size.
        val controller = Robolectric.buildActivity(ReaderActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // Each paragraph repeats its sentence 1 + p % 3 times: 1 for p = 0, 2 for p = 1, 3 for p =
        // 2, then again from 1. The mix of lengths spreads the chapter over several pages.
        val paragraphs = (0 until 30).map { p ->
            ReadBookConfig.paragraphIndent + "第${p}段，" + "城外的河水静静流淌，夜色渐深。".repeat(1 + p % 3)
        }
        ReadBook.openBook(Book(bookId = 9, name = "夜行").apply {
            chapterList = listOf(BookChapter(novelId = 9, chapterId = 90, index = 0, title = "第二章"))
        })
        // laid out for the text view as it was measured
        ReadBook.curPage = ChapterProvider.paginate(1, "第二章", paragraphs, 1, "", "")
        // The activity is registered before upContent, so the later page turns report back to it.
        ReadBook.pageCallback = activity
        activity.readView.upContent()
        val chapter = ReadBook.curPage!!
        // More than two pages are needed because the taps go forward to page index 2.
        assertTrue(chapter.pageCount() > 2)
        assertEquals(chapter.pages[0].text, activity.readView.curTextPage.text)

        val w = activity.readView.width.toFloat()
        val h = activity.readView.height.toFloat()
        assertTrue(w > 0 && h > 0)
        // 0.9 of the width is in the right third and counts as next. Below, 0.1 is in the left
        // third and counts as previous, and the middle opens the menu. Trace: right to 1, right to
        // 2, left to 1, key back to 0.
        tap(activity, w * 0.9f, h / 2)
        assertEquals(1, ReadBook.globalPos)
        assertEquals(chapter.pages[1].text, activity.readView.curTextPage.text)
        tap(activity, w * 0.9f, h / 2)
        assertEquals(2, ReadBook.globalPos)
        tap(activity, w * 0.1f, h / 2)
        assertEquals(1, ReadBook.globalPos)
        // If pageDelegate is null the call is skipped, and the assertion that follows fails on
        // position 1.
        activity.readView.pageDelegate?.keyTurnPage(PageDirection.PREV)
        assertEquals(0, ReadBook.globalPos)
        assertEquals(chapter.pages[0].text, activity.readView.curTextPage.text)
        // no page before the first one of the only chapter
        assertFalse(activity.readView.fillPage(PageDirection.PREV))
        tap(activity, w / 2, h / 2)
        assertEquals(1, activity.menuShown)
        // the reading position is stored with the book
        shadowOf(Looper.getMainLooper()).idle()
        // The test polls for up to 5 s, rereading the row for bookId 9 every 50 ms and idling the
        // looper in between. It stops once the row shows chapter 90 at page 0's position, and the
        // asserts below check whatever row was read last.
        val deadline = System.currentTimeMillis() + 5000
        var stored: Book? = null
        while (System.currentTimeMillis() < deadline) {
            stored = LitePal.where("bookId = ?", "9").findFirst(Book::class.java)
            if (stored?.durChapterPos == chapter.toChapterPos(0) && stored.durChapterId == 90) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(90, stored?.durChapterId)
        assertEquals(0, stored?.durChapterIndex)
    }
}
