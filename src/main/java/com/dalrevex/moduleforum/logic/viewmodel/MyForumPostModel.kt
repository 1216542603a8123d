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

    private val postId = MutableLiveData<Int>()
    fun setPostId(id: Int) {
        postId.value = id
    }

    /**
     * A request is made only once postId has a value. Setting the same id again still emits and
     * fetches again.
     */
    val postDetail = Transformations.switchMap(postId) {
        loadPostDetail()
    }

    private fun loadPostDetail(): LiveData<Result<ApiResponse<PageListBean<MyForumPostBean>>>>?{
        return postId.value?.let {
            ForumRepository.getReleasedThreadPosts(it)
        }
    }

    /**
     * The positions are id, content, title, replyPid and replyRid. loadPublish casts each index,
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
    fun requestPublish(id: Int, content: String,
                       title: String? = null,replyPid: Int? = null,replyRid: Int? = null) {
        publishParams.value = listOf(id, content, title,
            replyPid, replyRid)
    }

    /**
     * This holds id, then actionId. actionId may be null and is passed on as Int?.
     */
    private val actionParams = MutableLiveData<List<Any?>>()

    val actionResult = Transformations.switchMap(actionParams) {
        loadAction()
    }

    private fun loadAction() :LiveData<Result<ApiResponse<Any>>>? {
        return actionParams.value?.let {
            ForumRepository.deleteReply(it[0] as Int, it[1] as Int?)
        }
    }

    fun requestAction(id: Int, actionId: Int?) {
        actionParams.value = listOf(id, actionId)
    }

}
