package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.moduleforum.logic.ForumRepository
import com.dalrevex.union_basic.network.ApiResponse
import app.forum.MyForumPostBean

class MyForumPostModel: ViewModel() {

    private val page = MutableLiveData<Int>()
    fun setPage(value: Int) {
        page.value = value
    }

    /**
     * A request is made only once page has a value. Setting the same page again still emits and
     * fetches again.
     */
    val postDetail = Transformations.switchMap(page) {
        loadPostDetail()
    }

    private fun loadPostDetail(): LiveData<Result<ApiResponse<PageListBean<MyForumPostBean>>>>?{
        return page.value?.let {
            ForumRepository.getReleasedThreadPosts(it)
        }
    }

    /**
     * The positions are threadId, content, images, replyPostId and id. loadPublish casts each index,
     * so requestPublish must fill all five in this order.
     */
    private val publishParams = MutableLiveData<List<Any?>>()

    val publishResult = Transformations.switchMap(publishParams) {
        loadPublish()
    }

    private fun loadPublish(): LiveData<Result<ApiResponse<CommentItem>>>? {
        return publishParams.value?.let {
            ForumRepository.createComment(it[0] as Int, it[1] as String,it[2] as String?,it[3] as Int?,it[4] as Int?)
        }
    }

    /**
     * The optional arguments are stored as nulls rather than left out, so indexes 2 to 4 always
     * exist for the casts in loadPublish.
     */
    fun requestPublish(threadId: Int, content: String,
                       images: String? = null,replyPostId: Int? = null,id: Int? = null) {
        publishParams.value = listOf(threadId, content, images,
            replyPostId, id)
    }

    /**
     * This holds postId, then position. position may be null and is passed on as Int?.
     */
    private val deleteReplyParams = MutableLiveData<List<Any?>>()

    val deleteReplyResult = Transformations.switchMap(deleteReplyParams) {
        loadDeleteReply()
    }

    private fun loadDeleteReply() :LiveData<Result<ApiResponse<Any>>>? {
        return deleteReplyParams.value?.let {
            ForumRepository.deleteReply(it[0] as Int, it[1] as Int?)
        }
    }

    fun requestDeleteReply(postId: Int, position: Int?) {
        deleteReplyParams.value = listOf(postId, position)
    }

}
