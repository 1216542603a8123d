package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.column2.ColumnArticleDetailBean
import app.column2.ColumnRewardItemBean
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

class ColumnArticleDetailModel : ViewModel() {

    /**
     * Holds [targetId, content, parentName, patentId, replyId], the order addComment takes its
     * arguments; queryComments casts by index.
     */
    private val commentParams = MutableLiveData<List<Any?>>()
    private val commentResult =
        Transformations.switchMap(commentParams) { queryComments(it) }
    fun getComments() = commentResult

    private fun queryComments(list: List<Any?>?): LiveData<Result<ApiResponse<CommentItem>>>? {
        return if (commentParams.value != null) {
            commentParams.value!!.let {
                ColumnRepository.addComment(it[0] as Int, it[1] as String, it[2] as String?, it[3] as Int?, it[4] as Int?)
            }
        } else null
    }


    /**
     * The last three default to null, so a top-level comment passes nulls in those positions.
     */
    fun requestComments(targetId: Int, content: String, parentName: String?=null, patentId: Int?=null, replyId: Int?=null) {
        commentParams.value = listOf(targetId, content, parentName, patentId, replyId)
    }


    private val sectionId = MutableLiveData<Int>()
    val sectionData =
        Transformations.switchMap(sectionId) { querySection(it) }

    fun setSectionId(id: Int) {
        sectionId.value = id
    }

    /**
     * Re-setting the same id fetches again, because every assignment dispatches to switchMap.
     */
    private fun querySection(integer: Int?): LiveData<Result<ApiResponse<Any>>>? =
        sectionId.value?.let { ColumnRepository.deletePost(it) }

    /**
     * 文章详情
     */
    private val articleId = MutableLiveData<Int>()
    val articleDetail =
        Transformations.switchMap(articleId) { queryArticle(it) }

    fun setArticleId(id: Int) {
        articleId.value = id
    }

    private fun queryArticle(integer: Int?): LiveData<Result<ApiResponse<ColumnArticleDetailBean>>>? =
        articleId.value?.let { ColumnRepository.fetchArticleDetail(it) }

    /**
     * Holds [page, type]; queryArticleStats passes them after the fixed "article" kind.
     */
    private val articleStatParams = MutableLiveData<List<Any?>>() //用于观察的数据
    val articleStats =
        Transformations.switchMap(articleStatParams) { queryArticleStats(it) }

    private fun queryArticleStats(list: List<Any?>?): LiveData<Result<ApiResponse<Any>>>? {
        return if (articleStatParams.value != null) {
            articleStatParams.value!!.let { ColumnRepository.sendLike("article", it[0] as Int, it[1] as Int) }
        } else null
    }

    fun requestArticleStats(page: Int, type: Int) {
        articleStatParams.value = listOf(page, type)
    }

    /**
     * Holds [page, type, sortField, sortOrder]; either sort value may be null and is passed
     * through unchanged.
     */
    private val articlePageParams = MutableLiveData<List<Any?>>() //用于观察的数据
    val articlePage =
        Transformations.switchMap(articlePageParams) { queryArticlePage(it) }

    private fun queryArticlePage(list: List<Any?>?): LiveData<Result<ApiResponse<CommentListBean<CommentItem>>>>? {
        return if (articlePageParams.value != null) {
            articlePageParams.value!!.let {
                ColumnRepository.fetchArticlePosts(
                    it[0] as Int,
                    it[1] as Int,
                    it[2] as String?,
                    it[3] as String?
                )
            }
        } else null
    }

    fun requestArticlePage(page: Int, type: Int, sortField: String?, sortOrder: String?) {
        articlePageParams.value = listOf(page, type, sortField, sortOrder)
    }

    /**
     * Holds [page, type], passed to collectArticle in that order.
     */
    private val countParams = MutableLiveData<List<Any?>>()
    val countResult =
        Transformations.switchMap(countParams) { queryCountResult(it) }

    fun requestCounts(page: Int, type: Int) {
        countParams.value = listOf(page, type)
    }

    private fun queryCountResult(list: List<Any?>?): LiveData<Result<ApiResponse<Any>>>? {
        return if (countParams.value != null) {
            countParams.value!!.let { ColumnRepository.collectArticle(it[0] as Int, it[1] as Int) }
        } else null
    }

    private val targetId = MutableLiveData<Int>()
    val targetList =
        Transformations.switchMap(targetId) { queryTargetList(it) }

    fun setTargetId(id: Int) {
        targetId.value = id
    }

    /**
     * A null targetId gives no source, so targetList stays silent until setTargetId is called.
     */
    private fun queryTargetList(integer: Int?): LiveData<Result<ApiResponse<List<ColumnRewardItemBean>>>>? =
        targetId.value?.let { ColumnRepository.fetchRewardList(it) }
}
