/*
 * Collects the novel module's data access into one singleton repository. Most members pass their
 * arguments to a single call on a lazily built NovelApi service and hand the resulting Retrofit
 * Call to the BaseRepository helpers. Suspend loaders await executeResp or executeRequest and
 * return the ApiResponse envelope directly. LiveData members go through the private fire helper,
 * which wraps the call in request and can attach an extra value. A few members read LitePal tables
 * for stored books, chapters and shelf items, and the list builders map urge, ticket and reward
 * entries into RewardItem rows checked against the current user's balance from MyUtils.
 */
package com.dalrevex.modulenovel.logic.repository

import androidx.lifecycle.LiveData
import app.model.BookListItem
import app.model.ChipInDetail
import app.model.CollectMark
import app.model.FansItemBean
import app.model.FontBean
import app.model.GiftItemBean
import app.model.GroupBean
import app.model.GrowItemBean
import app.model.HistoryBean
import app.model.Like
import app.model.MarkItemBean
import app.model.NewBestItem
import app.model.NovelChapterContent
import app.model.NovelDetailsBean
import app.model.NovelInteractionBean
import app.model.NovelItemBean
import app.model.NovelMessageItemBean
import app.model.NovelRoleBean
import app.model.NovelSortBean
import app.model.ReadBookBean
import app.model.RecommendIndexBean
import app.model.Reward
import app.model.RewardItem
import app.model.RoleComment
import app.model.ShareNovelBean
import app.model.ShelfPageResult
import app.model.SpecialListBean
import app.model.TicketItemBean
import app.model.Urge
import app.model.UrgeListBean
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.libfeatures.reader.data.SegmentInfo
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.modulecommon.bean.HonorItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.bean.ChapterBean
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.logic.api.NovelApi
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRepository
import novel.NovelListenItemBean
import org.litepal.LitePal
import retrofit2.Call

object NovelRepository : BaseRepository() {

    /**
     * NetRetrofitClient builds this on first access. Kotlin's default lazy is synchronized, so
     * concurrent first callers share one instance. It is internal to the module, and the public
     * getters below return this same object.
     */
    internal val novelService by lazy { NetRetrofitClient.createService(NovelApi::class.java) }

    /**
     * Suspend form of the interaction list. queryRewardDetail makes the same novelInteractionList
     * call but delivers it as LiveData.
     */
    suspend fun loadHomeData(): ApiResponse<NovelInteractionBean> {
        return executeResp(novelService.novelInteractionList())
    }

    /**
     * Passes chapterUrl and position to updateShelfGroup, the same call moveNovelGroup makes, and
     * awaits its String payload.
     */
    suspend fun loadRawContent(
        chapterUrl: String,
        position: Int
    ): ApiResponse<String> {
        return executeResp(novelService.updateShelfGroup(chapterUrl, position))
    }

    suspend fun loadReaderItems(
        novelId: Int,
        chapterId: Int
    ): ApiResponse<List<SegmentInfo>> {
        // Goes through executeRequest with false rather than executeResp, so its result follows
        // that path instead of the one the other suspend loaders use. getChapterChipInList reaches
        // the same chapterChipInList call through fire.
        return executeRequest(novelService.chapterChipInList(novelId, chapterId), false)
    }

    /**
     * Passes the search text to listenPropsList, the call getGiftList also makes with its type
     * string, so the result is a list of GiftItemBean.
     */
    suspend fun searchNovels(
        search: String,
    ): ApiResponse<List<GiftItemBean>> {
        return executeResp(novelService.listenPropsList(search))
    }

    /**
     * size goes in as the first argument of novelMarkList, the slot getMarkList fills with a novel
     * id. curPage is sent as the page.
     */
    suspend fun loadPagedNovels(
        size: Int,
        curPage: Int,
    ): ApiResponse<PageListBean<MarkItemBean>> {
        return executeResp(novelService.novelMarkList(size, curPage))
    }

    /**
     * Awaits the urge call with both integers; rewardNovelGift sends the same call through fire.
     * The Any payload gives callers no typed data, only the envelope.
     */
    suspend fun loadStatusCode(
        statusCode: Int,
        userVersioMsg: Int,
    ): ApiResponse<Any> {
        return executeResp(novelService.urge(statusCode, userVersioMsg))
    }

    /**
     * Suspend counterpart of getChipInDetail; both send the novel id to chipInDetail.
     */
    suspend fun loadNovelDetail(
        novelId: Int,
    ): ApiResponse<ChipInDetail> {
        return executeResp(novelService.chipInDetail(novelId))
    }

    /**
     * people is sent as the second argument of monthTicket, the same call rewardNovelVote makes
     * with its value.
     */
    suspend fun submitRating(
        novelId: Int,
        people: Int,
    ): ApiResponse<Any> {
        return executeResp(novelService.monthTicket(novelId, people))
    }

    /**
     * Awaits novelProps, the call sendGift also wraps, with the novel id and the second integer.
     */
    suspend fun loadChapterStatus(
        novelId: Int,
        userVersioMsg: Int,
    ): ApiResponse<Any> {
        return executeResp(novelService.novelProps(novelId, userVersioMsg))
    }

    suspend fun loadFilteredNovels(
        cat1: Int,
        cat2: Int,
        word: Int,
        status: Int,
        urge: String,
    ): ApiResponse<PageListBean<NovelItemBean>> {
        // Arguments go through in declared order. cat1, cat2, word, status and urge therefore fill
        // the slots that getUrgeRankList fills with id, sort, page, pageSize and filter.
        return executeResp(novelService.urgeRankList(
            cat1, cat2,
            word, status,
            urge
        ))
    }

    /** The service as the repository's extension functions name it. */
    val novelApi: NovelApi get() = novelService
    /**
     * Alias of novelApi. Every getter returns the same lazy instance, so none of them creates a
     * second service.
     */
    val api: NovelApi get() = novelService

    /** This object and its service, as the request files beside it ask for them. */
    val instance: NovelRepository get() = this
    /**
     * Reads the service of the repository passed in. Because NovelRepository is an object, that is
     * always this same singleton's service.
     */
    fun apiOf(repository: NovelRepository): NovelApi = repository.novelService
    /**
     * Public entry to executeResp for callers that build their own Call; it adds no handling of
     * its own.
     */
    suspend fun <T> launchRequestResult(call: Call<ApiResponse<T>>): ApiResponse<T> = executeResp(call)
    /**
     * JvmName gives this overload the JVM name awaitOf, so Java callers see that name while Kotlin
     * code still calls await.
     */
    @JvmName("awaitOf")
    suspend fun <T> await(call: Call<ApiResponse<T>>): ApiResponse<T> = executeResp(call)
    /**
     * Member extension: it can be called on a Call only where NovelRepository is in scope as a
     * receiver, for example inside with(NovelRepository). On the JVM its name is awaitResponseOf.
     */
    @JvmName("awaitResponseOf")
    suspend fun <T> Call<ApiResponse<T>>.awaitResponse(): ApiResponse<T> = executeResp(this)

    /**
     * fire for one service call: executes it and answers its envelope; extra comes back on the
     * envelope as its callBackData.
     */
    private fun <T> fire(extra: Any? = null, block: suspend () -> Call<ApiResponse<T>>): LiveData<Result<ApiResponse<T>>> =
        request(extra) { executeResp(block()) }



    /**
     * Every LiveData member from here down follows this pattern. The service method runs inside
     * the block handed to fire and then request, not directly in the member's own body.
     */
    fun getHistoryList(page: Int): LiveData<Result<ApiResponse<PageListBean<HistoryBean>>>> = fire {
        novelService.userBrowseRecordList(page)
    }


    fun getAuthorNovelList(id: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.authorNovelList(id, page)
    }


    fun removeBookmark(ids: String): LiveData<Result<ApiResponse<String>>> = fire {
        novelService.delNovelMark(ids)
    }


    /**
     * pageSize defaults to 20 and is sent to newNovelListNew unchanged, after id and page.
     */
    fun getNewNovelList(id: Int, page: Int, pageSize: Int = 20): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.newNovelListNew(id, page, pageSize)
    }


    /**
     * filter is nullable and passed on unchanged, so a null reaches wordnumListNew as null.
     */
    fun getWordNumRankList(id: Int, page: Int, pageSize: Int = 20, filter: String?): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.wordnumListNew(id, page, pageSize, filter)
    }


    /**
     * Passes the id to the delShelfGroup call and exposes that call's String payload.
     */
    fun getGroupName(id: Int): LiveData<Result<ApiResponse<String>>> = fire {
        novelService.delShelfGroup(id)
    }


    /**
     * Passing chapter as the extra lets the observer match the returned content to the BookChapter
     * it asked for. chapter_id, book_id and isSub go to fetchReadChapterEncrypted in that order.
     */
    fun getChapterContent(chapter_id: Int, book_id: Int, isSub: Int, chapter: BookChapter? = null): LiveData<Result<ApiResponse<NovelChapterContent>>> = fire(extra = chapter) {
        novelService.fetchReadChapterEncrypted(chapter_id, book_id, isSub)
    }


    /**
     * Passes id and page to readThisNovel; the observer gets a page of NovelItemBean.
     */
    fun getCommentList(id: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.readThisNovel(id, page)
    }


    /**
     * The order changes on the way: the service takes sort before page. Example:
     * getRecommendRankList(5, 2, 1, filter = f) becomes recommendListNew(5, 1, 2, 20, f), so
     * swapping them here would send the page number as the sort value.
     */
    fun getRecommendRankList(id: Int, page: Int, sort: Int, pageSize: Int = 20, filter: String?): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.recommendListNew(id, sort, page, pageSize, filter)
    }


    fun getSignUpList(id: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.signUpListNew(id, page)
    }


    fun getDayRecommend(id: Int): LiveData<Result<ApiResponse<ShelfItemBean>>> = fire {
        novelService.fetchEverydayRecommend(id)
    }


    fun getHonorList(id: Int): LiveData<Result<ApiResponse<List<HonorItemBean>>>> = fire {
        novelService.fetchNovelAllMedals(id)
    }




    /**
     * This extra is a nullable String sent as novelDetail's second argument. It is not fire's
     * extra, which stays null here.
     */
    fun getNovelDetail(novelId: Int, extra: String? = null): LiveData<Result<ApiResponse<NovelDetailsBean>>> = fire {
        novelService.novelDetail(novelId, extra)
    }


    /**
     * pageSize has no default here, unlike the rank lists, so every caller must supply it.
     */
    fun getFinishNovelList(id: Int, page: Int, sort_field: String, pageSize: Int): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.finishNovel(id, page, sort_field, pageSize)
    }


    /**
     * orderBy defaults to the string asc and is sent to novelDirectory unchanged.
     */
    fun getChapterList(bookId: Int, orderBy: String = "asc"): LiveData<Result<ApiResponse<List<ChapterBean>>>> = fire {
        novelService.novelDirectory(bookId, orderBy)
    }


    fun getFinishNovelRecommend(id: Int): LiveData<Result<ApiResponse<List<NovelItemBean>>>> = fire {
        novelService.finishNovelRecommend(id)
    }


    fun getShelfScreen(): LiveData<Result<ApiResponse<ShelfPageResult>>> = fire {
        novelService.getUserBookShelfScreen()
    }


    fun getFontList(): LiveData<Result<ApiResponse<FontBean>>> = fire {
        novelService.fetchAndroidFontList()
    }


    fun getShareInfo(novelId: Int): LiveData<Result<ApiResponse<ShareNovelBean>>> = fire {
        novelService.shareNovel(novelId)
    }


    fun getNovelPage(novelId: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<RoleComment>>>> = fire {
        novelService.roleCommentList(novelId, page)
    }


    /**
     * Local lookup with no network. LitePal matches the bookId column against the id as text, and
     * findFirst gives the first matching Book, or null when none is stored. It runs synchronously
     * on the calling thread.
     */
    fun findLocalBook(bookId: Int): Book? {
        return LitePal.where("bookId = ?", bookId.toString()).findFirst(Book::class.java)
    }


    fun rewardNovel(id: Int, value: Int): LiveData<Result<ApiResponse<Any>>> = fire {
        novelService.reward(id, value)
    }


    /**
     * This overload goes to the network through getBookshelfListNew, with selectNovelIds sent as a
     * single String. The no-argument getShelfList reads LitePal instead.
     */
    fun getShelfList(id: Int, page: Int, selectNovelIds: String, pageSize: Int): LiveData<Result<ApiResponse<PageListBean<ShelfItemBean>>>> = fire {
        novelService.getBookshelfListNew(id, page, selectNovelIds, pageSize)
    }


    fun getNovelInfo(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelRoleBean>>>> = fire {
        novelService.novelRoleList(id)
    }


    fun getChapterInfo(id: Int, chapterId: Int): LiveData<Result<ApiResponse<NovelDetailsBean>>> = fire {
        novelService.getChapterInfo(id, chapterId)
    }


    fun getFansList(id: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<FansItemBean>>>> = fire {
        novelService.novelfans(id, page)
    }


    /**
     * Returns each stored BookChapter whose novelId column equals the id, as text, and an empty
     * list when none match.
     */
    fun findLocalChapters(novelId: Int): List<BookChapter> {
        return LitePal.where("novelId = ?", novelId.toString()).find(BookChapter::class.java)
    }


    fun getNovelUrgeList(id: Int, page: Int): LiveData<Result<ApiResponse<UrgeListBean<FansItemBean>>>> = fire {
        novelService.novelurge(id, page)
    }


    fun getUrgeList(urges: List<Urge>) =
        urges.map { item ->
            RewardItem(
                item.urgetype,
                "${item.number}\n催更票",
                item.gold2,
                (MyUtils.getUserInfo()?.userGold2 ?: "0").toDouble() >= item.gold2
            )
        }


    /**
     * type defaults to 0. chapterName is sent as text along with both ids to
     * preloadUpdateReadRecord.
     */
    fun addReadRecord(novelId: Int, chapterId: Int, chapterName: String, type: Int = 0): LiveData<Result<ApiResponse<Any>>> = fire {
        novelService.preloadUpdateReadRecord(novelId, chapterId, chapterName, type)
    }


    /**
     * A number of 0 or less means spending everything: both amount fields fall back to ticketMonth
     * (0 with no user), and the label shows fixed text in place of a number. Elvis binds tighter
     * than >=, so the flag compares ticketMonth with the number, or with 1 when the number is 0 or
     * less. Examples: ticketMonth 5 and number 0 give 5 and true; number 10 gives 10 and false;
     * ticketMonth 0 and number 0 give false.
     */
    fun getMonthTicketList(months: List<TicketItemBean>) =
        months.map { item ->
            RewardItem(
                item.number.takeIf { it > 0 } ?: MyUtils.getUserInfo()?.ticketMonth ?: 0,
                "${if (item.number > 0) item.number.toString() else "全部"}\n月票",
                item.number.takeIf { it > 0 } ?: MyUtils.getUserInfo()?.ticketMonth ?: 0,
                MyUtils.getUserInfo()?.ticketMonth ?: 0 >= item.number.takeIf { it > 0 } ?: 1
            )
        }


    /**
     * Calls the service's fetchNovelInfo. The member named fetchNovelInfo further down calls
     * specialLike instead.
     */
    fun fetchNovelDetail(novelId: Int): LiveData<Result<ApiResponse<NovelDetailsBean>>> = fire {
        novelService.fetchNovelInfo(novelId)
    }


    /**
     * Same extra pattern as getChapterContent, but fetchDownloadChapter takes a page where that
     * call takes isSub.
     */
    fun chapterContentByOrder(novelId: Int, chapterId: Int, page: Int, chapter: BookChapter? = null): LiveData<Result<ApiResponse<NovelChapterContent>>> = fire(extra = chapter) {
        novelService.fetchDownloadChapter(novelId, chapterId, page)
    }


    fun getAiRecommend(): LiveData<Result<ApiResponse<ShelfItemBean>>> = fire {
        novelService.fetchAiRecommend()
    }


    fun getReadNovelDetail(id: Int): LiveData<Result<ApiResponse<ReadBookBean>>> = fire {
        novelService.readNovelDetail(id)
    }


    /**
     * Same rules as getMonthTicketList but reading ticketRec. Number 3 with ticketRec 2 gives
     * amount 3 and false; number 0 with ticketRec 2 gives amount 2 and true.
     */
    fun getRecTicketList(tickets: List<TicketItemBean>): List<RewardItem> {
        return tickets.map { item ->
            RewardItem(
                item.number.takeIf { it > 0 } ?: MyUtils.getUserInfo()?.ticketRec ?: 0,
                "${if (item.number > 0) item.number.toString() else "全部"}\n推荐票",
                item.number.takeIf { it > 0 } ?: MyUtils.getUserInfo()?.ticketRec ?: 0,
                MyUtils.getUserInfo()?.ticketRec ?: 0 >= item.number.takeIf { it > 0 } ?: 1
            )
        }
    }


    fun getNewVipChapterList(id: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.newVipChapter(id, page)
    }


    /**
     * Both the cost and the label come from gold2Value, with the label formatted by
     * UnionDataFormatUtil.formatCount. The affordability check parses userGold2 the same way as
     * getUrgeList, including NumberFormatException on non-numeric text.
     */
    fun getRewardList(rewards: List<Reward>) =
        rewards.map { item ->
            RewardItem(
                item.rewardTypeValue,
                "${UnionDataFormatUtil.formatCount(item.gold2Value)}\n书币",
                item.gold2Value,
                (MyUtils.getUserInfo()?.userGold2 ?: "0").toDouble() >= item.gold2Value
            )
        }


    /**
     * Shares the urge call with loadStatusCode.
     */
    fun rewardNovelGift(id: Int, value: Int): LiveData<Result<ApiResponse<Any>>> = fire {
        novelService.urge(id, value)
    }


    /**
     * page goes into the slot that loadReaderItems fills with chapterId.
     */
    fun getChapterChipInList(id: Int, page: Int): LiveData<Result<ApiResponse<List<SegmentInfo>>>> = fire {
        novelService.chapterChipInList(id, page)
    }


    /**
     * As in the other rank lists, sort is sent before page.
     */
    fun getCommentRankList(id: Int, page: Int, sort: Int, pageSize: Int = 20, filter: String?): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.commentListNew(id, sort, page, pageSize, filter)
    }


    /**
     * Reads shelf rows whose group_id is "0". The true argument asks LitePal for eager loading, so
     * associated models come back filled in. This is local only, unlike the paged getShelfList
     * overload.
     */
    fun getShelfList(): List<ShelfItemBean> {
        return LitePal.where("group_id = ?", "0").find(ShelfItemBean::class.java, true)
    }


    /**
     * Same query for any group id, but without eager loading, so associated fields are not loaded.
     * The Int overload with the same name fetches a group page from the network instead.
     */
    fun getGroupShelfList(groupId: String): List<ShelfItemBean> {
        return LitePal.where("group_id = ?", groupId).find(ShelfItemBean::class.java)
    }


    fun setCollPush(id: Int, value: Int): LiveData<Result<ApiResponse<Any>>> = fire {
        novelService.bookshelfPush(id, value)
    }


    fun getGrowList(id: Int): LiveData<Result<ApiResponse<List<GrowItemBean>>>> = fire {
        novelService.appNovelGrowRoad(id)
    }


    fun getWordsRankList(id: Int, page: Int, sort: Int, pageSize: Int = 20, filter: String?): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.wordsListNew(id, sort, page, pageSize, filter)
    }




    /**
     * Uses userBookshelf with pageSize defaulting to 20. The paged getShelfList uses
     * getBookshelfListNew and requires a pageSize.
     */
    fun getShelfPage(id: Int, page: Int, pageSize: Int = 20): LiveData<Result<ApiResponse<PageListBean<ShelfItemBean>>>> = fire {
        novelService.userBookshelf(id, page, pageSize)
    }


    fun getNewBestList(id: Int, type: Int = 0): LiveData<Result<ApiResponse<PageListBean<NewBestItem>>>> = fire {
        novelService.newBest(id, type)
    }


    fun getHomeLikeChange(id: Int): LiveData<Result<ApiResponse<List<Like>>>> = fire {
        novelService.fetchHomeLikeChange(id)
    }


    /**
     * Network overload: passes id, orderType and page to groupNovelListNew in that order.
     */
    fun getGroupShelfList(id: Int, orderType: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<ShelfItemBean>>>> = fire {
        novelService.groupNovelListNew(id, orderType, page)
    }


    fun getChapter(id: Int): LiveData<Result<ApiResponse<NovelRoleBean>>> = fire {
        novelService.getNovelRoleDetail(id)
    }


    fun addBookshelf(id: Int): LiveData<Result<ApiResponse<Any>>> = fire {
        novelService.addToBookshelf(id)
    }


    fun getHotSaleList(id: Int, filter: String?, page: Int, pageSize: Int = 20): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.hotSaleListNew(id, filter, page, pageSize)
    }


    /**
     * Sends id and value to novelRoleLike; the payload is untyped.
     */
    fun getRating(id: Int, value: Int): LiveData<Result<ApiResponse<Any>>> = fire {
        novelService.novelRoleLike(id, value)
    }


    /**
     * word is sent as text together with the novel id, chapter id and page to addNovelMark.
     */
    fun addBookmark(id: Int, chapterId: Int, page: Int, word: String): LiveData<Result<ApiResponse<Any>>> = fire {
        novelService.addNovelMark(id, chapterId, page, word)
    }


    /**
     * startTime and endTime are Strings passed on as given; this member does no formatting of
     * them.
     */
    fun addOnlineDuration(type: String, id: Int, startTime: String, endTime: String, first: Int, second: Int): LiveData<Result<ApiResponse<Any>>> = fire {
        novelService.saveUserOnlineDuration(type, id, startTime, endTime, first, second)
    }


    fun addCollGroup(groupName: String): LiveData<Result<ApiResponse<GroupBean>>> = fire {
        novelService.addShelfGroup(groupName)
    }


    fun queryTypes(type: Int): LiveData<Result<ApiResponse<List<NovelSortBean>>>> = fire {
        novelService.fetchTypeList(type)
    }


    /**
     * searchType moves ahead of page on the way. getNovelsByKeyword("abc", 2, "1") becomes
     * searchAll("abc", "1", 2).
     */
    fun getNovelsByKeyword(searchValue: String, page: Int, searchType: String): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.searchAll(searchValue, searchType, page)
    }


    fun getGirlIndex(): LiveData<Result<ApiResponse<RecommendIndexBean>>> = fire {
        novelService.appGirlIndex()
    }


    fun rewardNovelTicket(id: Int, value: Int): LiveData<Result<ApiResponse<Any>>> = fire {
        novelService.recTicket(id, value)
    }


    fun getListenSpeakers(): LiveData<Result<ApiResponse<NovelListenItemBean>>> = fire {
        novelService.fetchAndroidListenConfig()
    }


    fun getBoyIndex(): LiveData<Result<ApiResponse<RecommendIndexBean>>> = fire {
        novelService.appBoyIndex()
    }


    /**
     * year and month are Strings passed through unchanged, with the filter and the page.
     */
    fun getMonthTicketRankList(id: Int, filter: String?, year: String, month: String, page: Int, pageSize: Int = 20): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.monthTicketListNew(id, filter, year, month, page, pageSize)
    }


    fun getNovelGroupList(page: Int): LiveData<Result<ApiResponse<PageListBean<GroupBean>>>> = fire {
        novelService.shelfGroupListNew(page)
    }


    /**
     * Same listenPropsList call as searchNovels, delivered here as LiveData.
     */
    fun getGiftList(type: String): LiveData<Result<ApiResponse<List<GiftItemBean>>>> = fire {
        novelService.listenPropsList(type)
    }


    fun getShelfGuideList(id: Int): LiveData<Result<ApiResponse<List<ShelfItemBean>>>> = fire {
        novelService.fetchShelfGuideList(id)
    }


    fun getDefaultMessages(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelMessageItemBean>>>> = fire {
        novelService.myGetNovelReply(id)
    }


    fun getMoreRecommend(id: Int): LiveData<Result<ApiResponse<List<NovelItemBean>>>> = fire {
        novelService.moreRec(id)
    }


    fun getNewNovelUpdateList(id: Int, page: Int, pageSize: Int = 20): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.newNovelUpdateList(id, page, pageSize)
    }


    fun getWeekFansExpRankList(id: Int, page: Int, pageSize: Int = 20): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.weekFansExpRankList(id, page, pageSize)
    }


    fun getMoreSameRecommend(id: Int): LiveData<Result<ApiResponse<List<NovelItemBean>>>> = fire {
        novelService.moreSameRec(id)
    }


    /**
     * novelId is a String here and id an Int; changePopup receives both in that order.
     */
    fun setPopupSubscribe(novelId: String, id: Int): LiveData<Result<ApiResponse<String>>> = fire {
        novelService.changePopup(novelId, id)
    }


    fun getAutomaticNovels(id: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<BookListItem>>>> = fire {
        novelService.myAutomaticNovel(id, page)
    }


    fun getSpecialList(id: Int, page: Int): LiveData<Result<ApiResponse<SpecialListBean<NovelItemBean>>>> = fire {
        novelService.specialDetail(id, page)
    }


    /**
     * novelChapters is a single String passed to batchBuy unchanged.
     */
    fun batchChapterSubscribe(id: Int, novelChapters: String): LiveData<Result<ApiResponse<String>>> = fire {
        novelService.batchBuy(id, novelChapters)
    }


    fun getMessagesOfType1(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelMessageItemBean>>>> = fire {
        novelService.myGetChapterReply(id)
    }


    /**
     * The extra is Pair(type, chapterId), so the observer gets back the type and chapter the
     * result belongs to. optA and optB default to null and are passed on even when null.
     */
    fun fetchNovelInfo(id: Int, chapterId: Int, type: Int, optA: Int? = null, optB: Int? = null): LiveData<Result<ApiResponse<Any>>> = fire(extra = Pair(type, chapterId)) {
        novelService.specialLike(id, chapterId, type, optA, optB)
    }


    /**
     * Same monthTicket call as submitRating.
     */
    fun rewardNovelVote(id: Int, value: Int): LiveData<Result<ApiResponse<Any>>> = fire {
        novelService.monthTicket(id, value)
    }


    fun getMessagesOfType2(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelMessageItemBean>>>> = fire {
        novelService.myGetSegmentReply(id)
    }


    fun setCollUp(id: Int, value: Int): LiveData<Result<ApiResponse<String>>> = fire {
        novelService.bookshelfUp(id, value)
    }


    fun getMessagesOfType5(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelMessageItemBean>>>> = fire {
        novelService.myGetSpecialReply(id)
    }


    fun renameCollGroup(groupId: Int, groupName: String): LiveData<Result<ApiResponse<String>>> = fire {
        novelService.updateGroupName(groupId, groupName)
    }


    fun setAutoSubscribe(novelId: String, id: Int): LiveData<Result<ApiResponse<Any>>> = fire {
        novelService.changeNovelAutoSubscribe(novelId, id)
    }


    fun getMessagesOfType16(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelMessageItemBean>>>> = fire {
        novelService.myGetRoleLike(id)
    }






    fun getMessagesOfType7(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelMessageItemBean>>>> = fire {
        novelService.myGetNovelLike(id)
    }


    /**
     * Same novelProps call as loadChapterStatus.
     */
    fun sendGift(id: Int, value: Int): LiveData<Result<ApiResponse<Any>>> = fire {
        novelService.novelProps(id, value)
    }




    fun getMessagesOfType8(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelMessageItemBean>>>> = fire {
        novelService.myGetChapterLike(id)
    }


    fun getFansRankList(id: Int, page: Int, sort: Int, pageSize: Int = 20, filter: String?): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.fansListNew(id, sort, page, pageSize, filter)
    }


    fun getRewardRankList(id: Int, page: Int, sort: Int, pageSize: Int = 20, filter: String?): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.rewardListNew(id, sort, page, pageSize, filter)
    }


    fun getMessagesOfType9(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelMessageItemBean>>>> = fire {
        novelService.myGetSegmentLike(id)
    }


    fun getMessagesOfType10(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelMessageItemBean>>>> = fire {
        novelService.myGetListenLikes(id)
    }


    fun getShelfGuidePage(id: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<ShelfItemBean>>>> = fire {
        novelService.hotNovelList(id, page)
    }


    /**
     * Shares urgeRankList with loadFilteredNovels, sending sort before page.
     */
    fun getUrgeRankList(id: Int, page: Int, sort: Int, pageSize: Int = 20, filter: String?): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.urgeRankList(id, sort, page, pageSize, filter)
    }


    fun getMessagesOfType11(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelMessageItemBean>>>> = fire {
        novelService.myGetListenEpisodeLikes(id)
    }


    /**
     * novelId fills the first slot of novelMarkList, where loadPagedNovels puts its size.
     */
    fun getMarkList(novelId: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<MarkItemBean>>>> = fire {
        novelService.novelMarkList(novelId, page)
    }


    fun getMessagesOfType12(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelMessageItemBean>>>> = fire {
        novelService.myGetBooklistLike(id)
    }


    fun getCollectNovels(page: Int): LiveData<Result<ApiResponse<PageListBean<CollectMark>>>> = fire {
        novelService.userNovelMarkDirectory(page)
    }


    /**
     * Takes the novel id as a String, unlike addBookshelf, which takes an Int.
     */
    fun delBookshelf(novelId: String): LiveData<Result<ApiResponse<Any>>> = fire {
        novelService.delBookshelf(novelId)
    }


    fun getMessagesOfType13(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelMessageItemBean>>>> = fire {
        novelService.myGetSpecialLike(id)
    }


    fun getCollectListens(page: Int): LiveData<Result<ApiResponse<PageListBean<CollectMark>>>> = fire {
        novelService.userListenMarkDirectory(page)
    }


    /**
     * id defaults to null and is passed on as null. tag is not sent to the service; it only comes
     * back as the extra, so observers can tell these calls apart.
     */
    fun deleteHistory(id: Int? = null, tag: Int): LiveData<Result<ApiResponse<Any>>> = fire(extra = tag) {
        novelService.delBrowseRecord(id)
    }


    fun getMessagesOfType14(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelMessageItemBean>>>> = fire {
        novelService.atMeListNovel(id)
    }


    /**
     * Passes the field name and value to userPrivacySet and exposes its String payload.
     */
    fun querySecondTypes(setField: String, setValue: String): LiveData<Result<ApiResponse<String>>> = fire {
        novelService.userPrivacySet(setField, setValue)
    }


    fun getCollectRankList(id: Int, page: Int, sort: Int, pageSize: Int = 20, filter: String?): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.collectListNew(id, sort, page, pageSize, filter)
    }


    /**
     * LiveData twin of loadHomeData.
     */
    fun queryRewardDetail(): LiveData<Result<ApiResponse<NovelInteractionBean>>> = fire {
        novelService.novelInteractionList()
    }


    /**
     * Shares updateShelfGroup with loadRawContent: the collId String first, then the group id.
     */
    fun moveNovelGroup(collId: String, id: Int): LiveData<Result<ApiResponse<String>>> = fire {
        novelService.updateShelfGroup(collId, id)
    }


    /**
     * LiveData twin of loadNovelDetail.
     */
    fun getChipInDetail(id: Int): LiveData<Result<ApiResponse<ChipInDetail>>> = fire {
        novelService.chipInDetail(id)
    }
}
