/*
 * Applies a chapter content response: with a successful result and a live activity, it updates the
 * cached user gold2 balance, then the matching chapter's subscription flag, note and audio path,
 * persisting each, and finally, on a background coroutine, it decrypts the body, caches it and
 * hands it to the reader for paging.
 */
package com.dalrevex.modulenovel.ui.activity

import android.util.Base64
import app.model.NovelChapterContent
import app.util.hasText
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.libfeatures.reader.coroutine.Coroutine
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.libfeatures.reader.page.provider.ChapterProvider
import com.dalrevex.libfeatures.reader.utils.AESUtils
import com.dalrevex.libfeatures.reader.utils.BookHelp
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 章节内容请求结果处理
 */
internal class ChapterResultHandler(
    private val activity: ReadActivity?,
    private val chapter: BookChapter?,
    private val chapterIndex: Int,
    private val isReload: Boolean
) : (Result<ApiResponse<NovelChapterContent>>) -> Unit {

    fun handleChapterResult(result: Result<ApiResponse<NovelChapterContent>>) {
        // A failed Result yields null, so errors and a null activity both leave the reader
        // untouched.
        val value = result.getOrNull()
        if (value != null) {
            activity?.apply {
                MyUtils.getService().setUserInfo(MyUtils.getUserInfo()?.apply {
                    setUserGold2(value.data.user_gold2.toString())
                })
                if (value.data.chapter_ispay == 1) {
                    // Only a paid, not yet subscribed chapter with the returned id is changed;
                    // is_subscribe of 1 marks it subscribed and upDao persists it.
                    ReadBook.curBook?.chapterList?.firstOrNull { it.chapterId == value.data.chapter_id && it.isPay && !it.isSubscribe }?.let {
                        it.isSubscribe = value.data.is_subscribe == 1
                        it.upDao()
                    }
                }
                // Each field is copied only when it has text, so a blank note or audio path never
                // overwrites a stored one.
                if (value.data.chapter_say.hasText() || value.data.audio?.path.hasText()) {
                    ReadBook.curBook?.chapterList?.firstOrNull { it.chapterId == value.data.chapter_id }
                        ?.let {
                            if (value.data.chapter_say.hasText()) {
                                it.chapterSay = value.data.chapter_say
                            }
                            if (value.data.audio?.path.hasText()) {
                                it.audioPath = value.data.audio?.path!!
                            }
                            it.upDao()
                        }
                }
                Coroutine.async {
                    // Tagged blocks are appended after the text; for example, a note hi with no
                    // audio gives a newline, sayTag, a newline and hi.
                    var textS = if (value.data.chapter_say.hasText()) {
                        "\n${ChapterProvider.sayTag}\n${value.data.chapter_say}"
                    } else ""
                    textS += if (value.data.audio?.path.hasText()) {
                        "\n${ChapterProvider.audioTag}\n${value.data.audio?.path}"
                    } else ""
                    val content = AESUtils.decrypt(Base64.decode(value.data.content, Base64.DEFAULT)) + textS
                    // The cache receives the still-encrypted body plus the plain suffix and the
                    // update time, while only the decrypted copy goes to the reader.
                    BookHelp.saveContent(
                        ReadBook.curBook?.folderName ?: "", chapter?.fileName ?: "",
                        value.data.content, textS, value.data.chapter_uptime
                    )
                    // Volume name and description are passed only when is_first is 1, otherwise
                    // empty strings; a reload also resets the page offset.
                    val isPay = value.data.volume.is_first == 1
                    ReadBook.parseAndLoadContent(
                        chapterIndex, chapter?.title ?: "", content,
                        if (isPay) value.data.volume.volume_name else "",
                        if (isPay) {
                            value.data.volume.volume_desc
                        } else {
                            ""
                        }, resetPageOffset = isReload
                    )
                }
            }
        }
    }

    override fun invoke(result: Result<ApiResponse<NovelChapterContent>>) {
        handleChapterResult(result)
    }
}
