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

/**
 * Singleton, so every caller shares this repository and its one service.
 */
object ForumRepository:BaseRepository() {

    /**
     * Built on first use, not when the object loads. Kotlin's default lazy is synchronized, so
     * concurrent first calls still share one service instance.
     */
    private val mForumService by lazy { NetRetrofitClient.createService(ForumApi::class.java) }

    // 搜索帖子
    fun searchPosts(
        searchValue: String,
        page: Int
    ): LiveData<Result<ApiResponse<PageListBean<ForumItem>>>> {
        return safeLiveData {
            executeCall(
                mForumService.searchAll(
                    searchValue, page, "thread", 20
                )
            )
        }
    }

    /**
     * Pages of UserInfo come from userFinanceList. pageSize is 20 when the caller omits it.
     */
    fun getPostsByType(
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
     * Sends userReleaseForumThread for id.
     */
    fun getCommentDetail(id: Int): LiveData<Result<ApiResponse<PageListBean<ForumThread>>>> {
        return safeLiveData {
            executeCall(
                mForumService.userReleaseForumThread(id, 20)
            )
        }
    }

    // 获取用户帖子
    fun getUserDetail(
        id: Int
    ): LiveData<Result<ApiResponse<PageListBean<MyForumPostBean>>>> {
        return safeLiveData {
            executeCall(
                mForumService.userReleaseForumThreadPost(
                    id, 20
                )
            )
        }
    }

    /**
     * Sends atMeList for id, paged as ForumMessageItemBean.
     */
    fun getTopic(
        id: Int
    ): LiveData<Result<ApiResponse<PageListBean<ForumMessageItemBean>>>> {
        return safeLiveData {
            executeCall(
                mForumService.atMeList(
                    id, 20, "forum"
                )
            )
        }
    }

    // 获取评论列表
    fun getSearchResults(
        id: Int,
        keyword: String? = null,
        sortType: String? = null,
        page: Int
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItem>>>> {
        return safeLiveData {
            // keyword and sortType go to commentList as given, and each is null when omitted.
            executeCall(
                mForumService.commentList(
                    id,
                    keyword,
                    sortType,
                    page, 20
                )
            )
        }
    }

    /**
     * Sends forumCommentMe for id.
     */
    fun getPostInfo(
        id: Int
    ): LiveData<Result<ApiResponse<PageListBean<ForumMessageItemBean>>>> {
        return safeLiveData {
            executeCall(
                mForumService.forumCommentMe(
                    id, 20
                )
            )
        }
    }

    // 获取帖子分类
    fun getCategories(): LiveData<Result<ApiResponse<List<TagItemBean>>>> {
        return safeLiveData {
            executeCall(
                mForumService.tagList()
            )
        }
    }

    /**
     * Sends likeMyForumComment for id.
     */
    fun getPostById(
        id: Int
    ): LiveData<Result<ApiResponse<PageListBean<ForumMessageItemBean>>>> {
        return safeLiveData {
            executeCall(
                mForumService.likeMyForumComment(
                    id, 20
                )
            )
        }
    }

    /**
     * Sends myCollectForumList with only an id and no page argument.
     */
    fun getRecommendations(
        id: Int,
    ): LiveData<Result<ApiResponse<PageListBean<ForumItem>>>> {
        return safeLiveData {
            executeCall(
                mForumService.myCollectForumList(
                    id, 20
                )
            )
        }
    }

    // 创建帖子
    fun createPost(
        forumId: Int,
        title: String,
        content: String,
        categoryId: Int? = null
    ): LiveData<Result<ApiResponse<Any>>> {
        return safeLiveData {
            executeCall(
                mForumService.publish(
                    forumId,
                    title,
                    content,
                    categoryId, 1
                )
            )
        }
    }

    fun likePost(id: Int, timeout: Int? = null): LiveData<Result<ApiResponse<Any>>> {
        // Only this method and deletePost pass a caller timeout through to safeLiveData. All other
        // requests use its default.
        return safeLiveData(timeout = timeout) {
            // The request sent is deleteReply for id.
            executeCall(
                mForumService.deleteReply(
                    id
                )
            )
        }
    }

    fun getUserPosts(
        userId: Int,
        page: Int,
        pageSize: Int
    ): LiveData<Result<ApiResponse<CommentListBean<CommentItem>>>> {
        return safeLiveData {
            // userId is passed as the first argument of replyList, ahead of page and pageSize.
            executeCall(
                mForumService.replyList(
                    userId,
                    page,
                    pageSize, 20
                )
            )
        }
    }

    // 收藏帖子
    fun updatePostState(
        id: Int,
        state: Int,
    ): LiveData<Result<ApiResponse<Any>>> {
        return safeLiveData {
            executeCall(
                mForumService.collectThread(
                    id,
                    state
                )
            )
        }
    }

    // 删除帖子
    fun deletePost(
        id: Int, timeout: Int? = null
    ): LiveData<Result<ApiResponse<Any>>> {
        return safeLiveData(timeout = timeout) {
            executeCall(
                mForumService.deleteThread(
                    id
                )
            )
        }
    }

    // 获取帖子详情
    fun getPostStatus(
        id: Int
    ): LiveData<Result<ApiResponse<ForumDetail>>> {
        return safeLiveData {
            executeCall(
                mForumService.threadDetail(
                    id
                )
            )
        }
    }

    fun voteReply(id: Int, vote: Int): LiveData<Result<ApiResponse<Any>>> {
        // Sends likeThread with id and vote unchanged.
        return safeLiveData {
            executeCall(
                mForumService.likeThread(
                    id, vote
                )
            )
        }
    }

    fun createComment(
        id: Int,
        content: String,
        replyTo: String? = null,
        replyPostId: Int? = null,
        floor: Int? = null
    ): LiveData<Result<ApiResponse<CommentItem>>> {
        return safeLiveData {
            // replyTo, replyPostId and floor are forwarded as given, and each is null when
            // omitted.
            executeCall(
                mForumService.replyThread(
                    id,
                    content,
                    replyTo,
                    replyPostId,
                    floor
                )
            )
        }
    }

    // 获取帖子列表（带条件筛选）
    fun getPosts(
        forumId: Int,
        keyword: String? = null,
        page: Int,
        typeId: Int? = null,
        status: Int? = null,
        isEssence: Int? = null,
        isTop: Int? = null,
        isHot: Int? = null,
        sortType: Int? = null,
        tag: String? = null
    ): LiveData<Result<ApiResponse<PageListBean<ForumItem>>>> {
        return safeLiveData {
            // Arguments are positional and several adjacent ones are Int?, so swapping two still
            // compiles. This order must match threadSearch's parameter order.
            executeCall(
                mForumService.threadSearch(
                    forumId,
                    keyword,
                    page,
                    typeId,
                    status,
                    isEssence,
                    isTop,
                    isHot,
                    sortType,
                    tag, 20
                )
            )
        }
    }
}
