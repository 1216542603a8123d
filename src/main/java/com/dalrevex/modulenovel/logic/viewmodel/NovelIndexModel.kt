package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.repository.NovelSortRepository

/**
 * Each lookup pairs a private query LiveData with a public result built by switchMap. Setting a
 * query makes the matching repository call, and only the result of the latest query reaches
 * observers. The setters assign value directly, so they must run on the main thread.
 */
class NovelIndexModel : ViewModel() {
    private val sourceType = MutableLiveData<Int>()
    /**
     * Type 2 reads from getGirlIndex. Every other value, including 0 and negatives, falls back to
     * getBoyIndex.
     */
    val sourceResult = Transformations.switchMap(sourceType) {
        sourceType.value?.let { type ->
            when (type) {
                2 -> NovelRepository.getGirlIndex()
                else -> NovelRepository.getBoyIndex()
            }
        }
    }

    /**
     * Entries are positional and cast on read. The order is type, keyword, page, pageSize, so
     * keyword comes second here, unlike the five-entry queries below. Only setPageQuery writes
     * this list, and reordering it would throw ClassCastException inside switchMap.
     */
    private val pageQuery = MutableLiveData<List<Any?>>()
    val pageResult = Transformations.switchMap(pageQuery) {
        pageQuery.value?.let { query ->
            NovelRepository.getHotSaleList(
                query[0] as Int,
                query[1] as String?,
                query[2] as Int,
                query[3] as Int,
            )
        }
    }

    private val pairQuery = MutableLiveData<List<Int>>()
    val pairResult = Transformations.switchMap(pairQuery) {
        pairQuery.value?.let { query ->
            NovelRepository.getSignUpList(
                query[0],
                query[1],
            )
        }
    }

    /**
     * Six positional entries: type, keyword, year, month, page, pageSize. Year and month are cast
     * to String, not Int, so setDetailQuery must keep passing them as strings.
     */
    private val detailQuery = MutableLiveData<List<Any?>>()
    val detailResult = Transformations.switchMap(detailQuery) {
        detailQuery.value?.let { query ->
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
     * and the casts here must stay in step with setListQuery.
     */
    private val listQuery = MutableLiveData<List<Any?>>()
    val listResult = Transformations.switchMap(listQuery) {
        listQuery.value?.let { query ->
            NovelRepository.getRewardRankList(
                query[0] as Int,
                query[1] as Int,
                query[2] as Int,
                query[3] as Int,
                query[4] as String?,
            )
        }
    }

    private val rankQuery = MutableLiveData<List<Any?>>()
    val rankResult = Transformations.switchMap(rankQuery) {
        rankQuery.value?.let { query ->
            NovelRepository.getUrgeRankList(query[0] as Int, query[1] as Int, query[2] as Int, query[3] as Int, query[4] as String?)
        }
    }

    private val searchQuery = MutableLiveData<List<Any?>>()
    val searchResult = Transformations.switchMap(searchQuery) {
        searchQuery.value?.let { query ->
            NovelRepository.getCollectRankList(query[0] as Int, query[1] as Int, query[2] as Int, query[3] as Int, query[4] as String?)
        }
    }

    private val bookQuery = MutableLiveData<List<Any?>>()
    val bookResult = Transformations.switchMap(bookQuery) {
        bookQuery.value?.let { query ->
            NovelRepository.getCommentRankList(query[0] as Int, query[1] as Int, query[2] as Int, query[3] as Int, query[4] as String?)
        }
    }

    private val recommendQuery = MutableLiveData<List<Any?>>()
    val recommendResult = Transformations.switchMap(recommendQuery) {
        recommendQuery.value?.let { query ->
            NovelRepository.getRecommendRankList(query[0] as Int, query[1] as Int, query[2] as Int, query[3] as Int, query[4] as String?)
        }
    }

    private val filterQuery = MutableLiveData<List<Any?>>()
    val filterResult = Transformations.switchMap(filterQuery) {
        filterQuery.value?.let { query ->
            NovelRepository.getFansRankList(query[0] as Int, query[1] as Int, query[2] as Int, query[3] as Int, query[4] as String?)
        }
    }

    private val statQuery = MutableLiveData<List<Int>>()
    val statResult = Transformations.switchMap(statQuery) {
        statQuery.value?.let { query ->
            NovelRepository.getNewNovelList(
                query[0],
                query[1],
                query[2]
            )
        }
    }

    private val tripleQuery = MutableLiveData<List<Int>>()
    val tripleResult = Transformations.switchMap(tripleQuery) {
        tripleQuery.value?.let { query ->
            NovelRepository.getWeekFansExpRankList(
                query[0],
                query[1],
                query[2]
            )
        }
    }

    /**
     * Unlike the other queries, this one goes to NovelSortRepository rather than NovelRepository.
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

    private val sortQuery = MutableLiveData<List<Int>>()
    val sortResult = Transformations.switchMap(sortQuery) {
        sortQuery.value?.let { query ->
            NovelRepository.getAuthorNovelList(
                query[0],
                query[1]
            )
        }
    }

    private val countQuery = MutableLiveData<List<Int>>()
    val countResult = Transformations.switchMap(countQuery) {
        countQuery.value?.let { query ->
            NovelRepository.getNewVipChapterList(
                query[0],
                query[1]
            )
        }
    }

    /**
     * Four entries with no sortId: type, page, pageSize, keyword. The fourth is the nullable
     * String, not an Int.
     */
    private val rankedQuery = MutableLiveData<List<Any?>>()
    val rankedResult = Transformations.switchMap(rankedQuery) {
        rankedQuery.value?.let { query ->
            NovelRepository.getWordNumRankList(
                query[0] as Int,
                query[1] as Int,
                query[2] as Int,
                query[3] as String?,
            )
        }
    }

    private val sizeQuery = MutableLiveData<List<Int>>()
    val sizeResult = Transformations.switchMap(sizeQuery) {
        sizeQuery.value?.let { query ->
            NovelRepository.getNewNovelUpdateList(
                query[0],
                query[1]
            )
        }
    }

    /**
     * Shares getNovelsByKeyword with tagQuery. The two differ only in the fixed third argument,
     * "novel" here and "novel_tag" there. Both lists are non-nullable, so the search value must be
     * a non-null String.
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

    private val idQuery = MutableLiveData<Int>()
    val idResult = Transformations.switchMap(idQuery) {
        idQuery.value?.let { query ->
            NovelRepository.queryTypes(query)
        }
    }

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

    private val noticeQuery = MutableLiveData<Int>()
    val noticeResult = Transformations.switchMap(noticeQuery) {
        noticeQuery.value?.let { query ->
            NovelRepository.getFinishNovelRecommend(query)
        }
    }

    private val categoryQuery = MutableLiveData<Int>()
    val categoryResult = Transformations.switchMap(categoryQuery) {
        categoryQuery.value?.let { query ->
            NovelRepository.getMoreRecommend(query)
        }
    }

    private val genreQuery = MutableLiveData<List<Any?>>()
    val genreResult = Transformations.switchMap(genreQuery) {
        genreQuery.value?.let { query ->
            NovelRepository.getWordsRankList(
                query[0] as Int,
                query[1] as Int,
                query[2] as Int,
                query[3] as Int,
                query[4] as String?
            )
        }
    }

    private val authorQuery = MutableLiveData<Int>()
    val authorResult = Transformations.switchMap(authorQuery) {
        authorQuery.value?.let { query ->
            NovelRepository.getHomeLikeChange(query)
        }
    }

    /**
     * The third entry is the sort field as a non-null String, and it is cast from a List<Any> that
     * cannot hold null.
     */
    private val searchTextQuery = MutableLiveData<List<Any>>()
    val searchTextResult = Transformations.switchMap(searchTextQuery) {
        searchTextQuery.value?.let { query ->
            NovelRepository.getFinishNovelList(
                query[0] as Int,
                query[1] as Int,
                query[2] as String,
                query[3] as Int,
            )
        }
    }

    /**
     * Setting the same type again still triggers a new repository call, because LiveData emits on
     * every assignment.
     */
    fun setSourceType(type: Int) {
        sourceType.value = type
    }

    fun setSortQuery(sortType: Int, page: Int) {
        sortQuery.value = listOf(sortType, page)
    }

    fun setCategoryQuery(categoryId: Int) {
        categoryQuery.value = categoryId
    }

    // 在这构造查询参数并赋值
    fun setSearchQuery(
        type: Int,
        page: Int,
        sortId: Int,
        pageSize: Int = 20,
        keyword: String? = null,
    ) {
        // Example: setSearchQuery(1, 2, 3) stores [1, 2, 3, 20, null], with the default page size
        // of 20 and no keyword.
        searchQuery.value = listOf(type, page, sortId, pageSize, keyword)
    }

    fun setStatQuery(
        type: Int,
        page: Int,
        pageSize: Int = 20,
    ) {
        // Example: setStatQuery(4, 1) stores [4, 1, 20].
        statQuery.value = listOf(type, page, pageSize)
    }

    fun setBookQuery(
        type: Int,
        page: Int,
        sortId: Int,
        pageSize: Int = 20,
        keyword: String? = null,
    ) {
        bookQuery.value = listOf(type, page, sortId, pageSize, keyword)
    }

    fun setSizeQuery(type: Int, page: Int) {
        sizeQuery.value = listOf(type, page)
    }

    fun setCountQuery(type: Int, page: Int) {
        countQuery.value = listOf(type, page)
    }

    fun setFilterQuery(
        type: Int,
        page: Int,
        sortId: Int,
        pageSize: Int = 20,
        keyword: String? = null
    ) {
        filterQuery.value = listOf(type, page, sortId, pageSize, keyword)
    }

    fun setRankQuery(
        type: Int,
        page: Int,
        sortId: Int,
        pageSize: Int = 20,
        keyword: String? = null
    ) {
        rankQuery.value = listOf(type, page, sortId, pageSize, keyword)
    }

    fun setSearchTextQuery(
        type: Int,
        page: Int,
        sort_field: String,
        size: Int,
    ) {
        // The size parameter has no default here, unlike the other paged setters.
        searchTextQuery.value = listOf(type, page, sort_field, size)
    }

    fun setListQuery(
        type: Int,
        page: Int,
        sortId: Int,
        pageSize: Int = 20,
        keyword: String? = null,
    ) {
        listQuery.value = listOf(type, page, sortId, pageSize, keyword)
    }

    fun setNoticeQuery(type: Int) {
        noticeQuery.value = type
    }

    fun setTagQuery(searchValue: String, type: Int) {
        tagQuery.value = listOf(searchValue, type)
    }

    fun setNovelQuery(searchValue: String, type: Int) {
        novelQuery.value = listOf(searchValue, type)
    }

    fun setTripleQuery(type: Int, page: Int, pageSize: Int = 20) {
        tripleQuery.value = listOf(type, page, pageSize)
    }

    fun setSortOrderQuery(type: Int, page: Int) {
        // Same two-Int shape as setSortQuery, but the result comes from
        // NovelSortRepository.getNovelsPage.
        sortOrderQuery.value = listOf(
            type, page,
        )
    }

    fun setRecommendQuery(
        type: Int,
        page: Int,
        sortId: Int,
        pageSize: Int = 20,
        keyword: String?
    ) {
        // keyword has no default here, so callers must pass null explicitly to omit it.
        recommendQuery.value = listOf(type, page, sortId, pageSize, keyword)
    }

    fun setPairQuery(year: Int, month: Int) {
        pairQuery.value = listOf(year, month)
    }

    fun setRankedQuery(type: Int, page: Int, pageSize: Int = 20, keyword: String? = null) {
        // Example: setRankedQuery(2, 1) stores [2, 1, 20, null].
        rankedQuery.value = listOf(type, page, pageSize, keyword)
    }

    fun setGenreQuery(type: Int, page: Int, sortId: Int, pageSize: Int = 20, keyword: String? = null) {
        genreQuery.value = listOf(type, page, sortId, pageSize, keyword)
    }

    fun setIdQuery(id: Int) {
        idQuery.value = id
    }

    fun setAuthorQuery(authorId: Int) {
        authorQuery.value = authorId
    }

    fun setPageQuery(type: Int, keyword: String?, page: Int, pageSize: Int = 20) {
        // The argument order puts keyword before page, and the stored list keeps that order to
        // match the casts in pageResult.
        pageQuery.value = listOf(type, keyword, page, pageSize)
    }

    fun setDetailQuery(type: Int, keyword: String?, year: String, month: String, page: Int, pageSize: Int = 20) {
        // Example: setDetailQuery(1, null, "2023", "5", 1) stores [1, null, "2023", "5", 1, 20].
        detailQuery.value = listOf(type, keyword, year, month, page, pageSize)
    }
}
