/*
 * Backs the forum index screen with category items, a typed list, filtered post lists, tag search,
 * a list keyed by hotId and a refreshable post list. Each public LiveData is a switchMap over a
 * private trigger. A setter stores the request, and the switchMap forwards it to ForumRepository
 * or CommonUtilsRepository and exposes the new call's LiveData. Multi-field requests travel as
 * List<Any?> and are cast back by index, so setter order and cast order must agree.
 */
package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.modulecommon.logic.CommonUtilsRepository
import com.dalrevex.moduleforum.logic.ForumRepository

class ForumIndexViewModel : ViewModel() {

    private val categoryId = MutableLiveData<Int?>()
    /**
     * The trigger is nullable, but setCategoryId only ever stores an Int.
     */
    val categories = categoryId.switchMap { category -> category?.let { CommonUtilsRepository.fetchItemsByType(it) } }

    /**
     * Positions are 0 type (String), 1 page and 2 visibility (Ints).
     */
    private val listQuery = MutableLiveData<List<Any?>>()
    val list = listQuery.switchMap { input ->
        input?.let {
            ForumRepository.getFinanceList(
                it[0] as String,
                it[1] as Int,
                it[2] as Int,
            )
        }
    }

    /**
     * The ten positions mirror loadList's parameters. Only indexes 0 and 2 are cast as non-null
     * Int.
     */
    private val searchQuery = MutableLiveData<List<Any?>>()
    val searchResults = searchQuery.switchMap { input ->
        input?.let {
            ForumRepository.getPosts(
                it[0] as Int,
                it[1] as String?,
                it[2] as Int,
                it[3] as Int?,
                it[4] as Int?,
                it[5] as Int?,
                it[6] as Int?,
                it[7] as Int?,
                it[8] as Int?,
                it[9] as String?,
            )
        }
    }

    private val tagQuery = MutableLiveData<List<Any?>>()
    val tagResults = tagQuery.switchMap { input ->
        input?.let {
            ForumRepository.searchPosts(
                it[0] as String,
                it[1] as Int,
            )
        }
    }

    private val hotId = MutableLiveData<Int?>()
    val hotTopics = hotId.switchMap { recommend -> recommend?.let { ForumRepository.getCollectList(it) } }

    // The timestamp only serves to trigger a reload
    private val refreshTime = MutableLiveData<Long?>()
    /**
     * Only five arguments are given: category 0, "updated_at", page 1, null and 1. getPosts' own
     * defaults supply the rest.
     */
    val refreshed = refreshTime.switchMap { time ->
        time?.let {
            ForumRepository.getPosts(
                0,
                "updated_at",
                1,
                null,
                1,
            )
        }
    }

    fun setCategoryId(id: Int = 1) {
        categoryId.value = id
    }

    fun setListQuery(
        type: String,
        page: Int,
        visibility: Int,
    ) {
        listQuery.value = listOf(type, page, visibility)
    }

    fun setHotId(value: Int = 0) {
        hotId.value = value
    }

    fun loadList(
        categoryId: Int,
        sort: String? = null,
        page: Int,
        isEssence: Int? = null,
        isSticky: Int? = null,
        userId: Int? = null,
        isOwn: Int? = null,
        isFollow: Int? = null,
        isRecommend: Int? = null,
        title: String? = null,
    ) {
        // Keep this order in step with the casts in searchResults. For example, loadList(3, page =
        // 2) stores [3, null, 2, null, null, null, null, null, null, null].
        searchQuery.value = listOf(
            categoryId,
            sort,
            page,
            isEssence,
            isSticky,
            userId,
            isOwn,
            isFollow,
            isRecommend,
            title,
        )
    }

    fun setTagQuery(
        searchValue: String,
        page: Int = 0,
    ) {
        tagQuery.value = listOf(searchValue, page)
    }

    fun refresh() {
        // The switchMap never reads this value, so each call only needs to change it.
        refreshTime.value = System.currentTimeMillis()
    }
}
