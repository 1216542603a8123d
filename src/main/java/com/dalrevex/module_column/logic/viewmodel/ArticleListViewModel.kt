/*
 * Turns screen requests into ColumnRepository calls for article lists, home blocks, article
 * search, column search and collected articles. Each request method writes a private
 * MutableLiveData trigger. A matching public LiveData built with switchMap then runs a query and
 * switches to the repository's LiveData, so observers only see the result of the latest request.
 * Triggers with several arguments pack them into a List<Any?> that the query casts back by index,
 * so each request method and its query must keep the same order. Triggers are written with
 * setValue, so callers must be on the main thread.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.column.ColumnBean
import app.column2.ArticleBean
import app.column2.ColumnItemBean
import com.dalrevex.exportcolumn.bean.ColumnArticleRequestBean
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

class ArticleListViewModel : ViewModel() {

    /**
     * Holds [request bean, page, type] in the order requestArticles writes them; queryArticles
     * reads them back by index, so both must change together.
     */
    private val articleParams = MutableLiveData<List<Any?>>()
    /**
     * Emits nothing until requestArticles has been called and the result is observed; each new
     * params list makes switchMap drop the previous repository source.
     */
    val articlesByParams =
        Transformations.switchMap(articleParams) { queryArticles(it) }

    /**
     * Picks the endpoint from the type at index 2: requestArticles(bean, 3, 1) calls
     * fetchFollowedArticles(3) and ignores the bean; type 2 sends bean and page to
     * fetchColumnArticles; any other type sends the bean's sectionId, or 0 if that is null, to
     * fetchArticleList.
     */
    private fun queryArticles(list: List<Any?>?): LiveData<Result<ApiResponse<PageListBean<ArticleBean>>>>? {
        // Reads the trigger's current value instead of the argument; inside switchMap both are the
        // same list.
        return if (articleParams.value != null) {
            articleParams.value!!.let {
                when (it[2]) {
                    1 -> ColumnRepository.fetchFollowedArticles(it[1] as Int)
                    2 -> ColumnRepository.fetchColumnArticles(
                        it[0] as ColumnArticleRequestBean,
                        it[1] as Int
                    )
                    else -> ColumnRepository.fetchArticleList(
                        (it[0] as? ColumnArticleRequestBean)?.sectionId ?: 0,
                        it[1] as Int
                    )
                }
            }
        } else null
    }

    fun requestArticles(columnArticleRequestBean: ColumnArticleRequestBean, page: Int, type: Int = 0) {
        articleParams.value = listOf(columnArticleRequestBean, page, type)
    }

    private val refreshTime = MutableLiveData<Long>()
    val homeBlocks = Transformations.switchMap(refreshTime) { queryHomeBlocks(it) }

    /**
     * Ignores the timestamp, which only forces a new request; the block key is always the same
     * fixed string.
     */
    private fun queryHomeBlocks(long:  Long ): LiveData<Result<ApiResponse<PageListBean<ColumnItemBean>>>>? =
        if (refreshTime.value != null) ColumnRepository.fetchAdDetail("app_home_zblj") else null

    fun refreshHomeBlocks() {
        // The current time differs from call to call, so each refresh sets a new value and starts
        // another fetch.
        refreshTime.value = System.currentTimeMillis()
    }

    private val searchArticlesParams = MutableLiveData<List<Any?>>()
    val searchArticles =
        Transformations.switchMap(searchArticlesParams) { querySearchArticles(it) }

    /**
     * Index 0 is the search text and index 1 the page, as searchArticles writes them.
     */
    private fun querySearchArticles(list: List<Any?>?): LiveData<Result<ApiResponse<PageListBean<ArticleBean>>>>? {
        return if (searchArticlesParams.value != null) {
            searchArticlesParams.value!!.let {
                ColumnRepository.searchArticles(it[0] as String, it[1] as Int)
            }
        } else null
    }

    fun searchArticles(searchValue: String, page: Int) {
        searchArticlesParams.value = listOf(searchValue, page)
    }

    private val searchColumnsParams = MutableLiveData<List<Any?>>()
    val searchColumns =
        Transformations.switchMap(searchColumnsParams) { querySearchColumns(it) }

    /**
     * Uses the same [text, page] layout as the article search, but the query goes to
     * searchAuthors.
     */
    private fun querySearchColumns(list: List<Any?>?): LiveData<Result<ApiResponse<PageListBean<ColumnBean>>>>? {
        return if (searchColumnsParams.value != null) {
            searchColumnsParams.value!!.let {
                ColumnRepository.searchAuthors(it[0] as String, it[1] as Int)
            }
        } else null
    }

    fun searchColumns(searchValue: String, page: Int) {
        searchColumnsParams.value = listOf(searchValue, page)
    }


    private val columnId = MutableLiveData<Int>()
    val columnArticles =
        Transformations.switchMap(columnId) {
            queryColumnById(
                it
            )
        }

    fun setColumnId(id: Int) {
        columnId.value = id
    }

    /**
     * Each setColumnId call triggers fetchCollectedArticles for that id.
     */
    private fun queryColumnById(integer: Int?) =
        columnId.value?.let { ColumnRepository.fetchCollectedArticles(it) }

}
