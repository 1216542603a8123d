package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.moduleforum.logic.ForumRepository

class ForumCommentListModel : ViewModel() {
    private val userPostsParams = MutableLiveData<List<Int>>()
    /**
     * The switchMap argument is ignored and the list re-read. Elements must keep requestUserPosts'
     * order: userId, page, limit.
     */
    val commentListResult = userPostsParams.switchMap { _ ->
        userPostsParams.value?.let {
            ForumRepository.getReplyList(it[0], it[1], it[2])
        }
    }

    private val likeParams = MutableLiveData<List<Any?>>()
    val deleteCommentResult = likeParams.switchMap { _ ->
        likeParams.value?.let {
            // Casts depend on requestLikePost's order. A wrong element type throws
            // ClassCastException.
            ForumRepository.deleteReply(it[0] as Int, it[1] as Int?)
        }
    }

    private val commentParams = MutableLiveData<List<Any?>>()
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

    fun loadCommentList(userId: Int, page: Int, limit: Int) {
        // setValue must run on the main thread. Every call starts a new request, even with
        // identical arguments.
        userPostsParams.value = listOf(userId, page, limit)
    }

    fun deleteComment(postId: Int, userId: Int?) {
        likeParams.value = listOf(postId, userId)
    }

    fun submitComment(
        postId: Int,
        content: String,
        subject: String? = null,
        replyToId: Int? = null,
        commentId: Int? = null
    ) {
        commentParams.value = listOf(
            postId,
            content,
            subject,
            replyToId,
            commentId
        )
    }
}
