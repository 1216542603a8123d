/*
 * Holds the reader screen's state and requests. Each load or subscribe method writes its arguments
 * into a private MutableLiveData, and a paired switchMap turns every new value into a fresh
 * repository LiveData for observers. Opening a book runs in stages over the shared ReadBook
 * object: onBookDetailLoaded merges the detail into a Book, sets it as curBook, then posts
 * openChapter. openChapter restores the reading position from local chapters and always ends by
 * requesting the catalog. initChapterList takes the catalog, fixes the position when isFirstLoad
 * was raised earlier, reloads content if the current chapter changed, and replaces the stored
 * chapters.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import android.os.Handler
import android.os.Looper
import com.dalrevex.libfeatures.reader.coroutine.Coroutine
import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.modulenovel.bean.ChapterBean
import com.dalrevex.modulenovel.logic.repository.CommentRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import app.model.ReadBookBean
import org.litepal.LitePal

class NovelReadModel : ViewModel() {
    // 章节目录需重新获取，获取后定位阅读进度
    var isFirstLoad: Boolean = false

    // 书籍是否已打开
    var bookChanged = false

    // 小说ID
    private val novelId = MutableLiveData<Int?>()

    // 请求小说详情
    fun loadBookDetail(id: Int) {
        // Each new id makes switchMap drop the previous detail source; a null id is requested as
        // 0.
        novelId.value = id
    }

    // 小说详情
    val bookDetailData = Transformations.switchMap(novelId) { id ->
        NovelRepository.getReadNovelDetail(id ?: 0)
    }

    // 目录章节
    private val chapterOrderQuery = MutableLiveData<List<Any?>>()

    // 请求目录章节
    fun loadDirectory(novelId: Int, orderBy: String = "asc") {
        chapterOrderQuery.value = listOf(novelId, orderBy)
    }

    /**
     * Same as loadDirectory with the default "asc" order.
     */
    fun requestNovelChapters(novelId: Int) = loadDirectory(novelId)

    // 目录章节结果
    val chapterListData = Transformations.switchMap(chapterOrderQuery) {
        // The list holds untyped values, so the casts rely on loadDirectory storing novelId first
        // and orderBy second.
        NovelRepository.getChapterList(it[0] as Int, it[1] as String)
    }
    val chapterBeans get() = chapterListData

    // 批量订阅章节
    private val novelChaptersQuery = MutableLiveData<List<Any?>>()

    /**
     * The novelChapters string is passed through unchanged as the batch of chapters to subscribe.
     */
    fun subscribeChapters(novelId: Int, novelChapters: String) {
        novelChaptersQuery.value = listOf(novelId, novelChapters)
    }

    // 批量订阅结果
    val novelChaptersResult = Transformations.switchMap(novelChaptersQuery) {
        NovelRepository.batchChapterSubscribe(it[0] as Int, it[1] as String)
    }

    // 订阅当前章节
    private val subscribeQuery = MutableLiveData<Pair<Int, String>>()

    fun subscribeChapter(novelId: Int, chapterIds: String) {
        subscribeQuery.value = Pair(novelId, chapterIds)
    }

    /**
     * This calls the same repository method as novelChaptersResult, but through its own query, so
     * observers of single-chapter subscriptions and batch subscriptions get separate results.
     */
    val subscribeData = Transformations.switchMap(subscribeQuery) {
        NovelRepository.batchChapterSubscribe(it.first, it.second)
    }

    // 无痕订阅（is_popup）
    private val autoSubscribeQuery = MutableLiveData<Pair<Int, Int>>()

    fun autoSubscribe(novelId: Int, isPopup: Int) {
        autoSubscribeQuery.value = Pair(novelId, isPopup)
    }

    val autoSubscribeData = Transformations.switchMap(autoSubscribeQuery) {
        // The repository takes the novel id as a string here.
        NovelRepository.setPopupSubscribe(it.first.toString(), it.second)
    }

    // 段评数量
    private val segmentCountQuery = MutableLiveData<Pair<Int, Int>>()

    fun getSegmentCount(novelId: Int, chapterId: Int) {
        segmentCountQuery.value = Pair(novelId, chapterId)
    }

    val segmentCountData = Transformations.switchMap(segmentCountQuery) {
        // segmentcount receives chapterId first and novelId second, the reverse of the order
        // stored in the pair.
        NovelRepository.request { NovelRepository.executeResp(NovelRepository.novelService.segmentcount(it.second, it.first)) }
    }

    // 段落打赏
    private val chipInQuery = MutableLiveData<Pair<Int, Int>>()

    fun getChipInList(novelId: Int, chapterId: Int) {
        chipInQuery.value = Pair(novelId, chapterId)
    }

    val chipInData = Transformations.switchMap(chipInQuery) {
        NovelRepository.getChapterChipInList(it.first, it.second)
    }

    // 章末评论
    private val chapterCommentQuery = MutableLiveData<List<Int>>()

    fun getChapterCommentList(novelId: Int, chapterId: Int, page: Int, pageSize: Int) {
        chapterCommentQuery.value = listOf(novelId, chapterId, page, pageSize)
    }

    val chapterCommentData = Transformations.switchMap(chapterCommentQuery) {
        // The list order novelId, chapterId, page, pageSize set by getChapterCommentList matches
        // the API arguments by position.
        CommentRepository.request { CommentRepository.executeResp(CommentRepository.api.getChapterComments(it[0], it[1], it[2], it[3])) }
    }

    // 段落点赞：extra 为 (段落号, 操作)
    private val likeQuery = MutableLiveData<List<Int>>()

    fun likeParagraph(type: Int, paragraphNum: Int, likeType: Int) {
        likeQuery.value = listOf(type, paragraphNum, likeType)
    }

    val likeData = Transformations.switchMap(likeQuery) {
        // The pair (paragraphNum, likeType) rides along as extra data, while specialLike receives
        // type, likeType, paragraphNum in that order.
        NovelRepository.request(Pair(it[1], it[2])) {
            NovelRepository.executeResp(NovelRepository.novelService.specialLike(it[0], it[2], it[1]))
        }
    }

    // 是否有请求在进行中
    fun isLoading(): Boolean = false

    fun openChapter(novelId: Int, chapterId: Int) {
        Coroutine.async {
            // 优先使用当前书籍，否则从本地读取
            val novel = ReadBook.curBook?.let { if (novelId == it.bookId) it else null }
                ?: NovelRepository.findLocalBook(novelId)
            // 本地不为空
            if (novel != null) {
                // The local catalog replaces whatever list the book held, so the index below is
                // found against stored chapters.
                novel.chapterList = NovelRepository.findLocalChapters(novelId)
                // With no chapter requested, reading resumes at the saved durChapterId; if that id
                // is not in the list, indexOfFirst gives -1. A requested chapter restarts at
                // position 0.
                novel.durChapterIndex = if (chapterId <= 0) {
                    when {
                        novel.durChapterId > 0 -> novel.chapterList.indexOfFirst { it.chapterId == novel.durChapterId }
                        else -> 0
                    }
                } else {
                    novel.durChapterPos = 0
                    novel.chapterList.indexOfFirst { it.chapterId == chapterId }
                }
                // 判断是否需要刷新章节
                if (novel.durChapterIndex < 0 || novel.totalChapterNum != novel.chapterList.size) {
                    isFirstLoad = true
                } else {
                    ReadBook.updateChapterTitle(null)
                    saveReadBook(novel)
                }
            } else {
                isFirstLoad = true
            }
        }.onFinally {
            // Runs whether or not a local book was found, so the catalog is always requested after
            // this method.
            loadDirectory(novelId)
        }
    }

    fun onBookDetailLoaded(novel: ReadBookBean, novelId: Int, chapterId: Int) {
        Coroutine.async {
            val book = NovelRepository.findLocalBook(novelId)
            if (book == null) {
                isFirstLoad = true
                // A new Book is built from the detail; isFirstLoad makes initChapterList locate
                // the reading position once the catalog arrives.
                ReadBook.curBook = Book(
                    bookId = novel.novel_id,
                    name = novel.novel_name,
                    author = novel.novel_author,
                    coverUrl = novel.novel_cover ?: "",
                    secondTypename = novel.second_typename,
                    novelProcessName = novel.novel_process_name,
                    novelCreatetime = novel.novel_createtime,
                    editorName = novel.editor_name,
                    segmentId = novel.segment_id,
                    totalChapterNum = novel.novel_chapter_number,
                    durChapterId = novel.chapter_id,
                    is_popup = novel.is_popup,
                    auto_subscribe = novel.auto_subscribe,
                    coll_push = novel.coll_push,
                    wordCount = novel.novel_wordnumber.toLong(),
                    isSelf = novel.is_shelf
                )
            } else {
                book.name = novel.novel_name
                book.author = novel.novel_author
                book.coverUrl = novel.novel_cover ?: ""
                book.totalChapterNum = novel.novel_chapter_number
                book.wordCount = novel.novel_wordnumber.toLong()
                book.is_popup = novel.is_popup
                book.auto_subscribe = novel.auto_subscribe
                // Local progress wins; the detail's chapter is used only when no chapter has been
                // read yet.
                book.durChapterId = if (book.durChapterId <= 0) novel.chapter_id else book.durChapterId
                book.coll_push = novel.coll_push
                book.isSelf = novel.is_shelf
                book.novelCreatetime = novel.novel_createtime
                book.editorName = novel.editor_name
                book.secondTypename = novel.second_typename
                book.novelProcessName = novel.novel_process_name
                ReadBook.curBook = book
                // 当前阅读章节与详情章节不同时回调
                if (ReadBook.curBook?.durChapterId != novel.chapter_id) {
                    Handler(Looper.getMainLooper()).post {
                        onNovelOpened?.invoke(novel.chapter_name, novel.chapter_id)
                    }
                }
            }
            // This runs after curBook is set, so refreshNovel picks up this book when its bookId
            // matches novelId. It is posted to the UI thread, so openChapter's catalog request
            // (onFinally) is attached before its work can end.
            Handler(Looper.getMainLooper()).post { openChapter(novelId, chapterId) }
            // Persists the merged or new book. This runs in the background work, not in the posted
            // openChapter.
            ReadBook.curBook?.upDao()
        }
    }

    fun initChapterList(
        chapterBeanList: List<ChapterBean>,
        novelId: Int,
        chapterId: Int
    ) {
        Coroutine.async {
            val chapters = toBookChapters(chapterBeanList)
            // Updating totalChapterNum keeps openChapter's count check in step with the catalog
            // just received.
            ReadBook.curBook?.totalChapterNum = chapters.size
            ReadBook.chapterSize = chapters.size
            // Must run before the next line, which replaces the old list this comparison reads.
            val upDateTimeNotLoad = isChapterListUnchanged(ReadBook.curBook?.chapterList, chapters)
            ReadBook.curBook?.chapterList = chapters
            if (isFirstLoad) {
                isFirstLoad = false
                // An explicit chapterId takes precedence over saved progress; if neither matches,
                // indexOfFirst yields -1.
                ReadBook.curBook?.durChapterIndex = if (chapterId > 0) {
                    ReadBook.curBook?.durChapterPos = 0
                    chapters.indexOfFirst { it.chapterId == chapterId }
                } else if ((ReadBook.curBook?.durChapterId ?: 0) > 0) {
                    chapters.indexOfFirst { it.chapterId == ReadBook.curBook?.durChapterId }
                } else {
                    0
                }
                ReadBook.updateChapterTitle(null)
                ReadBook.curBook?.let { saveReadBook(it) }
            }
            // 当前章节有更新时重新加载内容
            if (!upDateTimeNotLoad) {
                ReadBook.loadContent(true)
            }
            // 保存数据
            LitePal.deleteAll(BookChapter::class.java, "novelId = ?", novelId.toString())
            LitePal.saveAll(chapters)
            ReadBook.curBook?.upDao()
        }
    }

    /**
     * Flattens volumes into one list with a running index. Example: volumes of 2 and 3 chapters
     * give indices 0 to 4. Each volume's title and description go only on its first chapter, here
     * indices 0 and 2.
     */
    private fun toBookChapters(chapterBeans: List<ChapterBean>): List<BookChapter> {
        val book = arrayListOf<BookChapter>()
        var position = 0
        chapterBeans.forEach { chapterBean ->
            chapterBean.chapter_list.forEachIndexed { chapterPosition, chapter ->
                val bookChapter = BookChapter(
                    novelId = chapter.chapter_nid,
                    chapterId = chapter.chapter_id,
                    index = position++,
                    title = chapter.chapter_name,
                    price = chapter.price.toInt(),
                    isSubscribe = chapter.is_subscribe == 1,
                    isPay = chapter.chapter_ispay == 1,
                    wordNumber = chapter.chapter_number,
                    segmentCommentNumber = chapter.segment_comment_number,
                    chapterCommentNumber  = chapter.chapter_comment_number,
                    upDateTime = chapter.chapter_uptime,
                    volumeDesc = if (chapterPosition == 0) chapterBean.volume_desc else "",
                    volumeTitle = if (chapterPosition == 0) chapterBean.volume_name else ""
                )
                book.add(bookChapter)
            }
        }
        return book
    }

    /**
     * Returns false when there was no old list. Otherwise only the entry at
     * ReadBook.durChapterIndex matters: if its update time differs from the new entry at the same
     * position, or that position is missing from the new list, the result is false. Example: at
     * index 3, old time 100 and new time 120 give false.
     */
    private fun isChapterListUnchanged(
        oldChapters: List<BookChapter>?,
        newChapters: List<BookChapter>
    ): Boolean {
        if (oldChapters == null) return false
        for (index in oldChapters.indices) {
            if (oldChapters[index].upDateTime != newChapters.getOrNull(index)?.upDateTime
                && index == ReadBook.durChapterIndex
            ) {
                return false
            }
        }
        return true
    }

    private fun saveReadBook(book: Book) {
        val oldBook = ReadBook.curBook
        // Computed before openBook, so it compares against the book that was current on entry.
        // When openChapter passes curBook itself, this is true.
        val sameBook = oldBook != null && oldBook.bookId == book.bookId
        ReadBook.openBook(book)
        bookChanged = true
        // Passes sameBook to loadContent.
        ReadBook.loadContent(sameBook)
    }

    /**
     * Called on the main thread with the detail's chapter name and id; when it is null, nothing is
     * notified.
     */
    var onNovelOpened: ((String, Int) -> Unit)? = null
}
