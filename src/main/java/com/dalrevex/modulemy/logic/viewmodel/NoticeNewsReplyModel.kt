/*
 * Serves a reply thread through five separate channels: adding a comment, adding a reply, paging
 * replies, and deleting either a comment or a reply. Each request method stores its arguments as a
 * list in a private LiveData. The public result's switchMap reads that list by position and starts
 * the matching repository call, which replaces the previous source.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.repository.MessageRepository

class NoticeNewsReplyModel : ViewModel() {
    var enabled = true

    private val replyArgs = MutableLiveData<List<Any?>?>()

    /**
     * submitReply passes null reply ids straight through, and the Int? casts accept them, so
     * submitReply(5, "hi") sends addNoticeComment(5, "hi", null, null).
     */
    val replyResult = Transformations.switchMap(replyArgs) {
        replyArgs.value?.run {
            MessageRepository.instance.addNoticeComment(this[0] as Int, this[1] as String, this[2] as Int?, this[3] as Int?)
        }
    }

    private val editArgs = MutableLiveData<List<Any?>?>()

    /**
     * The third element is cast to a non-null Int, which holds because submitEdit's replyPid
     * cannot be null and defaults to 0.
     */
    val editResult = Transformations.switchMap(editArgs) {
        editArgs.value?.run {
            MessageRepository.instance.addNoticeReply(this[0] as Int, this[1] as String, this[2] as Int, this[3] as Int?)
        }
    }

    private val pageParams = MutableLiveData<List<Int>?>()
    val pageResult = Transformations.switchMap(pageParams) {
        pageParams.value?.run {
            MessageRepository.instance.noticeReply(this[0], this[1])
        }
    }

    private val detailParams = MutableLiveData<List<Int>?>()
    val detailResult = Transformations.switchMap(detailParams) {
        detailParams.value?.run {
            MessageRepository.instance.delNoticeComment(this[0], this[1])
        }
    }

    private val listParams = MutableLiveData<List<Int>?>()
    /**
     * requestList deletes a reply through delNoticeReply, while requestDetail deletes a comment;
     * both pass id and then flag.
     */
    val listResult = Transformations.switchMap(listParams) {
        listParams.value?.run {
            MessageRepository.instance.delNoticeReply(this[0], this[1])
        }
    }


    fun submitReply(id: Int, content: String, replyPid: Int? = null, replyRid: Int? = null) {
        replyArgs.value = listOf(id, content, replyPid, replyRid)
    }

    fun submitEdit(id: Int, replyContent: String, replyPid: Int = 0, replyRid: Int? = null) {
        editArgs.value = listOf(id, replyContent, replyPid, replyRid)
    }

    fun requestPage(page: Int, pageSize: Int) {
        pageParams.value = listOf(page, pageSize)
    }

    fun requestList(id: Int, flag: Int) {
        listParams.value = listOf(id, flag)
    }

    fun requestDetail(id: Int, flag: Int) {
        detailParams.value = listOf(id, flag)
    }
}
