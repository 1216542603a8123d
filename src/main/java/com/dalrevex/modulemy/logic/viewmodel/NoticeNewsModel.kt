/*
 * Drives a notice screen through four separate request channels: article info, posting a comment,
 * paging comments and deleting a comment. Each request method writes its arguments into a private
 * LiveData, and the matching switchMap points the public result at a new repository call in place
 * of the previous one.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.repository.MessageRepository

class NoticeNewsModel : ViewModel() {
    private val noticeId = MutableLiveData<Int?>()
    val noticeResult = Transformations.switchMap(noticeId) {
        noticeId.value?.run {
            MessageRepository.instance.articleInfo(this)
        }
    }

    /**
     * Holds id, content, replyPid and replyRid in that order as Any?, so the casts in replyResult
     * must keep matching the list that submitReply builds.
     */
    private val replyArgs = MutableLiveData<List<Any?>?>()

    val replyResult = Transformations.switchMap(replyArgs) {
        replyArgs.value?.run {
            MessageRepository.instance.addNoticeComment(this[0] as Int, this[1] as String, this[2] as Int?, this[3] as Int?)
        }
    }
    private val pageParams = MutableLiveData<List<Int>?>()
    val pageResult = Transformations.switchMap(pageParams) {
        pageParams.value?.run {
            MessageRepository.instance.noticeComment(this[0], this[1])
        }
    }
    private val detailParams = MutableLiveData<List<Int>?>()
    /**
     * Runs delNoticeComment, passing id and flag in list order.
     */
    val detailResult = Transformations.switchMap(detailParams) {
        detailParams.value?.run {
            MessageRepository.instance.delNoticeComment(this[0], this[1])
        }
    }

    fun requestNotice(id: Int) {
        noticeId.value = id
    }

    fun submitReply(id: Int, content: String, replyPid: Int? = null, replyRid: Int? = null) {
        replyArgs.value = listOf(id, content, replyPid, replyRid)
    }

    fun requestPage(page: Int, pageSize: Int) {
        pageParams.value = listOf(page, pageSize)
    }

    fun requestDetail(id: Int, flag: Int) {
        detailParams.value = listOf(id, flag)
    }
}
