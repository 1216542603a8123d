/*
 * Backs an article detail screen. It loads the article, its paged posts and its reward list, and
 * it sends comments, post deletions, likes and collect actions. Each action has its own trigger
 * LiveData, written by a request or set method, and a result LiveData that switchMaps the trigger
 * to a ColumnRepository call. A new write replaces the observed source, so only the latest
 * request's result reaches observers. Nothing is requested until a trigger has been set and its
 * result is observed, and setValue requires callers to be on the main thread.
 */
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
     * Holds [articleId, content, img, replyPostId, id], the order addComment takes its
     * arguments; queryComments casts by index.
     */
    private val commentParams = MutableLiveData<List<Any?>>()
    private val commentResult =
        Transformations.switchMap(commentParams) { queryComments(it) }
    /**
     * Exposes the comment result without letting callers write it; observers receive the outcome
     * of addComment, not a list of comments.
     */
    fun getComments() = commentResult

    private fun queryComments(list: List<Any?>?): LiveData<Result<ApiResponse<CommentItem>>>? {
        return if (commentParams.value != null) {
            commentParams.value!!.let {
                // img and the two ids may be null; the non-null casts at index 0 and 1 hold
                // because requestComments types them as Int and String.
                ColumnRepository.addComment(it[0] as Int, it[1] as String, it[2] as String?, it[3] as Int?, it[4] as Int?)
            }
        } else null
    }


    /**
     * The default nulls go into the list unchanged, so requestComments(5, "hi") leads to
     * addComment(5, "hi", null, null, null).
     */
    fun requestComments(articleId: Int, content: String, img: String?=null, replyPostId: Int?=null, id: Int?=null) {
        commentParams.value = listOf(articleId, content, img, replyPostId, id)
    }


    private val deletePostId = MutableLiveData<Int>()
    /**
     * A null id gives queryDeletePost no source, so nothing is emitted until requestDeletePost
     * runs.
     */
    val deletePostResult =
        Transformations.switchMap(deletePostId) { queryDeletePost(it) }

    fun requestDeletePost(id: Int) {
        deletePostId.value = id
    }

    /**
     * Calls the one-argument deletePost, while ColumnCommentListModel also passes a request code.
     */
    private fun queryDeletePost(integer: Int?): LiveData<Result<ApiResponse<Any>>>? =
        deletePostId.value?.let { ColumnRepository.deletePost(it) }

    /**
     * 文章详情
     */
    private val articleId = MutableLiveData<Int>()
    val articleDetail =
        Transformations.switchMap(articleId) { queryArticle(it) }

    /**
     * Each call, even with the same id, runs queryArticle again because setValue dispatches every
     * write.
     */
    fun setArticleId(id: Int) {
        articleId.value = id
    }

    private fun queryArticle(integer: Int?): LiveData<Result<ApiResponse<ColumnArticleDetailBean>>>? =
        articleId.value?.let { ColumnRepository.fetchArticleDetail(it) }

    /**
     * Holds [likeType, articleId]; queryLikeResult passes them after the fixed "article" kind.
     */
    private val likeParams = MutableLiveData<List<Any?>>() //用于观察的数据
    val likeResult =
        Transformations.switchMap(likeParams) { queryLikeResult(it) }

    /**
     * Puts the fixed "article" kind before likeType and articleId, so requestLike(1, 42) leads to
     * sendLike("article", 1, 42).
     */
    private fun queryLikeResult(list: List<Any?>?): LiveData<Result<ApiResponse<Any>>>? {
        return if (likeParams.value != null) {
            likeParams.value!!.let { ColumnRepository.sendLike("article", it[0] as Int, it[1] as Int) }
        } else null
    }

    fun requestLike(likeType: Int, articleId: Int) {
        likeParams.value = listOf(likeType, articleId)
    }

    /**
     * Holds [articleId, page, sortField, sortValue]; either sort value may be null and is passed
     * through unchanged.
     */
    private val articlePageParams = MutableLiveData<List<Any?>>() //用于观察的数据
    val articlePage =
        Transformations.switchMap(articlePageParams) { queryArticlePage(it) }

    private fun queryArticlePage(list: List<Any?>?): LiveData<Result<ApiResponse<CommentListBean<CommentItem>>>>? {
        return if (articlePageParams.value != null) {
            articlePageParams.value!!.let {
                // Index order matches requestArticlePage: article id, page, then the two nullable
                // sort strings.
                ColumnRepository.fetchArticlePosts(
                    it[0] as Int,
                    it[1] as Int,
                    it[2] as String?,
                    it[3] as String?
                )
            }
        } else null
    }

    /**
     * Requesting the next page replaces the observed source, so a caller that keeps earlier pages
     * must store them itself.
     */
    fun requestArticlePage(articleId: Int, page: Int, sortField: String?, sortValue: String?) {
        articlePageParams.value = listOf(articleId, page, sortField, sortValue)
    }

    /**
     * Holds [articleId, status], passed to collectArticle in that order.
     */
    private val collectParams = MutableLiveData<List<Any?>>()
    val collectResult =
        Transformations.switchMap(collectParams) { queryCollectResult(it) }

    /**
     * The status value goes to collectArticle without being checked.
     */
    fun requestCollect(articleId: Int, status: Int) {
        collectParams.value = listOf(articleId, status)
    }

    private fun queryCollectResult(list: List<Any?>?): LiveData<Result<ApiResponse<Any>>>? {
        return if (collectParams.value != null) {
            collectParams.value!!.let { ColumnRepository.collectArticle(it[0] as Int, it[1] as Int) }
        } else null
    }

    private val rewardArticleId = MutableLiveData<Int>()
    val rewardList =
        Transformations.switchMap(rewardArticleId) { queryRewardList(it) }

    /**
     * Every call starts a new reward-list fetch for the given id.
     */
    fun setRewardArticleId(id: Int) {
        rewardArticleId.value = id
    }

    /**
     * A null rewardArticleId gives no source, so rewardList stays silent until setRewardArticleId
     * is called.
     */
    private fun queryRewardList(integer: Int?): LiveData<Result<ApiResponse<List<ColumnRewardItemBean>>>>? =
        rewardArticleId.value?.let { ColumnRepository.fetchRewardList(it) }
}
