package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.moduleforum.logic.ForumRepository

class ForumDetailModel : ViewModel() {

    private val detailId = MutableLiveData<Int>()
    /**
     * Each new id replaces the observed source, so only the latest post's status is followed.
     */
    val detail = detailId.switchMap { id -> id?.let { ForumRepository.getPostDetail(it) } }

    /**
     * List positions and types must match setCommentQuery. A mismatch fails a cast inside
     * switchMap with ClassCastException.
     */
    private val commentQuery = MutableLiveData<List<Any?>>()
    val comments = commentQuery.switchMap { input ->
        input?.let {
            // The list stores postId, page, publishDate, popularity, but the repository takes page
            // last. That is why index 1 is passed fourth.
            ForumRepository.getCommentList(
                it[0] as Int,
                it[2] as String?,
                it[3] as String?,
                it[1] as Int,
            )
        }
    }

    private val replyQuery = MutableLiveData<List<Any?>>()
    val replies = replyQuery.switchMap { input ->
        input?.let {
            ForumRepository.likeThread(
                it[0] as Int,
                it[1] as Int,
            )
        }
    }

    private val memberQuery = MutableLiveData<List<Any?>>()
    val members = memberQuery.switchMap { input ->
        input?.let {
            ForumRepository.collectThread(
                it[0] as Int,
                it[1] as Int,
            )
        }
    }

    /**
     * Optional fields stay as null entries, so indices 2 to 4 keep fixed positions for the casts
     * below.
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

    private val favoriteTarget = MutableLiveData<Int>()
    val favorites = favoriteTarget.switchMap { id -> id?.let { ForumRepository.deleteReply(it) } }

    private val noticeId = MutableLiveData<Int>()
    val notices = noticeId.switchMap { id -> id?.let { ForumRepository.deletePost(it) } }

    fun setDetailId(postId: Int) {
        // setValue must run on the main thread. Setting the same id again still emits and reloads.
        detailId.value = postId
    }

    fun setCommentQuery(
        postId: Int,
        page: Int,
        publishDate: String?,
        popularity: String?,
    ) {
        commentQuery.value = listOf(postId, page, publishDate, popularity)
    }

    fun setReplyQuery(id: Int, vote: Int) {
        replyQuery.value = listOf(id, vote)
    }

    fun setMemberQuery(memberId: Int, delta: Int) {
        memberQuery.value = listOf(memberId, delta)
    }

    fun submitComment(
        id: Int,
        content: String,
        image: String? = null,
        replyId: Int? = null,
        commentId: Int? = null,
    ) {
        submitParams.value =
            listOf(id, content, image, replyId, commentId)
    }

    fun setFavoriteTarget(value: Int) {
        favoriteTarget.value = value
    }

    fun setNoticeId(value: Int) {
        noticeId.value = value
    }
}
