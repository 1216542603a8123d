/*
 * Exposes the forum's network requests as LiveData for callers. A single object holds one lazily
 * created service from NetRetrofitClient. Each public method builds a service call from its
 * arguments, passes it to executeCall inside a safeLiveData block from BaseRepository, and returns
 * the resulting LiveData of Result of ApiResponse. Apart from that service, the methods keep no
 * shared state. Paged list requests send a fixed page size of 20, except getFinanceList, which
 * lets the caller choose it.
 */
package com.dalrevex.moduleforum.logic

import androidx.lifecycle.LiveData
import app.forum.ForumDetail
import app.forum.ForumItem
import app.forum.ForumMessageItemBean
import app.forum.ForumThread
import app.forum.MyForumPostBean
import app.forum.TagItemBean
import app.model2.UserInfo
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRepository

object ForumRepository:BaseRepository() {

    /**
     * Built on first access and reused by every request method afterwards. Kotlin's default lazy
     * mode makes that first creation synchronized, so concurrent first calls still get one
     * instance.
     */
    private val mForumService by lazy { NetRetrofitClient.createService(ForumApi::class.java) }

    // 搜索帖子
    fun searchPosts(
        searchValue: String,
        page: Int
    ): LiveData<Result<ApiResponse<PageListBean<ForumItem>>>> {
        // Only searchValue and page come from the caller. The literal "thread" and the page size
        // 20 are fixed here.
        return safeLiveData {
            executeCall(
                mForumService.searchAll(
                    searchValue, page, "thread", 20
                )
            )
        }
    }

    /**
     * The only paged method with a caller-set page size. It defaults to 20, and type is forwarded
     * unchanged to userFinanceList.
     */
    fun getFinanceList(
         type :String ,
        page: Int,
        pageSize: Int = 20
    ):LiveData<Result<ApiResponse<PageListBean<UserInfo>>>>{
        return safeLiveData {
            executeCall(
               mForumService.userFinanceList(
                    type,
                    page,
                    pageSize
               )
            )
        }
    }

    /**
     * Sends userReleaseForumThread for page.
     */
    fun getReleasedThreads(page: Int): LiveData<Result<ApiResponse<PageListBean<ForumThread>>>> {
        // Page size is fixed at 20, so a caller asking for page 3 gets the third block of 20
        // items.
        return safeLiveData {
            executeCall(
                mForumService.userReleaseForumThread(page, 20)
            )
        }
    }

    // 获取用户帖子
    fun getReleasedThreadPosts(
        page: Int
    ): LiveData<Result<ApiResponse<PageListBean<MyForumPostBean>>>> {
        return safeLiveData {
            // Page size is fixed at 20, the same as the other per-user lists in this object.
            executeCall(
                mForumService.userReleaseForumThreadPost(
                    page, 20
                )
            )
        }
    }

    /**
     * Sends atMeList for page, paged as ForumMessageItemBean.
     */
    fun getAtMeList(
        page: Int
    ): LiveData<Result<ApiResponse<PageListBean<ForumMessageItemBean>>>> {
        return safeLiveData {
            // The third argument is always the literal "forum". Callers choose only the page.
            executeCall(
                mForumService.atMeList(
                    page, 20, "forum"
                )
            )
        }
    }

    // 获取评论列表
    fun getCommentList(
        threadId: Int,
        sortField: String? = null,
        sortValue: String? = null,
        page: Int
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItem>>>> {
        return safeLiveData {
            // sortField and sortValue go to commentList as given, and each is null when omitted.
            executeCall(
                mForumService.commentList(
                    threadId,
                    sortField,
                    sortValue,
                    page, 20
                )
            )
        }
    }

    /**
     * Sends forumCommentMe for page.
     */
    fun getCommentMeList(
        page: Int
    ): LiveData<Result<ApiResponse<PageListBean<ForumMessageItemBean>>>> {
        return safeLiveData {
            // Same shape as getAtMeList and getLikeMeList, but without the extra literal argument.
            executeCall(
                mForumService.forumCommentMe(
                    page, 20
                )
            )
        }
    }

    // 获取帖子分类
    fun getCategories(): LiveData<Result<ApiResponse<List<TagItemBean>>>> {
        // Takes no arguments and is not paged. The response wraps a plain List of TagItemBean
        // rather than a PageListBean.
        return safeLiveData {
            executeCall(
                mForumService.tagList()
            )
        }
    }

    /**
     * Sends likeMyForumComment for page.
     */
    fun getLikeMeList(
        page: Int
    ): LiveData<Result<ApiResponse<PageListBean<ForumMessageItemBean>>>> {
        return safeLiveData {
            // Page size is fixed at 20. Only the page number varies between calls.
            executeCall(
                mForumService.likeMyForumComment(
                    page, 20
                )
            )
        }
    }

    /**
     * Sends myCollectForumList for page.
     */
    fun getCollectList(
        page: Int,
    ): LiveData<Result<ApiResponse<PageListBean<ForumItem>>>> {
        return safeLiveData {
            // Page size is fixed at 20. Only the page number varies between calls.
            executeCall(
                mForumService.myCollectForumList(
                    page, 20
                )
            )
        }
    }

    // 创建帖子
    fun createPost(
        categoryId: Int,
        title: String,
        content: String,
        id: Int? = null
    ): LiveData<Result<ApiResponse<Any>>> {
        return safeLiveData {
            // The id defaults to null and is forwarded as given. A literal 1 is always appended as
            // the last argument, so callers cannot change it.
            executeCall(
                mForumService.publish(
                    categoryId,
                    title,
                    content,
                    id, 1
                )
            )
        }
    }

    fun deleteReply(postId: Int, callBack: Int? = null): LiveData<Result<ApiResponse<Any>>> {
        // Only this method and deletePost pass a caller callBack through to safeLiveData. All other
        // requests use its default.
        return safeLiveData(callBack = callBack) {
            // Only postId goes to the service. callBack is consumed by safeLiveData, not by the
            // request.
            executeCall(
                mForumService.deleteReply(
                    postId
                )
            )
        }
    }

    fun getReplyList(
        threadId: Int,
        postId: Int,
        page: Int
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItem>>>> {
        // Both threadId and postId are required, and the page size is fixed at 20.
        return safeLiveData {
            executeCall(
                mForumService.replyList(
                    threadId,
                    postId,
                    page, 20
                )
            )
        }
    }

    // 收藏帖子
    fun collectThread(
        threadId: Int,
        status: Int,
    ): LiveData<Result<ApiResponse<Any>>> {
        return safeLiveData {
            // The status value is forwarded unchanged, so its meaning is decided by the
            // collectThread endpoint.
            executeCall(
                mForumService.collectThread(
                    threadId,
                    status
                )
            )
        }
    }

    // 删除帖子
    fun deletePost(
        id: Int, callBack: Int? = null
    ): LiveData<Result<ApiResponse<Any>>> {
        return safeLiveData(callBack = callBack) {
            // The caller's id is sent to deleteThread. callBack is only passed to safeLiveData.
            executeCall(
                mForumService.deleteThread(
                    id
                )
            )
        }
    }

    // 获取帖子详情
    fun getPostDetail(
        threadId: Int
    ): LiveData<Result<ApiResponse<ForumDetail>>> {
        return safeLiveData {
            // This request is not paged and returns a single ForumDetail for the given threadId.
            executeCall(
                mForumService.threadDetail(
                    threadId
                )
            )
        }
    }

    fun likeThread(postId: Int, status: Int): LiveData<Result<ApiResponse<Any>>> {
        // Sends likeThread with postId and status unchanged.
        return safeLiveData {
            executeCall(
                mForumService.likeThread(
                    postId, status
                )
            )
        }
    }

    /**
     * Unlike the other write requests, which return ApiResponse of Any, this one returns the
     * created CommentItem.
     */
    fun createComment(
        threadId: Int,
        content: String,
        images: String? = null,
        replyPostId: Int? = null,
        id: Int? = null
    ): LiveData<Result<ApiResponse<CommentItem>>> {
        return safeLiveData {
            // images, replyPostId and id are forwarded as given, and each is null when
            // omitted.
            executeCall(
                mForumService.replyThread(
                    threadId,
                    content,
                    images,
                    replyPostId,
                    id
                )
            )
        }
    }

    // 获取帖子列表（带条件筛选）
    fun getPosts(
        categoryId: Int,
        sortField: String? = null,
        page: Int,
        isEssence: Int? = null,
        isSticky: Int? = null,
        userId: Int? = null,
        isAll: Int? = null,
        isFollow: Int? = null,
        isHot: Int? = null,
        title: String? = null
    ): LiveData<Result<ApiResponse<PageListBean<ForumItem>>>> {
        // The arguments are passed by position, so their order must match threadSearch. Swapping
        // two of the nullable Int filters, such as isEssence and isSticky, would still compile but
        // send the wrong filters. Every filter defaults to null, and the page size 20 is appended
        // last.
        return safeLiveData {
            executeCall(
                mForumService.threadSearch(
                    categoryId,
                    sortField,
                    page,
                    isEssence,
                    isSticky,
                    userId,
                    isAll,
                    isFollow,
                    isHot,
                    title, 20
                )
            )
        }
    }
}
