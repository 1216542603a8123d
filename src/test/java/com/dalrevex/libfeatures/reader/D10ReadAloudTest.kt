/*
 * Runs the read-aloud service against one paginated chapter with no view at all. The page callback
 * only records each distinct ReadBook.globalPos that upContent is called with. The test starts the
 * service with a play intent and advances the main looper five minutes of virtual time. It then
 * expects the recorded positions to step through every page in order and to end on the last one.
 */
package com.dalrevex.libfeatures.reader

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.libfeatures.reader.page.provider.ChapterProvider
import com.dalrevex.libfeatures.reader.xflistener.XFListenService
import com.tencent.mmkv.MMKV
import org.junit.After
import org.litepal.LitePal
import org.junit.Assert.assertEquals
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
import java.time.Duration

/**
 * D10 (listen by speech): reading a chapter aloud goes on page by page, and the reader turns to the
 * page being read, up to the chapter's last page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class D10ReadAloudTest {

    /**
     * Positions in the order upContent reported them. A position equal to the previous entry is
     * not added again.
     */
    private val pagesShown = arrayListOf<Int>()

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        LitePal.initialize(RuntimeEnvironment.getApplication())
        // A fixed 720 by 1180 view size stands in for a measured view, so pagination works without
        // an activity.
        ChapterProvider.setViewSize(720, 1180)
        // Paragraphs repeat their sentence 1 + p % 4 times, giving 1 to 4 sentences each, so the
        // chapter has several pages of mixed length.
        val paragraphs = (0 until 30).map { p ->
            ReadBookConfig.paragraphIndent + "第${p}段，" + "风从远处吹来，带着泥土的气息。".repeat(1 + p % 4)
        }
        val book = Book(bookId = 7, name = "夜行").apply {
            chapterList = listOf(BookChapter(novelId = 7, chapterId = 70, index = 0, title = "第一章"))
        }
        ReadBook.openBook(book)
        ReadBook.curPage = ChapterProvider.paginate(0, "第一章", paragraphs, 1, "", "")
        // The callback only records the position and runs success, so the service's page turns are
        // observed without drawing anything.
        ReadBook.pageCallback = object : ReadBook.PageCallback {
            override fun upContent(relativePosition: Int, resetPageOffset: Boolean, success: (() -> Unit)?) {
                if (pagesShown.lastOrNull() != ReadBook.globalPos) pagesShown.add(ReadBook.globalPos)
                success?.invoke()
            }

            override fun onContentLoaded(upUi: Boolean) {}

            override fun onPageChange() {}

            override fun loadChapterContent(index: Int, upContent: Boolean, isPreload: Boolean, success: (() -> Unit)?) {}
        }
    }

    @After
    fun tearDown() {
        ReadBook.pageCallback = null
        ReadBook.clearPages()
    }

    @Test
    fun readingGoesOnPageByPage() {
        val chapter = ReadBook.curPage!!
        assertTrue(chapter.pageCount() > 3)
        val intent = Intent(RuntimeEnvironment.getApplication(), XFListenService::class.java)
            .setAction("play").putExtra("play", true).putExtra("isReset", true)
        // The play intent carries play = true and isReset = true. It is delivered through create()
        // and then startCommand with flags 0 and start id 1, as the system would start the
        // service.
        Robolectric.buildService(XFListenService::class.java, intent).create().startCommand(0, 1)
        assertTrue(XFListenService.isPlaying)
        // This advances the main looper's clock by five minutes and runs the delayed work that
        // falls due within it, so reading can go on to the chapter's end without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        // every page was shown in turn, from the first to the last
        assertEquals((0 until chapter.pageCount()).toList(), listOf(0) + pagesShown.filter { it > 0 })
        assertEquals(chapter.pageCount() - 1, ReadBook.globalPos)
    }
}
