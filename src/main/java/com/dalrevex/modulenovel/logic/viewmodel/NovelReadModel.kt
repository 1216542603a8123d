package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import com.paypal.pyplcheckout.sca.runOnUiThread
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
    fun requestNovel(id: Int) {
        novelId.value = id
    }

    // 小说详情
    val novelDetail = Transformations.switchMap(novelId) { id ->
        novelId.value?.let {
            NovelRepository.getNovelDetail(it)
        }
    }

    // 小说界面刷新时间
    private val refreshTime = MutableLiveData<Long?>()

    // 请求界面刷新
    fun requestRefresh() {
        // Each call stores a new timestamp, which triggers a new getNovelExtra request.
        refreshTime.value = System.currentTimeMillis()
    }

    // 小说界面刷新
    val novelExtra = Transformations.switchMap(refreshTime) {
        refreshTime.value?.let {
            NovelRepository.getNovelExtra()
        }
    }

    // 段落评论参数
    private val segmentCommentParams = MutableLiveData<List<Int>>()

    // 请求段落评论列表
    fun requestSegmentComments(
        novel: Int,
        chapter: Int,
        segmentId: Int,
    ) {
        // Parameters are positional; the order must match the arguments read in segmentComments.
        segmentCommentParams.value = listOf(novel, chapter, segmentId)
    }

    // 段落评论列表
    val segmentComments = Transformations.switchMap(segmentCommentParams) {
        segmentCommentParams.value?.let {
            CommentRepository.getSegmentComments(it[0], it[1], it[2])
        }
    }

    private val commentParams = MutableLiveData<List<Int>>()

    // 请求评论列表
    fun requestComments(
        novelId: Int,
        chapterId: Int,
        sort: Int,
        size: Int = 20
    ) {
        commentParams.value = listOf(novelId, chapterId, sort, size)
    }

    val commentList = Transformations.switchMap(commentParams) {
        commentParams.value?.let {
            CommentRepository.getCommentList(it[0], it[1], it[2], it[3])
        }
    }

    // 目录章节
    private val chapterQuery = MutableLiveData<List<Int>>()

    // 请求目录章节
    fun requestChapterList(novelId: Int, segmentId: Int) {
        chapterQuery.value = listOf(novelId, segmentId)
    }

    // 目录章节
    val chapterListResult = Transformations.switchMap(chapterQuery) {
        chapterQuery.value?.let {
            NovelRepository.getChapterList(it[0], it[1])
        }
    }

    // 书籍信息
    private val bookQuery = MutableLiveData<List<Int>>()

    // 请求书籍信息
    fun requestNovelDetail(passportId: Int, novelId: Int) {
        bookQuery.value = listOf(passportId, novelId)
    }

    // 书籍信息
    val chapterTextResult = Transformations.switchMap(bookQuery) {
        bookQuery.value?.let {
            // The passport id is passed as a string.
            NovelRepository.getChapterText(it[0].toString(), it[1])
        }
    }

    // 分卷章节
    private val novelChaptersQuery = MutableLiveData<List<Any?>>()

    // 请求分卷章节
    fun requestNovelChapters(novelId: Int, novelChapters: String) {
        novelChaptersQuery.value = listOf(novelId, novelChapters)
    }

    // 分卷章节列表
    val novelChaptersResult = Transformations.switchMap(novelChaptersQuery) {
        novelChaptersQuery.value?.let {
            // These casts rely on the order and types set in requestNovelChapters.
            NovelRepository.getChapterList(it[0] as Int, it[1] as String)
        }
    }

    // 章节顺序
    private val chapterOrderQuery = MutableLiveData<List<Any?>>()

    // 请求章节顺序
    fun requestChapterOrder(novelId: Int, orderBy: String = "asc") {
        chapterOrderQuery.value = listOf(novelId, orderBy)
    }

    // 章节顺序结果
    val chapterBeans = Transformations.switchMap(chapterOrderQuery) {
        chapterOrderQuery.value?.let {
            NovelRepository.getChapterList(it[0] as Int, it[1] as String)
        }
    }

    // 分卷
    private val volumeParams = MutableLiveData<List<Int>>()

    // 请求分卷
    fun requestVolumes(novelId: Int, passportId: Int) {
        volumeParams.value = listOf(novelId, passportId)
    }

    // 分卷列表
    val volumeList = Transformations.switchMap(volumeParams) {
        volumeParams.value?.let {
            NovelRepository.getVolumeList(it[0], it[1])
        }
    }

    fun refreshNovel(novelId: Int, chapterId: Int) {
        Coroutine.async {
            // 优先使用当前书籍，否则从本地读取
            val novel = ReadBook.curBook?.let { if (novelId == it.bookId) it else null }
                ?: NovelRepository.findLocalBook(novelId)
            // 本地不为空
            if (novel != null) {
                novel.chapterList = NovelRepository.findLocalChapters(novelId)
                novel.durChapterIndex = if (chapterId <= 0) {
                    when {
                        novel.durChapterId > 0 -> novel.chapterList.indexOfFirst { it.chapterId == novel.durChapterId }
                        else -> 0
                    }
                } else {
                    // Opening a specific chapter starts at its beginning.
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
            // The catalog is requested whether or not a local book was found; saveChapterList then
            // uses isFirstLoad to place the reader.
            requestChapterOrder(novelId)
        }
    }

    fun saveNovel(novel: ReadBookBean, novelId: Int, chapterId: Int) {
        Coroutine.async {
            val book = NovelRepository.findLocalBook(novelId)
            if (book == null) {
                isFirstLoad = true
                ReadBook.curBook = Book(
                    bookId = novel.novelIdValue,
                    name = novel.novelNameValue,
                    author = novel.novelAuthorValue,
                    coverUrl = novel.novelCoverValue ?: "",
                    secondTypename = novel.secondTypenameValue,
                    novelProcessName = novel.novelProcessNameValue,
                    novelCreatetime = novel.novelCreatetimeValue,
                    editorName = novel.editorNameValue,
                    segmentId = novel.segmentIdValue,
                    totalChapterNum = novel.novelChapterNumberValue,
                    durChapterId = novel.chapterIdValue,
                    _popup = novel.isPopupValue,
                    auto_subscribe = novel.autoSubscribeValue,
                    coll_push = novel.collPushValue,
                    wordCount = novel.novelWordnumberValue,
                    self = novel.isShelfValue
                )
            } else {
                book.name = novel.novelNameValue
                book.author = novel.novelAuthorValue
                book.coverUrl = novel.novelCoverValue ?: ""
                book.totalChapterNum = novel.novelChapterNumberValue
                book.wordCount = novel.novelWordnumberValue
                book._popup = novel.isPopupValue
                book.auto_subscribe = novel.autoSubscribeValue
                // Existing reading progress is kept; the detail's chapter is used only when none
                // is saved.
                book.durChapterId = if (book.durChapterId <= 0) novel.chapterIdValue else book.durChapterId
                book.coll_push = novel.collPushValue
                book.self = novel.isShelfValue
                book.novelCreatetime = novel.novelCreatetimeValue
                book.editorName = novel.editorNameValue
                book.secondTypename = novel.secondTypenameValue
                book.novelProcessName = novel.novelProcessNameValue
                ReadBook.curBook = book
                // 当前阅读章节与详情章节不同时回调
                if (ReadBook.curBook?.durChapterId != novel.chapterIdValue) {
                    // The callback is posted to the UI thread because this block runs inside a
                    // coroutine.
                    runOnUiThread {
                        onNovelOpened?.invoke(novel.chapterNameValue, novel.chapterIdValue)
                    }
                }
            }
            // This runs after curBook is set, so refreshNovel picks up this book when its bookId
            // matches novelId.
            refreshNovel(novelId, chapterId)
            ReadBook.curBook?.upDao()
        }
    }

    fun saveChapterList(
        chapterBeanList: List<ChapterBean>,
        novelId: Int,
        chapterId: Int
    ) {
        Coroutine.async {
            val chapters = toBookChapters(chapterBeanList)
            // Syncing the count here lets the next refreshNovel pass its count check.
            ReadBook.curBook?.totalChapterNum = chapters.size
            ReadBook.chapterSize = chapters.size
            // This must run before the next line replaces chapterList, or the new list would be
            // compared with itself.
            val upDateTimeNotLoad = isChapterListUnchanged(ReadBook.curBook?.chapterList, chapters)
            ReadBook.curBook?.chapterList = chapters
            if (isFirstLoad) {
                isFirstLoad = false
                // An explicit chapterId above zero takes precedence over the stored durChapterId.
                // Either lookup yields -1 when the id is absent.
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

    private fun toBookChapters(chapterBeans: List<ChapterBean>): List<BookChapter> {
        val book = arrayListOf<BookChapter>()
        // The position runs across volumes, so the index is global. For example, volumes of 3 and
        // 2 chapters give indices 0 to 4.
        var position = 0
        chapterBeans.forEach { chapterBean ->
            chapterBean.chapter_list.forEachIndexed { chapterPosition, chapter ->
                val bookChapter = BookChapter(
                    novelId = chapter.chapter_nid,
                    chapterId = chapter.chapter_id,
                    index = position++,
                    name = chapter.chapter_name,
                    price = chapter.price,
                    isSubscribe = chapter.is_subscribe == 1,
                    isPay = chapter.chapter_ispay == 1,
                    wordNumber = chapter.chapter_number,
                    segmentCommentNumber = chapter.segment_comment_number,
                    chapterCommentNumber  = chapter.chapter_comment_number,
                    upDateTime = chapter.chapter_uptime,
                    volume = if (chapterPosition == 0) chapterBean.volume_desc else "",
                    volumeName = if (chapterPosition == 0) chapterBean.volume_name else ""
                )
                book.add(bookChapter)
            }
        }
        return book
    }

    /**
     * Reports a change only when the entry at ReadBook.durChapterIndex has a different upDateTime;
     * differences at any other index are ignored. A null old list counts as changed, so the
     * content reloads.
     */
    private fun isChapterListUnchanged(
        oldChapters: List<BookChapter>?,
        newChapters: List<BookChapter>
    ): Boolean {
        if (oldChapters == null) return false
        for (index in oldChapters.indices) {
            if (oldChapters[index].upDateTime != newChapters[index].upDateTime
                && index == ReadBook.durChapterIndex
            ) {
                return false
            }
        }
        return true
    }

    private fun saveReadBook(book: Book) {
        val oldBook = ReadBook.curBook
        // This is read before openBook replaces curBook, so it reflects the previously open book.
        val sameBook = oldBook != null && oldBook.bookId == book.bookId
        ReadBook.openBook(book)
        bookChanged = true
        ReadBook.loadContent(sameBook)
    }

    var onNovelOpened: ((String, Int) -> Unit)? = null
}
