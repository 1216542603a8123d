package com.dalrevex.modulenovel.ui.fragment

import android.annotation.SuppressLint
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.recyclerView.QMUIRVDraggableScrollBar
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import com.qmuiteam.qmui.widget.section.QMUISection
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.libfeatures.reader.coroutine.Coroutine
import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.libfeatures.reader.page.provider.ChapterProvider
import com.dalrevex.libfeatures.reader.utils.BookHelp
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.Chapter
import com.dalrevex.modulenovel.bean.ChapterBean
import com.dalrevex.modulenovel.databinding.NovelFragmentBookChapterSectionBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.viewmodel.ChapterModel
import com.dalrevex.modulenovel.ui.adapter.BookChapterSectionAdapter
import com.dalrevex.modulenovel.ui.dialog.AllSubscribeDialog
import com.dalrevex.union_basic.ext.showToast
import org.litepal.LitePal
import app.util.hasText
import kotlin.jvm.JvmField

@Route(path = "/novel/fragment/book_chapter")
class BookChapterFragment :
    BaseBindingFragment<NovelFragmentBookChapterSectionBinding>() {

    //书籍id
    @JvmField
    @Autowired
    var mBookId = 0

    //章节id
    @Autowired
    @JvmField
    var mChapterId = 0

    //是否是无痕追更
    @Autowired
    @JvmField
    var mIsWuHenSub = false

    /**
     * lazy caches its first result, so if the fragment has no activity then, the dialog stays null
     * and the button does nothing.
     */
    private val subscribeDialog by lazy {
        activity?.let {
            AllSubscribeDialog(it)
        }
    }

    private var chapters: MutableList<ChapterBean>? = null

    private val chapterModel by viewModels<ChapterModel>()

    /**
     * Reads mChapterId on first access, so it must come after the route arguments are injected.
     */
    private val adapter by lazy {
        BookChapterSectionAdapter().apply {
            selectedChapterId = mChapterId
        }
    }


    //正序
    var isReversed = true

    override fun initData() {
        binding.apply {
            pullRefreshLayout.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
                // The result arrives through the observer set in afterInitData, which also ends
                // the refresh.
                override fun onRefresh() {
                    chapterModel.setChapterParams(mBookId)
                }

                override fun onMoveTarget(offset: Int) {}
                override fun onMoveRefreshView(offset: Int) {}

            })
            sectionLayout.setLayoutManager(LinearLayoutManager(context))
            val dividerItemDecoration = QMUIRVDraggableScrollBar(0, 0, 0)
            dividerItemDecoration.setEnableScrollBarFadeInOut(false)
            dividerItemDecoration.attachToStickSectionLayout(sectionLayout)
            sectionLayout.setAdapter(adapter.apply {
                downloadClickListener = { item: BookChapter, position: Int ->
                    val chapterService = NovelRepository.getChapterContent(item.chapterId, mBookId, 1)
                    observeResult(chapterService) {
                        // A failed request gives null here, so nothing is saved and no toast
                        // shows.
                        val response = it.getOrNull()
                        response?.run {
                            data.run {
                                Coroutine.async {
                                    // Extra text is the say block followed by the audio block,
                                    // each as newline, tag, newline, text; a part without text
                                    // adds nothing. Example: say "hi", no audio gives "\n" +
                                    // sayTag + "\nhi".
                                    val s1 = if (audio?.path.hasText())  "\n"+ChapterProvider.audioTag+"\n" + audio?.path else ""
                                    val s2 = if (chapter_say.hasText()) "\n" + ChapterProvider.sayTag + "\n"+chapter_say else ""
                                    BookHelp.saveContent(
                                        Book(bookId = mBookId).folderName,
                                        item.fileName,content,s2 + s1,chapter_uptime
                                    )
                                }.onSuccess {
                                    "下载成功".showToast()
                                    // Redraws the tapped row so it shows the saved state.
                                    adapter.notifyItemChanged(position)
                                }
                            }
                        }

                    }
                }
                setCallback(object :
                    QMUIStickySectionAdapter.Callback<ChapterBean, Chapter> {
                    override fun onItemLongClick(
                        holder: QMUIStickySectionAdapter.ViewHolder,
                        position: Int
                    ): Boolean {
                        // View type 0 is a volume header; a long press there does nothing but is
                        // still consumed.
                        if (adapter.getItemViewType(position) != 0) {
                            XPopup.Builder(activity)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .hasShadowBg(true)
                                .asConfirm(
                                    "是否重新下载此章节",
                                    "",
                                    "取消",
                                    "确定",
                                    {
                                        // Reads the row at confirm time rather than the captured
                                        // position; a header row gives null and nothing is
                                        // fetched.
                                        adapter.getSectionItem(holder.bindingAdapterPosition)?.run {
                                            val bookChapter = BookChapter(
                                                title = chapter_name,
                                                chapterId = chapter_id,
                                                isSubscribe = is_subscribe == 1,
                                                upDateTime = chapter_uptime,
                                                price = price,
                                                wordNumber = chapter_number,
                                                segmentCommentNumber = segment_comment_number,
                                                chapterCommentNumber = chapter_comment_number
                                            )
                                            val chapterService =
                                                NovelRepository.getChapterContent(bookChapter.chapterId, mBookId, 1)
                                            observeResult(chapterService) {
                                                val response = it.getOrNull()
                                                response?.run {
                                                    data.run {
                                                        Coroutine.async {
                                                            // drop the cached content of this chapter in the open book
                                                            ReadBook.curBook?.chapterList
                                                                ?.firstOrNull { chapter -> chapter.chapterId == bookChapter.chapterId }
                                                                ?.let { chapter ->
                                                                    BookHelp.deleteContent(ReadBook.curBook!!, chapter)
                                                                    // The reader's chapter takes the list's update time.
                                                                    chapter.upDateTime = bookChapter.upDateTime
                                                                }
                                                            val s1 =
                                                                if (audio?.path.hasText()) "\n" + ChapterProvider.audioTag + "\n" + audio?.path else ""
                                                            val s2 =
                                                                if (chapter_say.hasText()) "\n" + ChapterProvider.sayTag + "\n" + chapter_say else ""
                                                            BookHelp.saveContent(
                                                                Book(bookId = mBookId).folderName,
                                                                bookChapter.fileName, content,
                                                                s2 + s1, chapter_uptime
                                                            )
                                                        }.onSuccess {
                                                            "下载成功".showToast()
                                                            adapter.notifyItemChanged(position)
                                                            // Tells other observers which chapter now has fresh
                                                            // content.
                                                            LiveEventBus.get<Int>("upDownload")
                                                                .post(bookChapter.chapterId)
                                                        }
                                                    }
                                                }

                                            }
                                        }

                                    },
                                    null,
                                    false,
                                    R.layout.novel_dialog_chapter_down
                                )
                                .show()
                        }
                        return true
                    }

                    override fun onItemClick(holder: QMUIStickySectionAdapter.ViewHolder, position: Int) {
                        if (adapter.getItemViewType(position) == 0) {
                            // A sticky header holder sits outside the list, so its own adapter
                            // position is not used.
                            if (!holder.isForStickyHeader) {
                                adapter.toggleFold(holder.adapterPosition, false)
                            } else {
                                adapter.toggleFold(position, false)
                            }
                        } else {
                            // Opens the reader at the tapped chapter, or chapter 0 if the row has
                            // no item, and closes this screen.
                            ARouter.getInstance().build("/novel/activity/novel_read")
                                .withInt("mNid", mBookId)
                                .withInt(
                                    "mChapterId",
                                    adapter.getSectionItem(holder.bindingAdapterPosition)?.chapter_id
                                        ?: 0
                                ).navigation()
                            activity?.finish()
                        }
                    }

                    // All volumes are loaded at once, so nothing more is fetched.
                    override fun loadMore(
                        section: QMUISection<ChapterBean, Chapter>?,
                        isNext: Boolean
                    ) {
                    }
                })
            })
            allSubBtn.setOnClickListener {
                MyUtils.runIfLoggedIn {
                    // The dialog is one reused instance, so its fields and callbacks are set again
                    // on every click.
                    subscribeDialog?.setMBookId(mBookId)
                    subscribeDialog?.setMIsWuHenSub(mIsWuHenSub)
                    subscribeDialog?.setMCurrentChapterId(mChapterId)
                    subscribeDialog?.run {
                        // Reloads the list once the dialog's download finishes.
                        setMDownLoadCallBack {
                            chapterModel.setChapterParams(getMBookId())
                        }
                        setMAllSubCallBack {
                            LiveEventBus.get<Boolean>("upNovelDirectory")
                                .post(true)
                        }
                        // Keeps the fragment flag in step with the dialog. If the open reader book
                        // is this book, is_popup becomes 0 when traceless and 1 otherwise, is
                        // saved, and readers of "upDownload" are told.
                        setMWuHenSubCallBack {
                            this@BookChapterFragment.mIsWuHenSub = it
                            ReadBook.curBook?.run {
                                // mBookId here equals the fragment's book id, copied onto the
                                // dialog above.
                                if (bookId == mBookId) {
                                    is_popup = if (it) 0 else 1
                                    upDao()
                                    LiveEventBus.get<Int>("upDownload")
                                        .post(mChapterId)
                                }
                            }
                        }
                    }
                    XPopup.Builder(activity)
                        .asCustom(subscribeDialog)
                        .show()
                }
            }
        }

    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        chapterModel.setChapterParams(mBookId)
        // The first block stops the refresh spinner and, only while nothing is shown yet, falls
        // back to the chapter list stored locally.
        observeResult(chapterModel.chapterResult,false,{

            binding.pullRefreshLayout.finishRefresh()
            // A list already on screen is kept as is.
            if (adapter.itemCount <= 0) {
                val list = NovelRepository.findLocalChapters(mBookId)
                showChapters(toChapterBeans(list))
            }
        }){
            it.getOrNull()?.run {
                data?.let { data ->
                    showChapters(data.toMutableList())
                    // Conversion and saving run off the main thread.
                    Coroutine.async {
                        val toBookChapters = toBookChapters(data)
                        // Old rows for this book are deleted before saving, so a reload does not
                        // stack duplicates.
                        LitePal.deleteAll(
                            BookChapter::class.java,
                            "novelId = ?", mBookId.toString()
                        )
                        LitePal.saveAll(toBookChapters)
                    }
                }
            }

        }

    }

    /**
     * 显示章节
     */
    @SuppressLint("SetTextI18n")
    private fun showChapters(chapters: MutableList<ChapterBean>) {
        // Counts chapters across all volumes, e.g. volumes of 10 and 5 give "共15章".
        binding.chapterCountTv.text = "共" + chapters.sumOf { it.chapter_list.size } + "章"
        binding.pullRefreshLayout.finishRefresh()
        val sectionList = mutableListOf<QMUISection<ChapterBean, Chapter>>()
        var scrollChapter: Chapter? = null
        var isEmptyChapter = false
        // Kept for reverseChapters, which reorders these same lists.
        this@BookChapterFragment.chapters = chapters
        chapters.forEachIndexed { index, chapterBean ->
            val filterChapter = mutableListOf<Chapter>()
            filterChapter.addAll(chapterBean.chapter_list)
            if (mChapterId == 0) {
                // only the first volume starts unfolded
                isEmptyChapter = index != 0
            } else {
                // With a chapter id, only the volume holding it unfolds and becomes the scroll
                // target; if several volumes hold it, the last one wins.
                val matchedChapters = chapterBean.chapter_list.filter { item -> item.chapter_id == mChapterId }
                isEmptyChapter = matchedChapters.isEmpty()
                if (!isEmptyChapter) {
                    scrollChapter = matchedChapters.first()
                }
            }

            // The third argument is the fold flag, so isEmptyChapter true means the volume starts
            // folded.
            val section = QMUISection(
                chapterBean,
                filterChapter,
                isEmptyChapter
            )
            sectionList.add(
                section
            )
        }
        adapter.setData(sectionList)
        scrollChapter?.let {
            if (mChapterId != 0) {
                // Delayed 300 ms after setData rather than run at once.
                binding.sectionLayout.postDelayed({ scrollToChapter(it) }, 300)
            }
        }
    }

    //滚动到上次阅读章节
    private fun scrollToChapter(it: Chapter) {
        adapter.scrollToSectionItem(
            null,
            it,
            true
        )
    }

    //是否倒叙排序
    fun reverseChapters() {
        // Reverses volume order and each volume's chapter order in place, so two calls restore the
        // first order. Every volume comes back folded.
        isReversed = !isReversed
        // Null until showChapters has run; the flag still flips then.
        chapters?.reverse()
        val sectionList = mutableListOf<QMUISection<ChapterBean, Chapter>>()

        this@BookChapterFragment.chapters?.forEach { chapterBean ->
            val allChapter = mutableListOf<Chapter>()
            chapterBean.chapter_list = chapterBean.chapter_list.reversed()
            allChapter.addAll(chapterBean.chapter_list)
            val section = QMUISection(
                chapterBean,
                allChapter,
                true
            )
            sectionList.add(
                section
            )
        }
        adapter.setData(sectionList)
    }

    //bookChapter转ChapterBean
    private fun toChapterBeans(chapters: List<BookChapter>): MutableList<ChapterBean> {
        var chapterBean: ChapterBean? = null
        var chapterList = mutableListOf<Chapter>()
        val chapterBeans = mutableListOf<ChapterBean>()
        chapters.forEachIndexed { index, bookChapter ->
            val chapter = Chapter(
                bookChapter.chapterCommentNumber,
                bookChapter.chapterId,
                if (bookChapter.isPay) 1 else 0,
                bookChapter.title,
                bookChapter.wordNumber,
                bookChapter.upDateTime,
                bookChapter.upDateTime,
                if (bookChapter.isSubscribe) 1 else 0,
                bookChapter.price.toDouble(),
                mBookId,
                bookChapter.segmentCommentNumber,
                false
            )
            if (bookChapter.volumeTitle.hasText()) {
                // Closes the previous volume before a new one starts.
                if (chapterList.isNotEmpty() && chapterBean != null) {
                    chapterBean!!.chapter_list = chapterList
                    chapterBean!!.run {
                        count = chapterList.size
                    }
                    chapterBeans.add(chapterBean!!)
                }
                // The volume index is the flat position of its first chapter.
                chapterBean = ChapterBean(
                    mutableListOf(),
                    0,
                    bookChapter.volumeDesc,
                    index,
                    bookChapter.volumeTitle,
                    0
                )
                chapterList = mutableListOf()
                chapterList.add(chapter)
            } else (
                    chapterList.add(chapter)
                    )
            // Flushes the last volume; an empty input returns an empty list.
            if (index >= chapters.size-1 && chapterBean != null) {
                chapterBean!!.chapter_list = chapterList
                chapterBean!!.run {
                    count = chapterList.size
                }
                chapterBeans.add(chapterBean!!)
            }

        }
        return chapterBeans
    }

    //chapterBeab转BookChapter
    private fun toBookChapters(chapterBeans: List<ChapterBean>): List<BookChapter> {
        val listBookChapter = mutableListOf<BookChapter>()
        // running position over all volumes
        var chapterIndex = 0
        // Example: volumes of 3 and 2 chapters give index 0..4, with volume titles on indexes 0
        // and 3.
        chapterBeans.forEach { chapters ->
            chapters.chapter_list.forEachIndexed { i, chapter ->
                val bookChapter = BookChapter(
                    novelId = chapter.chapter_nid,
                    chapterId = chapter.chapter_id,
                    title = chapter.chapter_name,
                    index = chapterIndex,
                    isPay = chapter.chapter_ispay == 1,
                    isSubscribe = chapter.is_subscribe == 1,
                    upDateTime = chapter.chapter_uptime,
                    price = chapter.price,
                    wordNumber = chapter.chapter_number,
                    segmentCommentNumber = chapter.segment_comment_number,
                    chapterCommentNumber = chapter.chapter_comment_number,
                    volumeTitle = if (i == 0) chapters.volume_name else "",
                    volumeDesc = if (i == 0) chapters.volume_desc else "",
                )
                listBookChapter.add(bookChapter)
                chapterIndex++
            }
        }
        return listBookChapter
    }

}
