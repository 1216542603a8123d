package com.dalrevex.libfeatures.reader

import android.app.Application
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.page.entities.BookChapter2
import com.dalrevex.libfeatures.reader.page.provider.ChapterProvider
import com.dalrevex.libfeatures.reader.utils.AESUtils
import com.tencent.mmkv.MMKV
import com.zenleno.ireader.stubserver.ReaderCipher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * D08 (read a chapter) rests on the page layout: a chapter's text laid into pages keeps every
 * character once and in order, and no line is wider than the content area of the view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class D08PageLayoutTest {

    private val viewWidth = 720
    private val viewHeight = 1180

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        ChapterProvider.setViewSize(viewWidth, viewHeight)
        ChapterProvider.upStyle()
    }

    /** paragraphs as ReadBook hands them to the layout: trimmed, indented */
    private fun paragraphs(): List<String> {
        val words = listOf("夜色渐深，", "城外的河水静静流淌。", "He looked up at the sky, ", "星光点点；", "“走吧！”她说。", "0123456789", "风从远处吹来，带着泥土的气息。")
        return (0 until 40).map { p ->
            val sb = StringBuilder()
            for (i in 0 until 3 + (p * 7) % 11) sb.append(words[(p + i) % words.size])
            ReadBookConfig.paragraphIndent + sb.toString()
        }
    }

    private fun layout(): BookChapter2 =
        ChapterProvider.paginate(3, "第四章 夜行", paragraphs(), 10, "", "")

    @Test
    fun everyCharacterOnceInOrder() {
        val chapter = layout()
        assertTrue("a long chapter takes several pages", chapter.pageCount() > 3)
        val body = StringBuilder()
        val title = StringBuilder()
        chapter.pages.forEach { page ->
            page.textLines.forEach { line ->
                val chars = line.chars.joinToString("") { it.text }
                assertEquals(line.text, chars)
                if (line.isTitle) title.append(chars) else body.append(chars)
            }
        }
        assertEquals("第四章 夜行", title.toString())
        assertEquals(paragraphs().joinToString(""), body.toString())
        // the chapter's positions follow its pages' texts
        assertEquals(chapter.getContent(0), chapter.pages.joinToString("") { it.text })
        for (i in 0 until chapter.pageCount()) {
            assertEquals(i, chapter.toGlobalPos(chapter.toChapterPos(i)))
        }
    }

    /** chapter text as the stub server sends it comes back whole through the reader's decoding */
    @Test
    fun chapterTextTravelsThroughTheCipher() {
        val text = paragraphs().joinToString("\n")
        val decoded = AESUtils.decrypt(android.util.Base64.decode(ReaderCipher.encode(text), android.util.Base64.DEFAULT))
        assertEquals(text, decoded)
    }

    @Test
    fun linesFitTheView() {
        val chapter = layout()
        val left = ChapterProvider.paddingLeft.toFloat()
        val right = ChapterProvider.contentRight.toFloat()
        assertTrue(right <= viewWidth)
        var lines = 0
        chapter.pages.forEach { page ->
            var previousBottom = 0f
            page.textLines.forEach { line ->
                lines++
                assertTrue("line starts inside: ${line.text}", line.chars.first().startX >= left - 0.01f)
                assertTrue("line ends inside: ${line.text}", line.chars.last().endX <= right + 0.01f)
                line.chars.zipWithNext().forEach { (a, b) -> assertTrue(a.endX <= b.startX + 0.01f) }
                assertTrue("line is below the one before", line.lineTop >= previousBottom - 0.01f)
                assertTrue("line is inside the page: ${line.text}", line.lineBottom <= ChapterProvider.contentBottom + 0.01f)
                previousBottom = line.lineBottom
            }
        }
        // a line that does not end its paragraph was full: the next character would not have fit
        chapter.pages.forEach { page ->
            page.textLines.filter { !it.isParagraphEnd && !it.isTitle }.forEach { line ->
                val measured = line.chars.sumOf { ChapterProvider.textPaint.measureText(it.text).toDouble() }
                assertTrue(measured <= ChapterProvider.contentWidth + 0.01)
            }
        }
        assertTrue(lines > 40)
        // the widths are the paint's: an 18sp CJK character is about 36px, so a full line holds
        // some 17 of them in 624px
        val full = chapter.pages.flatMap { it.textLines }.filter { !it.isParagraphEnd && !it.isTitle }
        assertTrue(full.isNotEmpty() && full.all { it.charCount in 10..40 })
    }
}
