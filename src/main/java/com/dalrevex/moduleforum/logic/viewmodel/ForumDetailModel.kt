/*
 * Drives a forum post detail screen. Each setter writes a private MutableLiveData trigger, and the
 * matching switchMap turns that value into a ForumRepository call whose LiveData becomes the
 * public result. Requests with several arguments are packed into an untyped list and cast back by
 * position, so each setter's list order must match the indexes its switchMap reads. The seven
 * trigger/result pairs are independent, and nothing is requested until a setter is called.
 */
package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.moduleforum.logic.ForumRepository

class ForumDetailModel : ViewModel() {

    private val detailId = MutableLiveData<Int>()
    /**
     * Assigning a value again, even the same id, re-runs the lambda and repeats the request.
     */
    val detail = detailId.switchMap { id -> id?.let { ForumRepository.getPostDetail(it) } }

    /**
     * Positions are 0 threadId (Int), 1 page (Int), 2 sortField and 3 sortValue (nullable
     * Strings). A value of the wrong type fails with ClassCastException when the lambda runs.
     */
    private val commentQuery = MutableLiveData<List<Any?>>()
    val comments = commentQuery.switchMap { input ->
        input?.let {
            // The list stores threadId, page, sortField, sortValue, but the repository takes page
            // last. That is why index 1 is passed fourth.
            ForumRepository.getCommentList(
                it[0] as Int,
                it[2] as String?,
                it[3] as String?,
                it[1] as Int,
            )
        }
    }

    /**
     * Positions are 0 post id and 1 status, passed to likeThread in the same order.
     */
    private val likeQuery = MutableLiveData<List<Any?>>()
    val likeResult = likeQuery.switchMap { input ->
        input?.let {
            ForumRepository.likeThread(
                it[0] as Int,
                it[1] as Int,
            )
        }
    }

    /**
     * Positions are 0 threadId and 1 status, in collectThread's order.
     */
    private val collectQuery = MutableLiveData<List<Any?>>()
    val collectResult = collectQuery.switchMap { input ->
        input?.let {
            ForumRepository.collectThread(
                it[0] as Int,
                it[1] as Int,
            )
        }
    }

    /**
     * Positions are 0 id, 1 content, 2 image, 3 replyId and 4 commentId. The last three are cast
     * as nullable, so null passes through.
     */
    private val submitParams = MutableLiveData<List<Any?>>()
    val submitResult = submitParams.switchMap { input ->
        input?.let {
            ForumRepository.createComment(
                it[0] as Int,
                it[1] as String,
                it[2] as String?,
                it[3] as Int?,
                it[4] as Int?,
            )
        }
    }

    private val deleteReplyId = MutableLiveData<Int>()
    val deleteReplyResult = deleteReplyId.switchMap { id -> id?.let { ForumRepository.deleteReply(it) } }

    private val deleteThreadId = MutableLiveData<Int>()
    val deleteThreadResult = deleteThreadId.switchMap { id -> id?.let { ForumRepository.deletePost(it) } }

    fun setDetailId(postId: Int) {
        detailId.value = postId
    }

    fun setCommentQuery(
        threadId: Int,
        page: Int,
        sortField: String?,
        sortValue: String?,
    ) {
        commentQuery.value = listOf(threadId, page, sortField, sortValue)
    }

    fun setLikeQuery(postId: Int, status: Int) {
        likeQuery.value = listOf(postId, status)
    }

    fun setCollectQuery(threadId: Int, status: Int) {
        collectQuery.value = listOf(threadId, status)
    }

    fun submitComment(
        id: Int,
        content: String,
        image: String? = null,
        replyId: Int? = null,
        commentId: Int? = null,
    ) {
        // The defaults leave the optional fields null. For example, submitComment(5, "hi") sends
        // createComment(5, "hi", null, null, null).
        submitParams.value =
            listOf(id, content, image, replyId, commentId)
    }

    fun setDeleteReplyId(value: Int) {
        deleteReplyId.value = value
    }

    fun setDeleteThreadId(value: Int) {
        deleteThreadId.value = value
    }
}
