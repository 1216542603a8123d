package com.dalrevex.modulenovel.logic.repository

import androidx.lifecycle.LiveData
import app.model.ShareNovelBean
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
import novel.NovelListenItemBean
import app.model.NovelMessageItemBean
import app.model.NovelRoleBean
import app.model.NovelSortBean
import app.model.ReadBookBean
import app.model.RecommendIndexBean
import app.model.Reward
import app.model.RewardItem
import app.model.RoleComment
import app.model.ShelfPageResult
import app.model.SpecialListBean
import app.model.TicketItemBean
import app.model.Urge
import app.model.UrgeListBean
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.libfeatures.reader.data.SegmentInfo
import com.dalrevex.modulecommon.bean.HonorItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.bean.ChapterBean
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.logic.api.NovelApi
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRepository
import org.litepal.LitePal

/**
 * 小说仓库
 */
object NovelRepository : BaseRepository() {
    /**
     * Built on first use, so merely loading this object creates no service. Every later call
     * shares the same instance.
     */
    private val novelService: NovelApi by lazy { NovelServiceFactory() }


    /**
     * The network methods here all follow one pattern. The NovelApi call runs inside
     * BaseRepository's fire, and the caller observes the outcome as a LiveData of Result wrapping
     * ApiResponse. Nothing is requested until fire runs the block.
     */
    fun historyList(id: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<HistoryBean>>>> = fire {
        novelService.historyList(id, page)
    }


    fun novelListByPage(id: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.novelListByPage(id, page)
    }


    fun deleteByIds(ids: String): LiveData<Result<ApiResponse<String>>> = fire {
        novelService.deleteByIds(ids)
    }


    /**
     * Page size defaults to 20 here and in the other list methods that expose pageSize. Callers
     * that need a different size must pass it explicitly.
     */
    fun novelList(id: Int, page: Int, pageSize: Int = 20): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.novelList(id, page, pageSize)
    }


    fun novelListWithFilter(id: Int, page: Int, pageSize: Int = 20, filter: String?): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.novelListWithFilter(id, page, pageSize, filter)
    }


    fun removeById(id: Int): LiveData<Result<ApiResponse<String>>> = fire {
        novelService.removeById(id)
    }


    /**
     * chapter is not part of the request. It goes to fire as extra, so whoever handles the result
     * gets back the BookChapter it asked for. It may be null.
     */
    fun chapterContent(novelId: Int, chapterId: Int, page: Int, chapter: BookChapter? = null): LiveData<Result<ApiResponse<NovelChapterContent>>> = fire(extra = chapter) {
        novelService.chapterContent(novelId, chapterId, page)
    }


    fun relatedNovelList(id: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.relatedNovelList(id, page)
    }


    fun fetchNovelPage(id: Int, page: Int, sort: Int, pageSize: Int = 20, filter: String?): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.fetchNovelPage(id, page, sort, pageSize, filter)
    }


    fun similarNovelList(id: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.similarNovelList(id, page)
    }


    fun shelfItem(id: Int): LiveData<Result<ApiResponse<ShelfItemBean>>> = fire {
        novelService.shelfItem(id)
    }


    fun honorList(id: Int): LiveData<Result<ApiResponse<List<HonorItemBean>>>> = fire {
        novelService.honorList(id)
    }


    fun loadFilteredNovels(id: Int, page: Int, sort: Int, pageSize: Int = 20, filter: String?): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.loadFilteredNovels(id, page, sort, pageSize, filter)
    }


    fun fetchNovelDetails(novelId: Int, extra: String? = null): LiveData<Result<ApiResponse<NovelDetailsBean>>> = fire {
        novelService.fetchNovelDetails(novelId, extra)
    }


    fun fetchFilteredList(id: Int, page: Int, sort_field: String, pageSize: Int): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.fetchFilteredList(id, page, sort_field, pageSize)
    }


    /**
     * The order defaults to "asc". The value is passed straight through as a string, so the
     * service decides what other values mean.
     */
    fun chapterList(novelId: Int, orderBy: String = "asc"): LiveData<Result<ApiResponse<List<ChapterBean>>>> = fire {
        novelService.chapterList(novelId, orderBy)
    }


    fun novelItemList(id: Int): LiveData<Result<ApiResponse<List<NovelItemBean>>>> = fire {
        novelService.novelItemList(id)
    }


    fun fetchShelfPageResult(): LiveData<Result<ApiResponse<ShelfPageResult>>> = fire {
        novelService.fetchShelfPageResult()
    }


    fun fontInfo(): LiveData<Result<ApiResponse<FontBean>>> = fire {
        novelService.fontInfo()
    }


    fun shareInfo(): LiveData<Result<ApiResponse<ShareNovelBean>>> = fire {
        novelService.shareInfo()
    }


    fun fetchRoleItems(novelId: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<RoleComment>>>> = fire {
        novelService.fetchRoleItems(novelId, page)
    }


    /**
     * This is a local LitePal lookup with no network call and no LiveData. It returns
     * synchronously on the calling thread. The id is turned into a String because LitePal's where
     * binds its arguments as strings. It returns null when no row has this bookId; with several
     * matches it returns only one.
     */
    fun findBookById(bookId: Int): Book? {
        return LitePal.where("bookId = ?", bookId.toString()).findFirst(Book::class.java)
    }


    fun postByIds(id: Int, value: Int): LiveData<Result<ApiResponse<Any>>> = fire {
        novelService.postByIds(id, value)
    }


    fun fetchSelectedShelf(id: Int, page: Int, selectNovelIds: String, pageSize: Int): LiveData<Result<ApiResponse<PageListBean<ShelfItemBean>>>> = fire {
        novelService.fetchSelectedShelf(id, page, selectNovelIds, pageSize)
    }


    fun fetchNovelInfo(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelRoleBean>>>> = fire {
        novelService.fetchNovelInfo(id)
    }


    fun novelDetailsByPair(id: Int, chapterId: Int): LiveData<Result<ApiResponse<NovelDetailsBean>>> = fire {
        novelService.novelDetailsByPair(id, chapterId)
    }


    fun fetchNovelRank(id: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<FansItemBean>>>> = fire {
        novelService.fetchNovelRank(id, page)
    }


    /**
     * This is a local, synchronous query. It returns an empty list, not null, when the novel has
     * no stored chapters. No ordering is requested, so the list comes back in whatever order the
     * database yields.
     */
    fun findChapters(novelId: Int): List<BookChapter> {
        return LitePal.where("novelId = ?", novelId.toString()).find(BookChapter::class.java)
    }


    fun fetchPagedNovel(id: Int, page: Int): LiveData<Result<ApiResponse<UrgeListBean<FansItemBean>>>> = fire {
        novelService.fetchPagedNovel(id, page)
    }


    fun urgeItems(urges: List<Urge>) =
        urges.map { item ->
            RewardItem(
                item.urgetype,
                "${item.number}\n催更票",
                item.gold2,
                (MyUtils.getUserInfo()?.userGold2 ?: "0").toDouble() >= item.gold2
            )
        }


    fun searchNovel(novelId: Int, chapterId: Int, chapterName: String, type: Int = 0): LiveData<Result<ApiResponse<Any>>> = fire {
        novelService.searchNovel(novelId, chapterId, chapterName, type)
    }


    /**
     * An entry with number 0 or less stands for "all". For it, the first and third arguments fall
     * back to the user's tickMonth, and the label reads 全部. The last argument parses as (tickMonth
     * ?: 0) >= (number if > 0, else 1). Elvis binds tighter than >= in Kotlin. So an "all" entry
     * is only selectable when the user holds at least one ticket. Example: with tickMonth 5,
     * number 0 gives (5, "全部\n月票", 5, true) and number 10 gives (10, "10\n月票", 10, false). With no
     * user info, an "all" entry gives (0, "全部\n月票", 0, false).
     */
    fun monthItems(months: List<TicketItemBean>) =
        months.map { item ->
            RewardItem(
                item.number.takeIf { it > 0 } ?: MyUtils.getUserInfo()?.ticketMonth ?: 0,
                "${if (item.number > 0) item.number.toString() else "全部"}\n月票",
                item.number.takeIf { it > 0 } ?: MyUtils.getUserInfo()?.ticketMonth ?: 0,
                MyUtils.getUserInfo()?.ticketMonth ?: 0 >= item.number.takeIf { it > 0 } ?: 1
            )
        }


    fun fetchNovelDetail(novelId: Int): LiveData<Result<ApiResponse<NovelDetailsBean>>> = fire {
        novelService.fetchNovelDetail(novelId)
    }


    /**
     * This works like chapterContent, including the chapter passed as extra, but it calls
     * chapterContentByOrder on the service.
     */
    fun chapterContentByOrder(novelId: Int, chapterId: Int, page: Int, chapter: BookChapter? = null): LiveData<Result<ApiResponse<NovelChapterContent>>> = fire(extra = chapter) {
        novelService.chapterContentByOrder(novelId, chapterId, page)
    }


    fun fetchShelf(): LiveData<Result<ApiResponse<ShelfItemBean>>> = fire {
        novelService.fetchShelf()
    }


    fun fetchReadBook(id: Int): LiveData<Result<ApiResponse<ReadBookBean>>> = fire {
        novelService.fetchReadBook(id)
    }


    /**
     * This follows the same rules as monthItems, but reads ticketRec instead of tickMonth.
     * Example: with ticketRec 3, number 0 gives (3, "全部\n推荐票", 3, true) and number 2 gives (2,
     * "2\n推荐票", 2, true). getUserInfo is read again for each argument, so one entry can mix values
     * if the user info changes mid-map.
     */
    fun recTicketItems(tickets: List<TicketItemBean>): List<RewardItem> {
        return tickets.map { item ->
            RewardItem(
                item.number.takeIf { it > 0 } ?: MyUtils.getUserInfo()?.ticketRec ?: 0,
                "${if (item.number > 0) item.number.toString() else "全部"}\n推荐票",
                item.number.takeIf { it > 0 } ?: MyUtils.getUserInfo()?.ticketRec ?: 0,
                MyUtils.getUserInfo()?.ticketRec ?: 0 >= item.number.takeIf { it > 0 } ?: 1
            )
        }
    }


    fun otherNovelList(id: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.otherNovelList(id, page)
    }


    /**
     * This applies the same affordability rule as urgeItems: userGold2 parsed as a double and
     * compared with coin. Here the first argument is the reward id. The label goes through
     * UnionDataFormatUtil.formatNumber, so it may not show coin digit for digit.
     */
    fun rewardItems(rewards: List<Reward>) =
        rewards.map { item ->
            RewardItem(
                item.id,
                "${UnionDataFormatUtil.formatNumber(item.coin)}\n书币",
                item.coin,
                (MyUtils.getUserInfo()?.userGold2 ?: "0").toDouble() >= item.coin
            )
        }


    fun updateByIds(id: Int, value: Int): LiveData<Result<ApiResponse<Any>>> = fire {
        novelService.updateByIds(id, value)
    }


    fun fetchPairedList(id: Int, page: Int): LiveData<Result<ApiResponse<List<SegmentInfo>>>> = fire {
        novelService.fetchPairedList(id, page)
    }


    fun fetchNovelComments(id: Int, page: Int, sort: Int, pageSize: Int = 20, filter: String?): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.fetchNovelComments(id, page, sort, pageSize, filter)
    }


    /**
     * Group "0" is the group queried here. The second argument true asks LitePal for eager
     * loading, so associated models are filled in. shelfItemsByGroup does not do that.
     */
    fun defaultGroupShelfItems(): List<ShelfItemBean> {
        return LitePal.where("group_id = ?", "0").find(ShelfItemBean::class.java, true)
    }


    /**
     * There is no eager flag here, so associations on the returned items are left unloaded, unlike
     * defaultGroupShelfItems. groupId is bound as given, and an unknown group yields an empty
     * list.
     */
    fun shelfItemsByGroup(groupId: String): List<ShelfItemBean> {
        return LitePal.where("group_id = ?", groupId).find(ShelfItemBean::class.java)
    }


    fun removeByIds(id: Int, value: Int): LiveData<Result<ApiResponse<Any>>> = fire {
        novelService.removeByIds(id, value)
    }


    fun fetchItemList(id: Int): LiveData<Result<ApiResponse<List<GrowItemBean>>>> = fire {
        novelService.fetchItemList(id)
    }


    fun fetchTaggedNovels(id: Int, page: Int, sort: Int, pageSize: Int = 20, filter: String?): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.fetchTaggedNovels(id, page, sort, pageSize, filter)
    }


    fun loadHomeData(): LiveData<Result<ApiResponse<NovelInteractionBean>>> = fire {
        novelService.loadHomeData()
    }


    fun fetchShelfPage(id: Int, page: Int, pageSize: Int): LiveData<Result<ApiResponse<PageListBean<ShelfItemBean>>>> = fire {
        novelService.fetchShelfPage(id, page, pageSize)
    }


    fun newBestList(id: Int, type: Int = 0): LiveData<Result<ApiResponse<PageListBean<NewBestItem>>>> = fire {
        novelService.newBestList(id, type)
    }


    fun fetchById2(id: Int): LiveData<Result<ApiResponse<List<Like>>>> = fire {
        novelService.fetchById2(id)
    }


    fun fetchShelfItems2(id: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<ShelfItemBean>>>> = fire {
        novelService.fetchShelfItems2(id, page)
    }


    fun fetchDetail(id: Int): LiveData<Result<ApiResponse<NovelRoleBean>>> = fire {
        novelService.fetchDetail(id)
    }


    fun submitById(id: Int): LiveData<Result<ApiResponse<Any>>> = fire {
        novelService.submitById(id)
    }


    fun fetchSection(id: Int, filter: String?, page: Int, pageSize: Int = 20): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.fetchSection(id, filter, page, pageSize)
    }


    fun toggleByIds(id: Int, value: Int): LiveData<Result<ApiResponse<Any>>> = fire {
        novelService.toggleByIds(id, value)
    }


    fun fetchFiltered(id: Int, chapterId: Int, page: Int, word: String): LiveData<Result<ApiResponse<Any>>> = fire {
        novelService.fetchFiltered(id, chapterId, page, word)
    }


    fun submitTimeRange(type: String, id: Int, startTime: String, endTime: String, first: Int, second: Int): LiveData<Result<ApiResponse<Any>>> = fire {
        novelService.submitTimeRange(type, id, startTime, endTime, first, second)
    }


    fun fetchByName(groupName: String): LiveData<Result<ApiResponse<GroupBean>>> = fire {
        novelService.fetchByName(groupName)
    }


    fun fetchListByType(type: String): LiveData<Result<ApiResponse<List<NovelSortBean>>>> = fire {
        novelService.fetchListByType(type)
    }


    /**
     * The parameter order here, (searchValue, page, searchType), differs from the service call,
     * which takes searchType before page. Changing either signature means keeping this mapping in
     * step. Otherwise page and searchType would swap silently wherever the types line up.
     */
    fun searchNovelsBy(searchValue: String, page: Int, searchType: String): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.searchNovelsBy(searchValue, searchType, page)
    }


    fun fetchBanner(): LiveData<Result<ApiResponse<RecommendIndexBean>>> = fire {
        novelService.fetchBanner()
    }


    fun applyByIds(id: Int, value: Int): LiveData<Result<ApiResponse<Any>>> = fire {
        novelService.applyByIds(id, value)
    }


    fun fetchGenres(id: Int): LiveData<Result<ApiResponse<NovelListenItemBean>>> = fire {
        novelService.fetchGenres(id)
    }


    fun fetchHome(): LiveData<Result<ApiResponse<RecommendIndexBean>>> = fire {
        novelService.fetchHome()
    }


    fun fetchNovelSearch(id: Int, filter: String?, year: String, month: String, page: Int, pageSize: Int = 20): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.fetchNovelSearch(id, filter, year, month, page, pageSize)
    }


    fun fetchPage2(page: Int): LiveData<Result<ApiResponse<PageListBean<GroupBean>>>> = fire {
        novelService.fetchPage2(page)
    }


    fun fetchGiftList(id: Int): LiveData<Result<ApiResponse<List<GiftItemBean>>>> = fire {
        novelService.fetchGiftList(id)
    }


    fun fetchShelf2(id: Int): LiveData<Result<ApiResponse<List<ShelfItemBean>>>> = fire {
        novelService.fetchShelf2(id)
    }


    fun fetchNovelMessages(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelMessageItemBean>>>> = fire {
        novelService.fetchNovelMessages(id)
    }


    fun fetchChapterList(id: Int): LiveData<Result<ApiResponse<List<NovelItemBean>>>> = fire {
        novelService.fetchChapterList(id)
    }


    fun fetchNovelListSized(id: Int, page: Int, pageSize: Int = 20): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.fetchNovelListSized(id, page, pageSize)
    }


    fun fetchNovelPageList(id: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.fetchNovelPageList(id, page)
    }


    fun fetchNovelTags(id: Int): LiveData<Result<ApiResponse<List<NovelItemBean>>>> = fire {
        novelService.fetchNovelTags(id)
    }


    /**
     * novelId is a String here while id is an Int. The service signature requires this mix, so
     * callers holding an Int novel id must convert it first.
     */
    fun fetchStringByIdPair(novelId: String, id: Int): LiveData<Result<ApiResponse<String>>> = fire {
        novelService.fetchStringByIdPair(novelId, id)
    }


    fun fetchNovelListBy(id: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<BookListItem>>>> = fire {
        novelService.fetchNovelListBy(id, page)
    }


    fun fetchPair(id: Int, page: Int): LiveData<Result<ApiResponse<SpecialListBean<NovelItemBean>>>> = fire {
        novelService.fetchPair(id, page)
    }


    fun fetchStringByInt(id: Int, novelChapters: String): LiveData<Result<ApiResponse<String>>> = fire {
        novelService.fetchStringByInt(id, novelChapters)
    }


    fun fetchNovelMessageList(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelMessageItemBean>>>> = fire {
        novelService.fetchNovelMessageList(id)
    }


    /**
     * The pair (type, chapterId) is passed as fire's extra alongside the request. It is separate
     * from the request arguments, which also carry both values plus the two optional ones. optA
     * and optB default to null and are forwarded unchanged.
     */
    fun fetchByIdWithOptionals(id: Int, chapterId: Int, type: Int, optA: Int? = null, optB: Int? = null): LiveData<Result<ApiResponse<Any>>> = fire(extra = Pair(type, chapterId)) {
        novelService.fetchByIdWithOptionals(id, chapterId, type, optA, optB)
    }


    fun confirmByIds(id: Int, value: Int): LiveData<Result<ApiResponse<Any>>> = fire {
        novelService.confirmByIds(id, value)
    }


    fun fetchNovelMessagesPage(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelMessageItemBean>>>> = fire {
        novelService.fetchNovelMessagesPage(id)
    }


    fun fetchStringByIds(id: Int, value: Int): LiveData<Result<ApiResponse<String>>> = fire {
        novelService.fetchStringByIds(id, value)
    }


    fun fetchNovelMessageEntries(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelMessageItemBean>>>> = fire {
        novelService.fetchNovelMessageEntries(id)
    }


    fun updateGroupName(groupId: Int, groupName: String): LiveData<Result<ApiResponse<String>>> = fire {
        novelService.updateGroupName(groupId, groupName)
    }


    fun fetchByStringAndId(novelId: String, id: Int): LiveData<Result<ApiResponse<Any>>> = fire {
        novelService.fetchByStringAndId(novelId, id)
    }


    fun fetchNovelMessageSet(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelMessageItemBean>>>> = fire {
        novelService.fetchNovelMessageSet(id)
    }


    fun loadRawContent(collId: String, id: Int): LiveData<Result<ApiResponse<String>>> = fire {
        novelService.loadRawContent(collId, id)
    }


    fun loadReaderItems(id: Int, page: Int): LiveData<Result<ApiResponse<List<SegmentInfo>>>> = fire {
        novelService.loadReaderItems(id, page)
    }


    fun fetchNovelMessagesFor(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelMessageItemBean>>>> = fire {
        novelService.fetchNovelMessagesFor(id)
    }


    fun reportByIds(id: Int, value: Int): LiveData<Result<ApiResponse<Any>>> = fire {
        novelService.reportByIds(id, value)
    }


    fun loadNovelDetail(id: Int): LiveData<Result<ApiResponse<ChipInDetail>>> = fire {
        novelService.loadNovelDetail(id)
    }


    fun fetchPage(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelMessageItemBean>>>> = fire {
        novelService.fetchPage(id)
    }


    fun fetchPageWithKeys(id: Int, page: Int, sort: Int, pageSize: Int = 20, filter: String?): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.fetchPageWithKeys(id, page, sort, pageSize, filter)
    }


    fun fetchSortedNovels(id: Int, page: Int, sort: Int, pageSize: Int = 20, filter: String?): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.fetchSortedNovels(id, page, sort, pageSize, filter)
    }


    fun fetchRecommendList(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelMessageItemBean>>>> = fire {
        novelService.fetchRecommendList(id)
    }


    fun fetchRankList(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelMessageItemBean>>>> = fire {
        novelService.fetchRankList(id)
    }


    fun fetchShelfByPage(id: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<ShelfItemBean>>>> = fire {
        novelService.fetchShelfByPage(id, page)
    }


    fun fetchRankedNovels(id: Int, page: Int, sort: Int, pageSize: Int = 20, filter: String?): LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = fire {
        novelService.fetchRankedNovels(id, page, sort, pageSize, filter)
    }


    fun fetchPageByIndex(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelMessageItemBean>>>> = fire {
        novelService.fetchPageByIndex(id)
    }


    fun loadPagedNovels(page: Int): LiveData<Result<ApiResponse<PageListBean<MarkItemBean>>>> = fire {
        novelService.loadPagedNovels(page)
    }


    fun fetchNovelChapters(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelMessageItemBean>>>> = fire {
        novelService.fetchNovelChapters(id)
    }


    fun fetchNovelDetailRequest(page: Int): LiveData<Result<ApiResponse<PageListBean<CollectMark>>>> = fire {
        novelService.fetchNovelDetailRequest(page)
    }


    fun submitByNovelId(novelId: String): LiveData<Result<ApiResponse<Any>>> = fire {
        novelService.submitByNovelId(novelId)
    }


    fun fetchMessagePage(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelMessageItemBean>>>> = fire {
        novelService.fetchMessagePage(id)
    }


    fun fetchNovelInfoRequest(page: Int): LiveData<Result<ApiResponse<PageListBean<CollectMark>>>> = fire {
        novelService.fetchNovelInfoRequest(page)
    }


    /**
     * Only id goes to the service, and it may be null. tag is never sent. It travels as fire's
     * extra, so the caller can tell which request a result belongs to.
     */
    fun submitOptional(id: Int? = null, tag: Int): LiveData<Result<ApiResponse<Any>>> = fire(extra = tag) {
        novelService.submitOptional(id)
    }


    fun fetchNovelMessageRows(id: Int): LiveData<Result<ApiResponse<PageListBean<NovelMessageItemBean>>>> = fire {
        novelService.fetchNovelMessageRows(id)
    }


    /**
     * Both the field name and its value are sent as free strings. This layer does not check which
     * fields are allowed.
     */
    fun updateStringPair(setField: String, setValue: String): LiveData<Result<ApiResponse<String>>> = fire {
        novelService.updateStringPair(setField, setValue)
    }

}
