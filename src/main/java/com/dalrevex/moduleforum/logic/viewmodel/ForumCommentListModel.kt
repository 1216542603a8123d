/*
 * Turns each call to loadCommentList, deleteComment or submitComment into a request. The arguments
 * are packed into a list and set on a private LiveData. switchMap maps that value to the LiveData
 * returned by ForumRepository, which the view observes through the matching result property. Each
 * call replaces the previous source, so only the latest request's result is delivered.
 */
package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.moduleforum.logic.ForumRepository

class ForumCommentListModel : ViewModel() {
    private val replyListParams = MutableLiveData<List<Int>>()
    /**
     * The switchMap argument is ignored and the list re-read. Elements must keep loadCommentList's
     * order: threadId, postId, page.
     */
    val commentListResult = replyListParams.switchMap { _ ->
        replyListParams.value?.let {
            ForumRepository.getReplyList(it[0], it[1], it[2])
        }
    }

    private val deleteParams = MutableLiveData<List<Any?>>()
    val deleteCommentResult = deleteParams.switchMap { _ ->
        deleteParams.value?.let {
            // Casts depend on deleteComment's order. A wrong element type throws
            // ClassCastException.
            ForumRepository.deleteReply(it[0] as Int, it[1] as Int?)
        }
    }

    private val commentParams = MutableLiveData<List<Any?>>()
    /**
     * The order must match submitComment's listOf: threadId, content, images, replyToId,
     * commentId. The nullable casts accept the defaulted nulls.
     */
    val addCommentResult = commentParams.switchMap { _ ->
        commentParams.value?.let {
            ForumRepository.createComment(
                it[0] as Int,
                it[1] as String,
                it[2] as String?,
                it[3] as Int?,
                it[4] as Int?
            )
        }
    }

    /**
     * Setting value must happen on the main thread.
     */
    fun loadCommentList(threadId: Int, postId: Int, page: Int) {
        replyListParams.value = listOf(threadId, postId, page)
    }

    fun deleteComment(postId: Int, callBack: Int?) {
        deleteParams.value = listOf(postId, callBack)
    }

    fun submitComment(
        threadId: Int,
        content: String,
        images: String? = null,
        replyToId: Int? = null,
        commentId: Int? = null
    ) {
        commentParams.value = listOf(
            threadId,
            content,
            images,
            replyToId,
            commentId
        )
    }
}
