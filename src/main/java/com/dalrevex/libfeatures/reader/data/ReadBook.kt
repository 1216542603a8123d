/*
 * Keeps the reading state of one open book and a sliding window of three laid-out chapters
 * (previous, current, next) around durChapterIndex. A chapter's stored content is Base64-decoded,
 * AES-decrypted, optionally converted to traditional characters, split into indented paragraphs
 * and paginated by ChapterProvider, then put into the slot matching its offset from the current
 * chapter. Chapter moves shift the window and request the missing neighbour, and position changes
 * persist progress in the background. The screen attaches through PageCallback; openBook must run
 * first, since curBook and chapterSize gate every load.
 */
package com.dalrevex.libfeatures.reader.data

import android.graphics.Bitmap
import android.util.Base64
import com.github.liuyueyi.quick.transfer.ChineseUtils
import com.dalrevex.libfeatures.reader.config.AppConfig
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.coroutine.Coroutine
import com.dalrevex.libfeatures.reader.ext.loadBitmap
import com.dalrevex.libfeatures.reader.ext.scaleBitmap
import com.dalrevex.libfeatures.reader.page.entities.BookChapter2
import com.dalrevex.libfeatures.reader.page.provider.ChapterProvider
import com.dalrevex.libfeatures.reader.utils.AESUtils
import com.dalrevex.libfeatures.reader.utils.BookHelp
import com.dalrevex.libfeatures.reader.xflistener.ReadAloud
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.union_basic.logger.LoggerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import splitties.init.appCtx
import app.util.DensityUtils

/**
 * A singleton on the main scope, so all readers of these fields share one book, window and
 * callback.
 */
object ReadBook : CoroutineScope by MainScope() {
    //当前展示的章节
    var curPage: BookChapter2? = null

    //当前章节的索引
    var durChapterIndex: Int = 0

    //当前章节内的阅读位置
    var durChapterPos: Int = 0

    //当前章节的前一章节
    var prevPage: BookChapter2? = null

    //当前章节的后一章节
    var nextPage: BookChapter2? = null

    //当前阅读的书籍
    var curBook:Book? = null
    //当前书籍的章节数量
    var chapterSize: Int = 0

    //封面图,也就是当前书籍的封面图
    var coverImage: Bitmap? = null
    /**
     * While null, every UI notification below is skipped without error.
     */
    var pageCallback:PageCallback? = null
    //当前章节标题
    var chapterTitle: String? = null
    //页面回调
    interface PageCallback {
        /**
         * relativePosition uses the same -1/0/1 slots as getPageAt.
         */
        fun upContent(relativePosition: Int = 0, resetPageOffset: Boolean = true, success: (() -> Unit)? = null)

        // The reading screen (the one implementor) names these: onContentLoaded is told whether the
        // chapter changed, onPageChange follows each move, loadChapterContent fetches a chapter.
        fun refresh() {}

        fun onContentLoaded(upUi: Boolean = false)

        // Reading aloud reports the spoken offset in the page and the page it is on: the reader
        // turns to that page.
        fun onProgress(chapter: Int, pos: Int) {
            // Only the position is compared; if pos already equals globalPos, nothing is redrawn
            // or saved.
            if (pos != globalPos) {
                jumpToPage(pos)
            }
        }

        fun onPageChange()

        fun onChapterDone() {}

        fun loadChapterContent(index: Int, upContent: Boolean = false, isPreload: Boolean, success: (() -> Unit)? = null)

        /**
         * Redraws the shown pages (after a setting changed).
         */
        fun invalidateContent() {
            // Keeps the current page offset so a settings change does not move the reader.
            upContent(resetPageOffset = false)
        }
    }

    //加载中页面的提示
    private var loadingText: String? = null

    val loadingMsg: String?
        get() = loadingText

    /**
     * The redraw is requested only while no current chapter is laid out; otherwise the text is
     * just stored.
     */
    fun setLoadingMsg(msg: String) {
        loadingText = msg
        if (curPage == null) {
            pageCallback?.upContent(resetPageOffset = false)
        }
    }

    fun setCallBack(callBack: PageCallback?) {
        pageCallback = callBack
    }

    /**
     * Same as setCallBack; passing null detaches the screen.
     */
    fun setContentCallback(callBack: PageCallback?) {
        setCallBack(callBack)
    }

    /**
     * Does nothing while no book is open.
     */
    fun setBookName(name: String) {
        curBook?.name = name
    }

    //重新加载当前章节及前后章节
    fun loadContent(resetPageOffset: Boolean) {
        reloadAround(resetPageOffset)
    }

    //跳转到当前章节的指定页
    fun skipToPage(index: Int) {
        // Negative indices are ignored; others are converted through the current chapter like
        // jumpToPage.
        if (index >= 0) {
            jumpToPage(index)
        }
    }

    /**
     * Shows [comments] at the current chapter's end: the chapter is laid out again with them.
     */
    fun setLastChapterComments(comments: List<LastChapterCommentBean>) {
        ChapterProvider.appendComments(comments)
        // The current chapter is reloaded and redrawn with resetPageOffset false, so the reader
        // keeps their page.
        loadChapterContent(durChapterIndex, upContent = true, resetPageOffset = false)
    }

    val pageAnimType get() = ReadBookConfig.pageAnim

    /**
     * Falls back to 0 when the index is outside the chapter list or no book is open; e.g. a list
     * of 10 and durChapterIndex 10 gives 0.
     */
    val durChapterId
        get() =
            if (durChapterIndex < 0 || durChapterIndex >= curBook?.chapterList?.size ?: 0){
                0
            }
        else{
                curBook?.chapterList?.get(durChapterIndex)?.chapterId?:0
        }

    /**
     * Converts the in-chapter position with the current chapter's toGlobalPos, or returns it raw
     * when no chapter is laid out.
     */
    val globalPos: Int
        get() = curPage?.toGlobalPos(durChapterPos) ?: durChapterPos
    var pendingIndex:Int = 0
    fun refreshCurrent(){
        // The position is aligned by the current chapter before redrawing, and the aligned value
        // is what gets saved.
        durChapterPos = curPage?.alignPos(durChapterPos)?:durChapterPos
        pageCallback?.upContent()
        saveProgress()
    }

    /**
     * Shifts the window forward: the old current becomes previous and the old next becomes
     * current. Returns false on the last chapter, e.g. chapterSize 10 and index 9.
     */
    fun moveToNextChapter(upContent: Boolean): Boolean {
        if (durChapterIndex < chapterSize - 1) {
            durChapterPos = 0
            durChapterIndex ++
            val curIndex = durChapterIndex
            prevPage = curPage
            curPage = nextPage
            nextPage = null
            // If the next chapter was not laid out yet, the new current chapter is loaded;
            // otherwise it is only redrawn.
            if (curPage == null) {
                loadChapterContent(curIndex, upContent)
            } else if (upContent) {
                pageCallback?.upContent()
            }
            // Requests the new next chapter; past the end this is a no-op, e.g. moving 8→9 of 10
            // asks for 10, which the bounds check drops.
            loadChapterContent(durChapterIndex + 1, upContent)
            saveProgress()
            pageCallback?.onPageChange()
            // true also restarts an active read-aloud on the new chapter.
            notifyPageChanged(true)
            LoggerManager.logDebug("XFListenService_nextChapter:TRUE")
            return true
        }
        LoggerManager.logError("XFListenService_nextChapter:FALSE")
        return false
    }

    fun moveToPrevChapter(upContent: Boolean, toLast: Boolean = true): Boolean {
        if (durChapterIndex > 0) {
            // With toLast the reader lands on the previous chapter's last page, or at 0 if that
            // chapter is not laid out yet.
            durChapterPos = if (toLast) prevPage?.lastPagePos() ?: 0 else 0
            durChapterIndex--
            val curIndex = durChapterIndex
            nextPage = curPage
            curPage = prevPage
            prevPage = null
            if (curPage == null) {
                loadChapterContent(curIndex, upContent)
            } else if (upContent) {
                pageCallback?.upContent()
            }
            loadChapterContent(durChapterIndex - 1, upContent)
            saveProgress()
            pageCallback?.onPageChange()
            notifyPageChanged(true)
            return true
        }
        return false
    }

    /**
     * Loads forward preloadNum chapters, then backward at most 5, one second apart, nearest first.
     * E.g. index 10 and preloadNum 3 gives 11, 12, 13, then 9, 8, 7; out-of-range indices are
     * skipped by loadChapterPage.
     */
    private fun startPreload() {
        Coroutine.async {
            //判断预缓存范围，并且按照从近到远加载
            for (i in (durChapterIndex + 1)..(durChapterIndex +
                    AppConfig.preloadNum)) {
                delay(1000)
                loadChapterPage(i)
            }
            for (i in (durChapterIndex - 1) downTo (durChapterIndex -
                    Math.min(5,
                        AppConfig.preloadNum))) {
                delay(1000)
                loadChapterPage(i)
            }
        }
    }

    fun saveProgress() {
        // The fields are read when the coroutine runs, so it stores whatever position is current
        // at that moment.
        Coroutine.async {
            curBook?.let {
                it.durChapterIndex = durChapterIndex
                it.durChapterId = durChapterId
                it.durChapterPos = durChapterPos
                curBook?.upDao()
            }
        }
    }

    /**
     * With the default onProgress this turns the reader to pos.
     */
    fun updateProgress(chapter: Int,pos:Int) {
        pageCallback?.onProgress(chapter, pos)
    }

    fun setCover(cover: String) {
        (UrlPrefix.imageUrl + cover).loadBitmap {
            coverImage = it.scaleBitmap(
                DensityUtils.dp2px(120f),
                DensityUtils.dp2px(160f)
            )
        }
    }

    //跳转到指定位置
    fun seekToPos(position: Int) {
        // Only notifies with false: read-aloud is not restarted, but preload still starts.
        durChapterPos = curPage?.toChapterPos(position)?:position
        saveProgress()
        notifyPageChanged()
    }

    //打开指定章节
    fun openChapter(index: Int) {
        // Out-of-range indices are ignored. The window is cleared and redrawn before loading so
        // old pages are not shown for the new chapter.
        if (index > -1 && index < chapterSize) {
            clearPages()
            pageCallback?.upContent()
            durChapterIndex = index
            durChapterPos = 0
            saveProgress()
            reloadAround(true)
        }
    }

    //跳转到指定页面
    fun jumpToPage(index: Int, success: (() -> Unit)? = null) {
        // success runs after the screen has finished redrawing.
        durChapterPos = curPage?.toChapterPos(index)?:index
        pageCallback?.upContent(success = { success?.invoke() })
        notifyPageChanged()
        saveProgress()
    }

    //获取指定位置的章节，-1 前一章节，0 当前章节，1 后一章节
    fun getPageAt(index: Int = 0): BookChapter2? {
        // Any value other than -1, 0 or 1 yields null.
        return when (index) {
            -1 -> {
                prevPage
            }

            0 -> {
                curPage
            }

            1 -> {
                nextPage
            }

            else -> null
        }
    }

    /**
     * Restores the saved chapter and position but loads nothing; loadContent or reloadAround fill
     * the window afterwards.
     */
    fun openBook(book:Book){
        curBook = book
        chapterSize = book.chapterList.size
        durChapterIndex = book.durChapterIndex
        durChapterPos = book.durChapterPos
        clearPages()
    }

    fun updateChapterTitle(title:String?){
        // Redraws only when the title actually changes.
        if (chapterTitle != title){
            chapterTitle = title
            pageCallback?.upContent()
        }
    }

    fun clearPages(){
        prevPage = null
        curPage = null
        nextPage = null
    }

    fun parseAndLoadContent(
        index: Int,
        title: String,
        content: String,
        volumeTitle: String,
        volumeDesc:String,
        upContent:Boolean = true,
        resetPageOffset:Boolean,
        success: (() -> Unit)? = null
    ) {
        Coroutine.async {

            // Drops results outside the window, since the reader may have moved on during the
            // fetch; e.g. current 5 and index 7 is discarded.
            if (index > durChapterIndex + 1 || index < durChapterIndex - 1) {
                return@async
            }
            var contentStr = content
            //////////////////处理音频url//////////////////
            var audioPath = ""
            // Everything after the last audio tag is the audio path and everything before it the
            // chapter text.
            if (content.contains(ChapterProvider.audioTag)) {
                audioPath = content.substring(
                    content.lastIndexOf(ChapterProvider.audioTag) + ChapterProvider.audioTag.length)
                audioPath = audioPath.trim()
                LoggerManager.logDebug("audioPathaudioPathaudioPath:" + audioPath)
                contentStr = content.substring(0, content.lastIndexOf(ChapterProvider.audioTag))
            }
            val textList = arrayListOf<String>()

            try {
                // Setting 1 converts simplified to traditional characters; on failure the text is
                // kept as it is.
                if (ReadBookConfig.simpTra == 1){
                    contentStr = ChineseUtils.s2t(contentStr)
                }
            }catch (e:Exception){
                //转换失败时保留原文
            }
            contentStr
                .split("\n")
                .forEach { str ->
                    val paragraph = str.trim { it <= ' ' || it == '　' }
                    if (paragraph.isNotEmpty()) {
                        textList.add(ReadBookConfig.paragraphIndent + paragraph)
                    }
                }
            val page =  ChapterProvider.paginate(
                index,
                title,
                textList,
                curBook?.totalChapterNum?:0,
                volumeTitle,
                volumeDesc
                )
            page.setAudioPath(audioPath)
            // Picks the slot by offset from the current chapter, as checked above.
            when (index - durChapterIndex) {
                -1 -> {
                    prevPage = page
                    if (upContent) {
                        pageCallback?.upContent(-1, resetPageOffset)
                    }
                }

                0 -> {
                    // the same chapter laid out again keeps the comment count fetched for it
                    curPage?.takeIf { it.chapterIndex == index }?.let { page.commentCount = it.commentCount }
                    curPage = page
                    if (upContent) {
                        pageCallback?.upContent(0, resetPageOffset)
                    }
                    // Only the current chapter triggers page-change notification, read-aloud
                    // restart and preload.
                    pageCallback?.onPageChange()
                    notifyPageChanged(upContent)
                    pageCallback?.onChapterDone()
                }

                1 -> {
                    nextPage = page
                    if (upContent) {
                        pageCallback?.upContent(1, resetPageOffset)
                    }
                }
            }
        }.onError {
            LoggerManager.logDebug("加载失败了")
        }.onFinish {
            // The title is cleared without a redraw before success runs.
            chapterTitle = null
            success?.invoke()
        }
    }

    private fun notifyPageChanged(success: Boolean = false) {
        pageCallback?.onContentLoaded(success)
        // Read-aloud is restarted only when success is true and it is running and playing; play is
        // told whether it was paused.
        if (ReadAloud.isRunning() && success) {
            if (ReadAloud.isPlaying()) {
                ReadAloud.play(appCtx,!ReadAloud.isPaused())
            }
        }
        startPreload()
    }

    private fun loadChapterPage(
        index: Int,
        upContent: Boolean = false,
        resetPageOffset: Boolean = false,
        success: (() -> Unit)? = null
    ){
        // Same bounds as loadChapterContent, so preload can pass indices past either end.
        if (index < 0 || index >= chapterSize) {
            return
        }
        curBook?.let {  book->
            Coroutine.async {
                val chapter = curBook?.chapterList?.get(index)?:return@async
                // The screen is asked to fetch only when nothing is cached, or when
                // resetPageOffset forces it; isPreload is true for any chapter other than the
                // current one.
                if (!BookHelp.hasContent(book,chapter) || resetPageOffset) {
                    pageCallback?.loadChapterContent(index,upContent,index != durChapterIndex,
                        success)
                }
            }
        }
    }

    //加载章节内容
    fun loadChapterContent(
        index: Int,
        upContent: Boolean = true,
        resetPageOffset: Boolean = false,
        success: (() -> Unit)? = null
    ) {
        // Indices outside the book are ignored, so callers may ask for neighbours past either end.
        if (index < 0 || index >= chapterSize) {
           return
        }
        Coroutine.async {
            curBook?.let {  book->
                val chapter = book.chapterList?.get(index)?:return@async
                val content = BookHelp.getContent(curBook!!,chapter)
                // Nothing cached: the chapter is handed to the screen to fetch.
                if (content == null){
                    loadChapterPage(index,upContent,false,success)
                    return@async
                }
                // A paid, unsubscribed chapter is always fetched again, even when content is
                // cached.
                if (chapter.isPay && !chapter.isSubscribe){
                    loadChapterPage(index,upContent,true,success)
                    return@async
                }
                val hex2Byte = Base64.decode(content[0], Base64.DEFAULT)
                // The first element is Base64-decoded and AES-decrypted; the second element is
                // appended unchanged after it.
                val decrypt = AESUtils.decrypt(hex2Byte) + content[1]
                parseAndLoadContent(
                    chapter.index,
                    chapter.title,
                    decrypt,
                    chapter.volumeTitle,
                    chapter.volumeDesc,
                    upContent,
                    resetPageOffset
                ){
                    success?.invoke()
                }
            }
        }
    }


    fun reloadAround(
        resetPageOffset: Boolean,
        success: (() -> Unit)? = null){
        // Only the current chapter is redrawn and gets success; the neighbours load silently into
        // their slots.
        loadChapterContent(durChapterIndex, resetPageOffset = resetPageOffset) {
            success?.invoke()
        }
        loadChapterContent(durChapterIndex + 1, upContent = false)
        loadChapterContent(durChapterIndex - 1, upContent = false)
    }
}
