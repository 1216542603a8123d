/*
 * A bottom sheet for one book offers three mutually exclusive actions: subscribe the next 20 paid,
 * unsubscribed chapters, subscribe all of them, or download readable chapters that are not yet
 * cached. Each show fetches the chapter list, flattens its volumes into mAllChapters, derives the
 * chapters still to download, fills the price labels and replaces the book's stored chapter rows
 * in LitePal in the background. The isSelected flags of the three option views are the shared
 * selection state, and the main button reads them to choose between the sequential download chain
 * and a batch subscription request. Callers set the book id, current chapter id, toggle state and
 * callbacks through the setters before showing, because onShow reads them.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.libfeatures.reader.coroutine.Coroutine
import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.libfeatures.reader.page.provider.ChapterProvider
import com.dalrevex.libfeatures.reader.utils.BookHelp
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.Chapter
import com.dalrevex.modulenovel.bean.ChapterBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.ext.showToast
import util.dp
import app.util.hasText as isNotNullOrEmpty
import app.util.withForegroundColor as setSpanColor
import app.util.withAbsoluteSize as setSpanTextSize
import org.litepal.LitePal
import java.math.RoundingMode
import java.text.DecimalFormat

class AllSubscribeDialog(context: Context) : BottomPopupView(context) {

    /**
     * Invoked only after a batch subscription succeeds, just before the dialog dismisses itself.
     */
    private var mAllSubCallBack: (() -> Unit)? = null
    /**
     * Invoked once, after the last chapter of the download chain has been processed.
     */
    private var mDownLoadCallBack: (() -> Unit)? = null
    /**
     * Used as the id for every request and for the LitePal delete, so it must be set before the
     * dialog is shown.
     */
    private var mBookId = 0
    /**
     * A value of 0 selects the "未订阅章节" title label; any id not found in mAllChapters makes
     * getChapter20List count from the start of the book.
     */
    private var mCurrentChapterId = 0
    /**
     * Read, not changed, by the toggle view: it picks the label and sends 1 when true, 0 when
     * false; the caller learns the new state through mWuHenSubCallBack.
     */
    private var mIsWuHenSub: Boolean = false
    private var mWuHenSubCallBack: ((Boolean) -> Unit)? = null
    /**
     * Emptied on every show and refilled by refreshNoCacheChapters; the download chain walks it by
     * index, so it must not change while a download runs.
     */
    private var mDownloadChapters = listOf<Chapter>()

    private val mLoading by lazy { XPopup.Builder(context).asLoading() }
    /**
     * All chapters of all volumes, in server order; it is cleared and refilled on each successful
     * fetch.
     */
    private val mAllChapters = mutableListOf<Chapter>()

    override fun getImplLayoutId(): Int {
        return R.layout.novel_dialog_all_subscribe
    }

    override fun onShow() {
        super.onShow()
        // Clears the previous show's list so a download started before the new fetch finishes hits
        // the empty-list toast instead of stale chapters.
        mDownloadChapters = listOf()
        mLoading.setTitle("加载中..").show()
        getChapterList()
        // The balance comes from the cached user info, which a successful subscription updates.
        mBalanceTv.text = "书币余额${MyUtils.getUserInfo()?.userGold2}"
        mOpenSubTv.text = if (mIsWuHenSub) "关闭无痕订阅" else "开启无痕订阅"
        val titleText =
            "订阅后续付费章节（已订章节不扣费）\n 起始章节：${if (mCurrentChapterId == 0) "未订阅章节" else "当前章节"}"
        // Colours the text from index 8 to the end and draws the last nine characters at 12.dp.
        findViewById<TextView>(R.id.title_tv).text = titleText.setSpanColor(
            IntRange(8, titleText.length),
            UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color)).setSpanTextSize(
            IntRange(titleText.length - 9, titleText.length),
            12.dp)
    }

    /**
     * A chapter can be downloaded when it is free (chapter_ispay 0) or already subscribed; of
     * those, only ones BookHelp reports as not cached are kept.
     */
    private fun refreshNoCacheChapters() {
        val noCache = mAllChapters.filter {
            it.chapter_ispay == 0 || it.is_subscribe == 1
        }
        mDownloadChapters = noCache.filter {
            !BookHelp.isChapterCache(
                Book(0, it.chapter_nid),
                BookChapter(
                    chapterId = it.chapter_id,
                    title = it.chapter_name,
                    isPay = it.is_subscribe == 1,
                    upDateTime = it.chapter_uptime,
                    price = it.price.toInt(),
                    wordNumber = it.chapter_number,
                    segmentCommentNumber = it.segment_comment_number,
                    chapterCommentNumber = it.chapter_comment_number,
                )
            )
        }
        // With nothing to download, the download option is hidden and the 20-chapter option is
        // selected by a simulated click, so some option is always selected.
        if (mDownloadChapters.isEmpty()) {
            mDownLoadAll.visibility = View.GONE
            mChapter20TV.callOnClick()
        } else {
            mDownLoadAll.visibility = View.VISIBLE
            mDownLoadAll.isSelected = true
            mDownLoadAll.callOnClick()
        }
    }

    private fun getChapterList() {
        NovelRepository.getChapterList(bookId = mBookId)
            .observe(this) {
                // The loading popup closes on both success and failure; on failure the labels keep
                // their layout text.
                mLoading.dismiss()
                it.onSuccess { response ->
                    mAllChapters.clear()
                    // Each response element is a volume; its chapters are appended in order to
                    // form one flat list.
                    response.data.forEach { bean ->
                        mAllChapters.addAll(bean.chapter_list)
                    }
                    refreshNoCacheChapters()
                    val chapters = getChapter20List()
                    mChapter20TV.text =
                        "${chapters.size}章\n${formatPriceOf(chapters)}书币"
                    val allChapters = mAllChapters.filter {
                        it.chapter_ispay == 1 && it.is_subscribe != 1
                    }
                    mChapterAllTv.text =
                        "全部章节\n${formatPriceOf(allChapters)}书币"
                    // Replace the locally stored chapter list of this book
                    Coroutine.async {
                        val bookChapters = toBookChapters(response.data)
                        LitePal.deleteAll(BookChapter::class.java, "novelId = ?", mBookId.toString())
                        LitePal.saveAll(bookChapters)
                    }
                }
            }
    }

    /**
     * Counts from the current chapter when it is in the list, otherwise from the start, keeping
     * only paid, unsubscribed chapters, at most 20. Example: with the current chapter at index 10
     * of 50 and 30 matching chapters after it, the first 20 of those 30 are returned.
     */
    private fun getChapter20List(): List<Chapter> {
        LogUtils.d("mCurrentChapterId:$mCurrentChapterId")
        val currentChapter = mAllChapters.find {
            it.chapter_id == mCurrentChapterId
        }
        return if (currentChapter != null) {
            mAllChapters.subList(mAllChapters.indexOf(currentChapter), mAllChapters.size)
                .filter {
                    it.chapter_ispay == 1 && it.is_subscribe != 1
                }.run {
                    // Takes up to 20 items; an empty filter gives an empty list, which the
                    // subscribe branch reports as nothing to subscribe.
                    if (size <= 20) subList(0, size) else subList(0, 20)
                }
        } else {
            mAllChapters.filter {
                it.chapter_ispay == 1 && it.is_subscribe != 1
            }.run {
                if (size <= 20) subList(0, size) else subList(0, 20)
            }
        }
    }

    private val mDownLoadAll: TextView by lazy {
        findViewById<TextView>(R.id.download_all_tv).apply {
            // Downloading frees content that is already readable, so the cost shown is a fixed 0.
            setOnClickListener {
                isSelected = true
                mChapter20TV.isSelected = false
                mChapterAllTv.isSelected = false
                mAllSubBtn.text = "批量下载"
                mPayGoldTv.text =
                    "实付0书币".setSpanColor(
                        IntRange(2, 3),
                        UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
            }
        }
    }

    private val mChapter20TV: TextView by lazy {
        findViewById<TextView>(R.id.chapter20_btn).apply {
            setOnClickListener(mChapter20ClickListener)
        }
    }
    /**
     * Kept as a field so the lazy view can attach it when the view is first touched.
     */
    private val mChapter20ClickListener = View.OnClickListener {
        onChapter20Click(it)
    }

    private fun onChapter20Click(v: View) {
        mChapterAllTv.isSelected = false
        mDownLoadAll.isSelected = false
        mChapter20TV.isSelected = true
        mAllSubBtn.text = "批量订阅"
        // The two characters of "实付" come before the price, so the coloured range starts at index
        // 2. Example: costOf "12.5" gives IntRange(2, 6).
        val costOf = formatPriceOf(getChapter20List())
        val costTip = "实付${costOf}书币"
        mPayGoldTv.text =
            costTip.setSpanColor(
                IntRange(2, costOf.length + 2),
                UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
    }

    private val mChapterAllTv: TextView by lazy {
        findViewById<TextView>(R.id.chapter_all_btn).apply {
            setOnClickListener(mChapterAllClickListener)
        }
    }

    private val mChapterAllClickListener = View.OnClickListener {
        onChapterAllClick(it)
    }

    private fun onChapterAllClick(v: View) {
        mChapter20TV.isSelected = false
        mDownLoadAll.isSelected = false
        mChapterAllTv.isSelected = true
        mAllSubBtn.text = "批量订阅"
        // Uses the same paid, unsubscribed filter as the label set in getChapterList, so the price
        // shown matches the label.
        val costOf = formatPriceOf(mAllChapters.filter {
            it.chapter_ispay == 1 && it.is_subscribe != 1
        })
        val costTip = "实付${costOf}书币"
        mPayGoldTv.text =
            costTip.setSpanColor(
                IntRange(2, costOf.length + 2),
                UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
    }

    private val mAllSubBtn by lazy {
        findViewById<Button>(R.id.all_sub_btn)
    }

    /**
     * Opens the custom subscription screen for this book and closes the dialog.
     */
    private fun onCustomizeClick(v: View) {
        ARouter.getInstance()
            .build("/novel/activity/activity_customize_sub")
            .withInt("mBookId", mBookId)
            .navigation()
        dismiss()
    }

    private fun onRechargeClick(v: View) {
        ARouter.getInstance()
            .build("/my/activity/recharge")
            .navigation()
        dismiss()
    }

    private fun onDownloadClick(v: View) {
        // Branches on which option view is selected; the download option wins over the other two.
        if (mDownLoadAll.isSelected) {
            if (mDownloadChapters.isEmpty()) {
                showToast("暂时无法批量下载，请退出应用后重试")
                return
            }
            // The button stays disabled until the chain ends or a chapter request fails, so it
            // cannot start a second chain.
            mAllSubBtn.isEnabled = false
            showToast("批量下载中，请勿退出窗口")
            // When the book is not stored locally, its details are fetched and saved. That request
            // is not awaited, so the download starts right away.
            if (NovelRepository.findLocalBook(mBookId) == null) {
                NovelRepository.getReadNovelDetail(mBookId).observe(this) {
                    it.onSuccess {
                        it.data?.run {
                            Book(
                                0, novel_id, novel_name, novel_author, novel_cover ?: "", "",
                                second_typename, novel_process_name, novel_createtime,
                                editor_name,
                                segment_id, novel_chapter_number, chapter_id, 0,
                                0, is_popup, auto_subscribe,
                                coll_push, novel_wordnumber.toLong()
                            ).upDao()
                        }
                    }
                }
            }
            //批量下载
            downloadChapterAt(mDownloadChapters[0], 0)
            return
        } else {
            // Turns the id list into a comma-separated string by removing the brackets from
            // List.toString. Example: [3, 7, 9] becomes "3, 7, 9", and an empty list becomes "".
            val permissionsIds = if (mChapterAllTv.isSelected) {
                mLoading.setTitle("订阅中...").show()//全部章节
                val allChapters = mAllChapters.filter {
                    it.chapter_ispay == 1 && it.is_subscribe != 1
                }
                allChapters.map {
                    it.chapter_id
                }.toString().replace("[", "").replace("]", "")
            } else {
                mLoading.setTitle("订阅中...").show()//前20章
                getChapter20List().map {
                    it.chapter_id
                }.toString().replace("[", "").replace("]", "")
            }
            if (permissionsIds.isEmpty()) {
                mLoading.dismiss()
                showToast("没有可订阅章节")
            } else {
                // On success, the returned data replaces the cached gold balance and is saved
                // through MyUtils' service before the callback and dismiss. On failure, only the
                // loading popup closes.
                NovelRepository.batchChapterSubscribe(mBookId, permissionsIds).observe(this) {
                    mLoading.dismiss()
                    it.onSuccess {
                        showToast("订阅成功")
                        MyUtils.getUserInfo()?.run {
                            setUserGold2(it.data)
                            MyUtils.getService().setUserInfo(this)
                        }
                        mAllSubCallBack?.invoke()
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Downloads one chapter, then schedules the next, so the chapters load one after another,
     * never in parallel. The label shows the zero-based index: with 3 chapters it reads 0/3, 1/3,
     * 2/3.
     */
    private fun downloadChapterAt(chapter: Chapter, i: Int) {
        mAllSubBtn.text = "下载中${i}/${mDownloadChapters.size}"
        val chapterEntity = BookChapter(
            chapterId = chapter.chapter_id,
            title = chapter.chapter_name,
            isPay = chapter.is_subscribe == 1,
            upDateTime = chapter.chapter_uptime,
            price = chapter.price.toInt(),
            wordNumber = chapter.chapter_number,
            segmentCommentNumber = chapter.segment_comment_number,
            chapterCommentNumber = chapter.chapter_comment_number,
        )
        NovelRepository.getChapterContent(
            chapter_id = chapter.chapter_id,
            book_id = mBookId,
            isSub = 1
        ).observe(this) { result ->
            result.onFailure {
                mAllSubBtn.isEnabled = true
                mAllSubBtn.text = "批量下载"
                showToast("下载失败，请重试")
            }
            result.onSuccess { response ->
                Coroutine.async {
                    // Extra text and author note are each added under their title only when
                    // present; the main content is passed separately to saveText.
                    var content = ""
                    if (response.data.extra_text.isNotNullOrEmpty()) {
                        content += "\n${ChapterProvider.getExtraTextTitle()}\n${response.data.extra_text}"
                    }
                    if (response.data.chapter_say.isNotNullOrEmpty()) {
                        content += "\n${ChapterProvider.getNoteTitle()}\n${response.data.chapter_say}"
                    }
                    BookHelp.saveText(
                        Book(0, chapter.chapter_nid).folderName,
                        chapterEntity.fileName, response.data.content, content, response.data.chapter_uptime
                    )
                }.onFinally {
                    ThreadUtils.runOnUiThread {
                        val nextIndex = i + 1
                        // Example: with 3 chapters, i = 1 gives nextIndex 2, which is still valid;
                        // i = 2 gives 3, which ends the chain.
                        if (mDownloadChapters.size - 1 >= nextIndex) {
                            // Waits 100 ms on the UI thread before each next request.
                            ThreadUtils.runOnUiThreadDelayed({
                                downloadChapterAt(mDownloadChapters[nextIndex], nextIndex)
                            }, 100)
                        } else {
                            mAllSubBtn.isEnabled = true
                            // Everything is cached now, so the download option is hidden and
                            // selection moves to the 20-chapter option.
                            mDownLoadAll.visibility = View.GONE
                            showToast("下载成功")
                            mChapter20TV.callOnClick()
                            mDownLoadCallBack?.invoke()
                        }
                    }
                }
            }
        }
    }

    /**
     * Flattens the volumes into BookChapter rows with one running index across all volumes. Only a
     * volume's first chapter carries its name and description. Example: volumes of 3 and 2
     * chapters give indexes 0 to 4, with volume fields on 0 and 3.
     */
    private fun toBookChapters(data: List<ChapterBean>): List<BookChapter> {
        val list = mutableListOf<BookChapter>()
        var index = 0 //当前列表下标
        data.forEach {
            //遍历获取到的章节列表
            it.chapter_list.forEachIndexed { i, chapter ->
                list.add(
                    BookChapter(
                        novelId = chapter.chapter_nid,
                        chapterId = chapter.chapter_id,
                        title = chapter.chapter_name,
                        isVip = chapter.chapter_ispay == 1,
                        isPay = chapter.is_subscribe == 1,
                        upDateTime = chapter.chapter_uptime,
                        price = chapter.price.toInt(),
                        wordNumber = chapter.chapter_number,
                        segmentCommentNumber = chapter.segment_comment_number,
                        chapterCommentNumber = chapter.chapter_comment_number,
                        volumeTitle = if (i == 0) it.volume_name else "",
                        volumeDesc = if (i == 0) it.volume_desc else "",
                        index = index++
                    )
                )

            }
        }
        return list
    }

    private val mOpenSubTv by lazy {
        findViewById<TextView>(R.id.open_sub_btn).apply {
            setOnClickListener {
                mLoading.setTitle(if (mIsWuHenSub) "关闭无痕订阅" else "开启无痕订阅").show()
                // Sends 1 when currently on and 0 when off, matching the label shown.
                NovelRepository.setPopupSubscribe(mBookId.toString(), if (mIsWuHenSub) 1 else 0)
                    .observe(this@AllSubscribeDialog) {
                        mLoading.dismiss()
                        val response = it.getOrNull()
                        // Only a response with code 200 counts as success; anything else closes
                        // the loading popup and leaves the dialog open, showing nothing.
                        if (response != null && response.code == 200) {
                            showToast(if (mIsWuHenSub) "关闭无痕订阅" else "开启无痕订阅")
                            mWuHenSubCallBack?.invoke(!mIsWuHenSub)
                            dismiss()
                        }
                    }

            }
        }
    }

    private val mBalanceTv by lazy {
        findViewById<TextView>(R.id.balance_tv)
    }

    private val mPayGoldTv by lazy {
        findViewById<TextView>(R.id.pay_gold_tv)
    }

    /**
     * Sums the prices, formats them to two decimals with HALF_UP and drops a trailing ".00".
     * Examples: 12.0 gives "12", 12.5 gives "12.50", an empty list gives "0".
     */
    private fun formatPriceOf(chapters: List<Chapter>): String {
        //保留两位小数，结果为整数时不显示小数部分
        val format = DecimalFormat("0.00")
        format.roundingMode = RoundingMode.HALF_UP
        var chapter20Price = chapters.sumOf { it.price }
        val formatres = format.format(chapter20Price)
        val costOf = if (formatres.endsWith(".00")) {
            //整数
            val format2 = DecimalFormat("0.00")
            format2.roundingMode = RoundingMode.HALF_UP
            format2.format(chapter20Price).replace(".00", "")
        } else {
            //有小数
            val format2 = DecimalFormat("0.00")
            format2.roundingMode = RoundingMode.HALF_UP
            format2.format(chapter20Price)
        }
        return costOf
    }

    /**
     * Sets the fixed click handlers once, when the view is created; the option views attach theirs
     * lazily on first access.
     */
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.open_customize_btn).setOnClickListener {
            onCustomizeClick(it)
        }
        findViewById<TextView>(R.id.to_recharge_tv).setOnClickListener {
            onRechargeClick(it)
        }
        mAllSubBtn.setOnClickListener {
            onDownloadClick(it)
        }

    }
    /*setter/getter*/

    fun getMAllSubCallBack(): (() -> Unit)? {
        return mAllSubCallBack
    }

    /**
     * Set before showing; a null callback is skipped after a successful subscription.
     */
    fun setMAllSubCallBack(mAllSubCallBack: (() -> Unit)?) {
        this.mAllSubCallBack = mAllSubCallBack
    }

    fun getMDownLoadCallBack(): (() -> Unit)? {
        return mDownLoadCallBack
    }

    fun setMDownLoadCallBack(mDownLoadCallBack: (() -> Unit)?) {
        this.mDownLoadCallBack = mDownLoadCallBack
    }

    fun getMBookId(): Int {
        return mBookId
    }

    /**
     * Must be set before show, because the fetch in onShow uses it immediately.
     */
    fun setMBookId(mBookId: Int) {
        this.mBookId = mBookId
    }

    fun getMCurrentChapterId(): Int {
        return mCurrentChapterId
    }

    /**
     * Must be set before show, because it shapes the title and the 20-chapter range.
     */
    fun setMCurrentChapterId(mCurrentChapterId: Int) {
        this.mCurrentChapterId = mCurrentChapterId
    }

    fun getMIsWuHenSub(): Boolean {
        return mIsWuHenSub
    }

    /**
     * Should reflect the current server state before show, because the toggle sends the opposite
     * of it.
     */
    fun setMIsWuHenSub(mIsWuHenSub: Boolean) {
        this.mIsWuHenSub = mIsWuHenSub
    }

    fun getMWuHenSubCallBack(): ((Boolean) -> Unit)? {
        return mWuHenSubCallBack
    }

    /**
     * Receives the new state, the inverse of mIsWuHenSub, after a successful toggle.
     */
    fun setMWuHenSubCallBack(mWuHenSubCallBack: ((Boolean) -> Unit)?) {
        this.mWuHenSubCallBack = mWuHenSubCallBack
    }

}
