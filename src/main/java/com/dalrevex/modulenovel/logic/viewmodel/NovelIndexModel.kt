/*
 * Holds one request trigger and one observable result for each novel list these screens show:
 * rankings, recommendations, keyword and tag searches, type lookups and author lists. Each setter
 * packs its arguments into a private MutableLiveData. A Transformations.switchMap on that trigger
 * reads the value back, unpacks it and calls NovelRepository, or NovelSortRepository for the sort
 * page, and the UI observes the LiveData that call returns. The pipelines share no state, so
 * setters may be called in any order, and each new request replaces the previous source behind
 * that result.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.repository.NovelSortRepository

/**
 * As a ViewModel, the triggers and the last emitted results outlive configuration changes. A
 * recreated screen that observes a result again receives the latest value without calling its
 * setter again.
 */
class NovelIndexModel : ViewModel() {
    /**
     * Only setSourceType writes this trigger, always with a non-null Int.
     */
    private val sourceType = MutableLiveData<Int>()
    /**
     * Type 2 reads from getGirlIndex. Every other value, including 0 and negatives, falls back to
     * getBoyIndex.
     */
    val sourceResult = Transformations.switchMap(sourceType) {
        // The lambda reads sourceType.value rather than its own parameter. Both hold the same
        // number when switchMap fires, so the null branch of ?.let is not reached through
        // setSourceType.
        sourceType.value?.let { type ->
            when (type) {
                2 -> NovelRepository.getGirlIndex()
                else -> NovelRepository.getBoyIndex()
            }
        }
    }

    /**
     * Entries are positional and cast on read. The order is type, keyword, page, pageSize, so
     * keyword comes second here, unlike the five-entry queries below. Only setHotSaleQuery writes
     * this list, and reordering it would throw ClassCastException inside switchMap.
     */
    private val hotSaleQuery = MutableLiveData<List<Any?>>()
    /**
     * switchMap stays inactive until something observes hotSaleResult, so setting the query alone
     * does not call the repository. Once observed, it runs with the latest stored list.
     */
    val hotSaleResult = Transformations.switchMap(hotSaleQuery) {
        hotSaleQuery.value?.let { query ->
            NovelRepository.getHotSaleList(
                query[0] as Int,
                query[1] as String?,
                query[2] as Int,
                query[3] as Int,
            )
        }
    }

    /**
     * Two Ints, type then page, in that order. Because the list is typed List<Int>, no casts are
     * needed and a wrong type fails at compile time instead of inside switchMap.
     */
    private val signUpQuery = MutableLiveData<List<Int>>()
    val signUpResult = Transformations.switchMap(signUpQuery) {
        signUpQuery.value?.let { query ->
            NovelRepository.getSignUpList(
                query[0],
                query[1],
            )
        }
    }

    /**
     * Six positional entries: type, keyword, year, month, page, pageSize. Year and month are cast
     * to String, not Int, so setMonthTicketQuery must keep passing them as strings.
     */
    private val monthTicketQuery = MutableLiveData<List<Any?>>()
    val monthTicketResult = Transformations.switchMap(monthTicketQuery) {
        monthTicketQuery.value?.let { query ->
            NovelRepository.getMonthTicketRankList(
                query[0] as Int,
                query[1] as String?,
                query[2] as String,
                query[3] as String,
                query[4] as Int,
                query[5] as Int
            )
        }
    }

    /**
     * Shared five-entry layout: type, page, sortId, pageSize, keyword. Only keyword may be null,
     * and the casts here must stay in step with setRewardQuery.
     */
    private val rewardQuery = MutableLiveData<List<Any?>>()
    val rewardResult = Transformations.switchMap(rewardQuery) {
        rewardQuery.value?.let { query ->
            NovelRepository.getRewardRankList(
                query[0] as Int,
                query[1] as Int,
                query[2] as Int,
                query[3] as Int,
                query[4] as String?,
            )
        }
    }

    /**
     * Urge, collect, commentRank, recommend, fans and update all reuse the rewardQuery layout:
     * type, page, sortId, pageSize, keyword. Each has its own setter, so changing one layout means
     * changing only that setter and its cast block.
     */
    private val urgeQuery = MutableLiveData<List<Any?>>()
    val urgeResult = Transformations.switchMap(urgeQuery) {
        urgeQuery.value?.let { query ->
            NovelRepository.getUrgeRankList(query[0] as Int, query[1] as Int, query[2] as Int, query[3] as Int, query[4] as String?)
        }
    }

    /**
     * Written only by setCollectQuery. Index 4 is the only entry that may be null.
     */
    private val collectQuery = MutableLiveData<List<Any?>>()
    val collectResult = Transformations.switchMap(collectQuery) {
        collectQuery.value?.let { query ->
            NovelRepository.getCollectRankList(query[0] as Int, query[1] as Int, query[2] as Int, query[3] as Int, query[4] as String?)
        }
    }

    /**
     * Written only by setCommentRankQuery, with the same five-entry casts as urgeQuery.
     */
    private val commentRankQuery = MutableLiveData<List<Any?>>()
    val commentRankResult = Transformations.switchMap(commentRankQuery) {
        commentRankQuery.value?.let { query ->
            NovelRepository.getCommentRankList(query[0] as Int, query[1] as Int, query[2] as Int, query[3] as Int, query[4] as String?)
        }
    }

    /**
     * Written only by setRecommendQuery, whose keyword parameter has no default.
     */
    private val recommendQuery = MutableLiveData<List<Any?>>()
    val recommendResult = Transformations.switchMap(recommendQuery) {
        recommendQuery.value?.let { query ->
            NovelRepository.getRecommendRankList(query[0] as Int, query[1] as Int, query[2] as Int, query[3] as Int, query[4] as String?)
        }
    }

    /**
     * Written only by setFansQuery. A non-Int at indices 0 to 3 would throw when switchMap runs.
     */
    private val fansQuery = MutableLiveData<List<Any?>>()
    val fansResult = Transformations.switchMap(fansQuery) {
        fansQuery.value?.let { query ->
            NovelRepository.getFansRankList(query[0] as Int, query[1] as Int, query[2] as Int, query[3] as Int, query[4] as String?)
        }
    }

    /**
     * Three Ints: type, page, pageSize. setNewNovelQuery fills pageSize with 20 when it is
     * omitted.
     */
    private val newNovelQuery = MutableLiveData<List<Int>>()
    val newNovelResult = Transformations.switchMap(newNovelQuery) {
        newNovelQuery.value?.let { query ->
            NovelRepository.getNewNovelList(
                query[0],
                query[1],
                query[2]
            )
        }
    }

    /**
     * Same three-Int layout and default page size as newNovelQuery, but it feeds
     * getWeekFansExpRankList.
     */
    private val weekFansExpQuery = MutableLiveData<List<Int>>()
    val weekFansExpResult = Transformations.switchMap(weekFansExpQuery) {
        weekFansExpQuery.value?.let { query ->
            NovelRepository.getWeekFansExpRankList(
                query[0],
                query[1],
                query[2]
            )
        }
    }

    /**
     * Two Ints, type then page. This is the only trigger here whose request goes to
     * NovelSortRepository.
     */
    private val sortOrderQuery = MutableLiveData<List<Int>>()
    val sortOrderResult = Transformations.switchMap(sortOrderQuery) {
        sortOrderQuery.value?.let { query ->
            NovelSortRepository.getNovelsPage(
                query[0],
                query[1],
            )
        }
    }

    /**
     * The first entry is a user id, not a list type. It is passed to getAuthorNovelList ahead of
     * the page.
     */
    private val authorNovelsQuery = MutableLiveData<List<Int>>()
    val authorNovelsResult = Transformations.switchMap(authorNovelsQuery) {
        authorNovelsQuery.value?.let { query ->
            NovelRepository.getAuthorNovelList(
                query[0],
                query[1]
            )
        }
    }

    /**
     * Two Ints, type then page, passed to getNewVipChapterList in that order.
     */
    private val newVipChapterQuery = MutableLiveData<List<Int>>()
    val newVipChapterResult = Transformations.switchMap(newVipChapterQuery) {
        newVipChapterQuery.value?.let { query ->
            NovelRepository.getNewVipChapterList(
                query[0],
                query[1]
            )
        }
    }

    /**
     * Four entries: type, page, pageSize, keyword. There is no sortId, so keyword sits at index 3,
     * not 4 as in the five-entry layout. Copying that layout here would misplace every cast after
     * page.
     */
    private val wordNumQuery = MutableLiveData<List<Any?>>()
    val wordNumResult = Transformations.switchMap(wordNumQuery) {
        wordNumQuery.value?.let { query ->
            NovelRepository.getWordNumRankList(
                query[0] as Int,
                query[1] as Int,
                query[2] as Int,
                query[3] as String?,
            )
        }
    }

    /**
     * Two Ints, type then page, written only by setNewNovelUpdateQuery.
     */
    private val newNovelUpdateQuery = MutableLiveData<List<Int>>()
    val newNovelUpdateResult = Transformations.switchMap(newNovelUpdateQuery) {
        newNovelUpdateQuery.value?.let { query ->
            NovelRepository.getNewNovelUpdateList(
                query[0],
                query[1]
            )
        }
    }

    /**
     * Typed List<Any>, so neither entry is nullable: the search string, then the page. The third
     * repository argument is fixed as "novel".
     */
    private val novelQuery = MutableLiveData<List<Any>>()
    val novelResult = Transformations.switchMap(novelQuery) {
        novelQuery.value?.let { query ->
            NovelRepository.getNovelsByKeyword(
                query[0] as String,
                query[1] as Int,
                "novel"
            )
        }
    }

    /**
     * A single Int id is passed straight to queryTypes, so no list is needed.
     */
    private val typesQuery = MutableLiveData<Int>()
    val typesResult = Transformations.switchMap(typesQuery) {
        typesQuery.value?.let { query ->
            NovelRepository.queryTypes(query)
        }
    }

    /**
     * Same layout and repository call as novelQuery. The only difference is the fixed third
     * argument "novel_tag", so the two searches keep separate results.
     */
    private val tagQuery = MutableLiveData<List<Any>>()
    val tagResult = Transformations.switchMap(tagQuery) {
        tagQuery.value?.let { query ->
            NovelRepository.getNovelsByKeyword(
                query[0] as String,
                query[1] as Int,
                "novel_tag"
            )
        }
    }

    /**
     * A single Int type is passed straight to getFinishNovelRecommend.
     */
    private val finishRecommendQuery = MutableLiveData<Int>()
    val finishRecommendResult = Transformations.switchMap(finishRecommendQuery) {
        finishRecommendQuery.value?.let { query ->
            NovelRepository.getFinishNovelRecommend(query)
        }
    }

    /**
     * A single category id is passed straight to getMoreRecommend.
     */
    private val moreRecommendQuery = MutableLiveData<Int>()
    val moreRecommendResult = Transformations.switchMap(moreRecommendQuery) {
        moreRecommendQuery.value?.let { query ->
            NovelRepository.getMoreRecommend(query)
        }
    }

    /**
     * Uses the five-entry rewardQuery layout but calls getWordsRankList. wordNumQuery, with four
     * entries, calls getWordNumRankList instead.
     */
    private val updateQuery = MutableLiveData<List<Any?>>()
    val updateResult = Transformations.switchMap(updateQuery) {
        updateQuery.value?.let { query ->
            NovelRepository.getWordsRankList(
                query[0] as Int,
                query[1] as Int,
                query[2] as Int,
                query[3] as Int,
                query[4] as String?
            )
        }
    }

    /**
     * Holds an author id, which is handed directly to getHomeLikeChange.
     */
    private val likeChangeQuery = MutableLiveData<Int>()
    val likeChangeResult = Transformations.switchMap(likeChangeQuery) {
        likeChangeQuery.value?.let { query ->
            NovelRepository.getHomeLikeChange(query)
        }
    }

    /**
     * Four non-null entries: type, page, sort field string, size. Index 2 is a String, not an Int,
     * so it cannot share the casts of the other ranking lists.
     */
    private val finishNovelQuery = MutableLiveData<List<Any>>()
    val finishNovelResult = Transformations.switchMap(finishNovelQuery) {
        finishNovelQuery.value?.let { query ->
            NovelRepository.getFinishNovelList(
                query[0] as Int,
                query[1] as Int,
                query[2] as String,
                query[3] as Int,
            )
        }
    }

    /**
     * MutableLiveData.value may only be set on the main thread. Setting the same type twice still
     * re-runs switchMap and issues the repository request again.
     */
    fun setSourceType(type: Int) {
        sourceType.value = type
    }

    /**
     * userId comes first to match index 0 in authorNovelsResult.
     */
    fun setAuthorNovelsQuery(userId: Int, page: Int) {
        authorNovelsQuery.value = listOf(userId, page)
    }

    /**
     * Each call stores a new id, so switchMap swaps moreRecommendResult onto a fresh repository
     * source.
     */
    fun setMoreRecommendQuery(categoryId: Int) {
        moreRecommendQuery.value = categoryId
    }

    // 在这构造查询参数并赋值
    fun setCollectQuery(
        type: Int,
        page: Int,
        sortId: Int,
        pageSize: Int = 20,
        keyword: String? = null,
    ) {
        // Example: setCollectQuery(1, 2, 3) stores [1, 2, 3, 20, null], with the default page size
        // of 20 and no keyword.
        collectQuery.value = listOf(type, page, sortId, pageSize, keyword)
    }

    /**
     * Unlike the five-entry setters, this one has no sortId or keyword.
     */
    fun setNewNovelQuery(
        type: Int,
        page: Int,
        pageSize: Int = 20,
    ) {
        // Example: setNewNovelQuery(4, 1) stores [4, 1, 20].
        newNovelQuery.value = listOf(type, page, pageSize)
    }

    /**
     * Writes the five-entry layout read by commentRankResult, in the same order as its casts.
     */
    fun setCommentRankQuery(
        type: Int,
        page: Int,
        sortId: Int,
        pageSize: Int = 20,
        keyword: String? = null,
    ) {
        commentRankQuery.value = listOf(type, page, sortId, pageSize, keyword)
    }

    /**
     * Two positional Ints, read back as query[0] and query[1].
     */
    fun setNewNovelUpdateQuery(type: Int, page: Int) {
        newNovelUpdateQuery.value = listOf(type, page)
    }

    fun setNewVipChapterQuery(type: Int, page: Int) {
        newVipChapterQuery.value = listOf(type, page)
    }

    /**
     * Writes the five-entry layout read by fansResult.
     */
    fun setFansQuery(
        type: Int,
        page: Int,
        sortId: Int,
        pageSize: Int = 20,
        keyword: String? = null
    ) {
        fansQuery.value = listOf(type, page, sortId, pageSize, keyword)
    }

    /**
     * Writes the five-entry layout read by urgeResult.
     */
    fun setUrgeQuery(
        type: Int,
        page: Int,
        sortId: Int,
        pageSize: Int = 20,
        keyword: String? = null
    ) {
        urgeQuery.value = listOf(type, page, sortId, pageSize, keyword)
    }

    /**
     * size has no default, so every caller must pass it, unlike the pageSize of the other setters.
     */
    fun setFinishNovelQuery(
        type: Int,
        page: Int,
        sort_field: String,
        size: Int,
    ) {
        finishNovelQuery.value = listOf(type, page, sort_field, size)
    }

    /**
     * Keeps the list order that rewardResult casts back, so reordering these parameters is safe
     * only if the stored list order stays the same.
     */
    fun setRewardQuery(
        type: Int,
        page: Int,
        sortId: Int,
        pageSize: Int = 20,
        keyword: String? = null,
    ) {
        rewardQuery.value = listOf(type, page, sortId, pageSize, keyword)
    }

    /**
     * Stores the type directly, with no list.
     */
    fun setFinishRecommendQuery(type: Int) {
        finishRecommendQuery.value = type
    }

    /**
     * Stores the search text first and the page second, matching the casts in tagResult.
     */
    fun setTagQuery(searchValue: String, page: Int) {
        tagQuery.value = listOf(searchValue, page)
    }

    /**
     * Stores the same layout as setTagQuery, but the result goes through the "novel" search.
     */
    fun setNovelQuery(searchValue: String, page: Int) {
        novelQuery.value = listOf(searchValue, page)
    }

    /**
     * Example: setWeekFansExpQuery(3, 2) stores [3, 2, 20].
     */
    fun setWeekFansExpQuery(type: Int, page: Int, pageSize: Int = 20) {
        weekFansExpQuery.value = listOf(type, page, pageSize)
    }

    fun setSortOrderQuery(type: Int, page: Int) {
        // Same two-Int shape as setAuthorNovelsQuery, but the result comes from
        // NovelSortRepository.getNovelsPage.
        sortOrderQuery.value = listOf(
            type, page,
        )
    }

    /**
     * keyword has no default even though pageSize does. A caller that relies on the default page
     * size must therefore pass keyword as a named argument.
     */
    fun setRecommendQuery(
        type: Int,
        page: Int,
        sortId: Int,
        pageSize: Int = 20,
        keyword: String?
    ) {
        recommendQuery.value = listOf(type, page, sortId, pageSize, keyword)
    }

    /**
     * Two Ints, type then page, as signUpResult reads them.
     */
    fun setSignUpQuery(type: Int, page: Int) {
        signUpQuery.value = listOf(type, page)
    }

    fun setWordNumQuery(type: Int, page: Int, pageSize: Int = 20, keyword: String? = null) {
        // Example: setWordNumQuery(2, 1) stores [2, 1, 20, null].
        wordNumQuery.value = listOf(type, page, pageSize, keyword)
    }

    /**
     * Example: setUpdateQuery(1, 1, 5) stores [1, 1, 5, 20, null] for getWordsRankList.
     */
    fun setUpdateQuery(type: Int, page: Int, sortId: Int, pageSize: Int = 20, keyword: String? = null) {
        updateQuery.value = listOf(type, page, sortId, pageSize, keyword)
    }

    /**
     * Stores the id directly; each call triggers a new queryTypes request once the result is
     * observed.
     */
    fun setTypesQuery(id: Int) {
        typesQuery.value = id
    }

    /**
     * Stores the author id directly for getHomeLikeChange.
     */
    fun setLikeChangeQuery(authorId: Int) {
        likeChangeQuery.value = authorId
    }

    fun setHotSaleQuery(type: Int, keyword: String?, page: Int, pageSize: Int = 20) {
        // The argument order puts keyword before page, and the stored list keeps that order to
        // match the casts in hotSaleResult.
        hotSaleQuery.value = listOf(type, keyword, page, pageSize)
    }

    fun setMonthTicketQuery(type: Int, keyword: String?, year: String, month: String, page: Int, pageSize: Int = 20) {
        // Example: setMonthTicketQuery(1, null, "2023", "5", 1) stores [1, null, "2023", "5", 1, 20].
        monthTicketQuery.value = listOf(type, keyword, year, month, page, pageSize)
    }
}
