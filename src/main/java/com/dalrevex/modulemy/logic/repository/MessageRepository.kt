/*
 * Exposes the notice, comment, like, feedback and article endpoints of NoticeApi as LiveData, so
 * callers observe results rather than awaiting them. Each method builds one API call, suspends on
 * awaitCall inside a block passed to the inherited initRequest or fire helper, and returns that
 * helper's LiveData of Result. All calls share one lazily created service, and every list endpoint
 * is sent the same fixed page size.
 */
package com.dalrevex.modulemy.logic.repository

import androidx.lifecycle.LiveData
import app.api.NoticeApi
import app.bean.ArticleInfo
import app.bean.ArticleListBean
import app.bean.FeedbackItemBean
import app.bean.NoticeMessageItemBean
import app.bean.NoticeNewsCommentBean
import app.bean.SystemMessageItemBean
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.modulecommon.bean.AdBean
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRepository

object MessageRepository : BaseRepository() {

    /**
     * Built on first access and then reused by every method; Kotlin's default lazy initializer
     * synchronizes that first creation across threads.
     */
    private val infoService: NoticeApi by lazy {
        NetRetrofitClient.createService(NoticeApi::class.java)
    }

    /**
     * Sent as the size argument to each list endpoint, so callers supply only the page number or
     * cursor.
     */
    private const val PAGE_SIZE = 20
    /**
     * Returns the singleton itself, for callers that expect an instance accessor.
     */
    val instance get() = this

    fun activityList(page: Int): LiveData<Result<ApiResponse<List<AdBean>>>> =
        initRequest {
            infoService.activityList(page, PAGE_SIZE).awaitCall()
        }

    /**
     * Reply ids that callers omit are sent to the service as null.
     */
    fun addNoticeComment(
        messageId: Int,
        content: String,
        replyId: Int? = null,
        toReplyId: Int? = null
    ): LiveData<Result<ApiResponse<NoticeNewsCommentBean>>> =
        initRequest {
            infoService.addNoticeComment(messageId, content, replyId, toReplyId).awaitCall()
        }

    /**
     * Unless callers supply tokens, the request sends 0 and null for them.
     */
    fun addNoticeReply(
        targetId: Int,
        replyContent: String,
        requestToken: Int = 0,
        responseToken: Int? = null
    ): LiveData<Result<ApiResponse<NoticeNewsCommentBean>>> =
        initRequest {
            infoService.addNoticeReply(targetId, replyContent, requestToken, responseToken).awaitCall()
        }

    fun addUserFeedback(
        messageId: Int,
        remark: String,
        img: String,
        flag: Int
    ): LiveData<Result<ApiResponse<FeedbackItemBean>>> =
        initRequest {
            // The fifth argument is fixed at 1 and callers cannot change it.
            infoService.addUserFeedback(messageId, remark, img, flag, 1).awaitCall()
        }

    fun articleInfo(messageId: Int): LiveData<Result<ApiResponse<ArticleInfo>>> =
        initRequest {
            infoService.articleInfo(messageId).awaitCall()
        }

    /**
     * Unlike the other requests, the two delete methods go through fire and pass the caller's
     * identifier as its tag, while only messageId reaches the service.
     */
    fun delNoticeComment(
        messageId: Int,
        identifier: Int
    ): LiveData<Result<ApiResponse<Any>>> =
        fire(tag = identifier) {
            infoService.delNoticeComment(messageId).awaitCall()
        }

    fun delNoticeReply(
        messageId: Int,
        identifier: Int
    ): LiveData<Result<ApiResponse<Any>>> =
        fire(tag = identifier) {
            infoService.delNoticeReply(messageId).awaitCall()
        }

    fun getArticleList(
        messageId: Int,
        page: Int
    ): LiveData<Result<ApiResponse<PageListBean<ArticleListBean>>>> =
        initRequest {
            infoService.getArticleList(messageId, page, PAGE_SIZE).awaitCall()
        }

    fun myGetNoticeLike(page: Int): LiveData<Result<ApiResponse<PageListBean<NoticeMessageItemBean>>>> =
        initRequest {
            infoService.myGetNoticeLike(page, PAGE_SIZE).awaitCall()
        }

    fun myGetNoticeReply(page: Int): LiveData<Result<ApiResponse<PageListBean<NoticeMessageItemBean>>>> =
        initRequest {
            infoService.myGetNoticeReply(page, PAGE_SIZE).awaitCall()
        }

    /**
     * Pages by cursor rather than page number, and stateFlag and cursor reach the service in that
     * order, ahead of the page size.
     */
    fun myGetSystemMsg(stateFlag: Int, cursor: Int): LiveData<Result<ApiResponse<PageListBean<SystemMessageItemBean>>>> =
        initRequest {
            infoService.myGetSystemMsg(stateFlag, cursor, PAGE_SIZE).awaitCall()
        }

    fun noticeComment(messageId: Int, cursor: Int): LiveData<Result<ApiResponse<PageListBean<NoticeNewsCommentBean>>>> =
        initRequest {
            infoService.noticeComment(messageId, cursor, PAGE_SIZE).awaitCall()
        }

    fun noticeLike(id: Int, reason: Int, type: Int): LiveData<Result<ApiResponse<Any>>> =
        initRequest {
            infoService.noticeLike(id, reason, type).awaitCall()
        }

    /**
     * Returns a CommentListBean rather than a PageListBean, and stateFlag is sent along with the
     * shared page size.
     */
    fun noticeReply(messageId: Int, stateFlag: Int): LiveData<Result<ApiResponse<CommentListBean<NoticeNewsCommentBean>>>> =
        initRequest {
            infoService.noticeReply(messageId, stateFlag, PAGE_SIZE).awaitCall()
        }

    /**
     * A null statusId is passed unchanged to the service.
     */
    fun userFeedbackList(statusId: Int?, page: Int): LiveData<Result<ApiResponse<PageListBean<FeedbackItemBean>>>> =
        initRequest {
            infoService.userFeedbackList(statusId, page, PAGE_SIZE).awaitCall()
        }
}
