/*
 * Declares the forum HTTP endpoints as a Retrofit service, plus static helpers that supply default
 * page sizes and type strings. Each interface method returns an unstarted Call wrapping
 * ApiResponse, so nothing is sent until the caller executes or enqueues it. GET methods put their
 * arguments in the query string, and FormUrlEncoded POST methods send them as form fields.
 * ForumApiDefaults replaces masked arguments and then forwards to one interface method, so each
 * path through it ends in exactly one of these endpoints.
 */
package com.dalrevex.moduleforum.logic;

import com.dalrevex.modulecommon.bean.CommentItem;
import com.dalrevex.modulecommon.bean.CommentListBean;
import com.dalrevex.modulecommon.bean.PageListBean;
import com.dalrevex.union_basic.network.ApiResponse;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import app.forum.ForumDetail;
import app.forum.ForumItem;
import app.forum.ForumMessageItemBean;
import app.forum.ForumThread;
import app.forum.MyForumPostBean;
import app.forum.TagItemBean;
import app.model2.UserInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Nullable boxed parameters such as is_essence or reply_post_id are left out of the request when
 * null, since Retrofit skips null Query and Field values. An int such as page or size is always
 * sent, zero included. Page-size names differ: searchAll, threadSearch, myCollectForumList,
 * commentList, replyList and likeMyForumComment use size, while the userRelease pair,
 * userFinanceList, forumCommentMe and atMeList use pageSize.
 */
public interface ForumApi {

    /**
     * 论坛搜索
     */
    @NotNull
    @GET("api/searchAll")
    Call<ApiResponse<PageListBean<ForumItem>>> searchAll(
            @Query("search_value") @NotNull String search_value,
            @Query("page") int page,
            @Query("search_type") @NotNull String search_type,
            @Query("size") int size
    );

    /**
     * 帖子搜索
     */
    @NotNull
    @GET("api/forum/thread/search")
    Call<ApiResponse<PageListBean<ForumItem>>> threadSearch(
            @Query("category_id") int category_id,
            @Query("sort_field") @Nullable String sort_field,
            @Query("page") int page,
            @Query("is_essence") @Nullable Integer is_essence,
            @Query("is_sticky") @Nullable Integer is_sticky,
            @Query("user_id") @Nullable Integer userId,
            @Query("is_all") @Nullable Integer is_all,
            @Query("is_follow") @Nullable Integer is_follow,
            @Query("is_hot") @Nullable Integer is_hot,
            @Query("title") @Nullable String title,
            @Query("size") int size
    );

    /**
     * 获取帖子详情
     */
    @NotNull
    @GET("api/forum/thread/detail")
    Call<ApiResponse<ForumDetail>> threadDetail(
            @Query("thread_id") int thread_id
    );

    /**
     * 我收藏的论坛帖子列表
     */
    @NotNull
    @GET("api/forum/my/collect/list")
    Call<ApiResponse<PageListBean<ForumItem>>> myCollectForumList(
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * 点赞/取消点赞
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/forum/thread/like")
    Call<ApiResponse<Object>> likeThread(
            @Field("post_id") int post_id,
            @Field("status") int status
    );

    /**
     * 收藏/取消收藏
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/forum/thread/collect")
    Call<ApiResponse<Object>> collectThread(
            @Field("thread_id") int thread_id,
            @Field(value = "status") int status
    );

    /**
     * 评论列表
     */
    @NotNull
    @GET("api/forum/thread/comment/list")
    Call<ApiResponse<CommentListBean<CommentItem>>> commentList(
            @Query("thread_id") int thread_id,
            @Query("sort_field") @Nullable String sort_field,
            @Query("sort_value") @Nullable String sort_value,
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * 回复列表
     */
    @NotNull
    @GET("api/forum/thread/reply/list")
    Call<ApiResponse<CommentListBean<CommentItem>>> replyList(
            @Query("thread_id") int thread_id,
            @Query("post_id") int post_id,
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * 删除评论
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/forum/thread/reply/delete")
    Call<ApiResponse<Object>> deleteReply(
            @Field("post_id") int post_id
    );

    /**
     * 回复帖子/评论
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/forum/thread/reply")
    Call<ApiResponse<CommentItem>> replyThread(
            @Field("thread_id") int thread_id,
            @Field("content") @NotNull String content,
            @Field("images") @Nullable String images,
            @Field("reply_post_id") @Nullable Integer reply_post_id,
            @Field("id") @Nullable Integer id
    );

    /**
     * 发布帖子/修改帖子
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/forum/thread/publish")
    Call<ApiResponse<Object>> publish(
            @Field("category_id") int category_id,
            @Field("title") @NotNull String title,
            @Field("content") @NotNull String content,
            @Field("id") @Nullable Integer id,
            @Field("type") int type
    );

    /**
     * 删除帖子
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/forum/thread/delete")
    Call<ApiResponse<Object>> deleteThread(
            @Field("thread_id") int thread_id
    );

    /**
     * 获取标签列表
     */
    @NotNull
    @GET("api/forum/tag/list")
    Call<ApiResponse<List<TagItemBean>>> tagList();

    /**
     * 我发布的版块文章
     */
    @NotNull
    @GET("api/userReleaseForumThread")
    Call<ApiResponse<PageListBean<ForumThread>>> userReleaseForumThread(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 我发布的版块文章的评论
     */
    @NotNull
    @GET("api/userReleaseForumThreadPost")
    Call<ApiResponse<PageListBean<MyForumPostBean>>> userReleaseForumThreadPost(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 用户资金记录
     */
    @NotNull
    @GET("api/userFinanceList")
    Call<ApiResponse<PageListBean<UserInfo>>> userFinanceList(@Query("type") @NotNull String type,
                                                              @Query("page") int page,
                                                              @Query("pageSize") int pageSize
    );

    /**
     * 点赞我的版块评论
     */
    @NotNull
    @GET("api/forum/v1/like/me/list")
    Call<ApiResponse<PageListBean<ForumMessageItemBean>>> likeMyForumComment(
            @Query("page") int page,
            @Query("size") int size

    );

    /**
     * 回复我的论坛
     */
    @NotNull
    @GET("api/forum/comment/me/list")
    Call<ApiResponse<PageListBean<ForumMessageItemBean>>> forumCommentMe(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * 我的@列表
     */
    @NotNull
    @GET("api/atMeList")
    Call<ApiResponse<PageListBean<ForumMessageItemBean>>> atMeList(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("type") @NotNull String type
    );

    /**
     * Fills in default arguments for ForumApi calls. Bit n of mask, counting from 0, marks the
     * nth argument after forumApi as omitted. Only marked arguments are replaced, and whatever was
     * passed in their place is ignored. Unmarked arguments, zero and null included, go through as
     * given. A non-null marker always throws.
     */
    final class ForumApiDefaults {
        /**
         * Bit 2 defaults pageSize to 20 and bit 4 defaults type to "forum". With mask = 6, this
         * sends atMeList(page, 20, "forum").
         */
        public static Call atMeListForum(ForumApi forumApi, int page, int pageSize, String type, int mask, Object marker) {
            // The marker is tested before any argument is read or forumApi is called, so this path
            // never creates a Call.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: atMeListForum");
            } else {
                // Value 2 is bit 1, pageSize. page is bit 0 and has no default, so setting value 1
                // changes nothing and page passes as given.
                if ((mask & 2) != 0) {
                    pageSize = 20;
                }
                if ((mask & 4) != 0) {
                    type = "forum";
                }
                // The helper's return type is a raw Call, so callers cast it back to the
                // ApiResponse type the interface declares.
                return forumApi.atMeList(page, pageSize, type);
            }
        }

        /**
         * Calls commentList. Value 16 is bit 4, size, and it is the only default. Example: mask 16
         * with size 0 sends size=20, while mask 0 sends size=0.
         */
        public static Call commentList(ForumApi forumApi, int threadId, String sortField, String sortValue, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: commentList");
            } else {
                if ((mask & 16) != 0) {
                    size = 20;
                }
                // sortField and sortValue pass through unchanged; when null, Retrofit leaves them
                // out of the query.
                return forumApi.commentList(threadId, sortField, sortValue, page, size);
            }
        }

        /**
         * Calls forumCommentMe, where value 2 is bit 1, pageSize. With page 3 and mask 2 this
         * sends page=3&pageSize=20.
         */
        public static Call forumCommentMe(ForumApi forumApi, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: forumCommentMe");
            } else {
                if ((mask & 2) != 0) {
                    pageSize = 20;
                }
                return forumApi.forumCommentMe(page, pageSize);
            }
        }

        /**
         * Same shape as forumCommentMe, but this endpoint calls its page size size; mask 2 gives
         * likeMyForumComment(page, 20).
         */
        public static Call likeMyForumComment(ForumApi forumApi, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: likeMyForumComment");
            } else {
                if ((mask & 2) != 0) {
                    size = 20;
                }
                return forumApi.likeMyForumComment(page, size);
            }
        }

        /**
         * Calls myCollectForumList. Mask 2 replaces size with 20; mask 1 has no effect because
         * page has no default.
         */
        public static Call myCollectForumList(ForumApi forumApi, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myCollectForumList");
            } else {
                if ((mask & 2) != 0) {
                    size = 20;
                }
                return forumApi.myCollectForumList(page, size);
            }
        }

        /**
         * Calls publish. Value 16 is bit 4, type, which defaults to 1, and title and content are
         * never defaulted. id passes unchanged, so a null id is left out of the form and a
         * non-null one is sent.
         */
        public static Call publish(ForumApi forumApi, int categoryId, String title, String content, Integer id, int type, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: publish");
            } else {
                if ((mask & 16) != 0) {
                    type = 1;
                }
                return forumApi.publish(categoryId, title, content, id, type);
            }
        }

        /**
         * Calls replyList, where value 8 is bit 3, size; threadId, postId and page (bits 0 to 2)
         * have no default. Example: mask 8 gives replyList(threadId, postId, page, 20).
         */
        public static Call replyList(ForumApi forumApi, int threadId, int postId, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: replyList");
            } else {
                if ((mask & 8) != 0) {
                    size = 20;
                }
                return forumApi.replyList(threadId, postId, page, size);
            }
        }

        /**
         * Calls threadSearch. Value 1024 is bit 10, size, the eleventh argument after forumApi.
         * The ten arguments before it pass through as given, so mask 1024 with isHot 1 and every
         * other nullable argument null sends category_id, page, is_hot=1 and size=20.
         */
        public static Call threadSearch(ForumApi forumApi, int categoryId, String sortField, int page, Integer isEssence, Integer isSticky, Integer userId, Integer isAll, Integer isFollow, Integer isHot, String title, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: threadSearch");
            } else {
                if ((mask & 1024) != 0) {
                    size = 20;
                }
                return forumApi.threadSearch(categoryId, sortField, page, isEssence, isSticky, userId, isAll, isFollow, isHot, title, size);
            }
        }

        /**
         * Calls searchAll. Bit 4 defaults search_type to "thread" and bit 8 defaults size to 20.
         * With mask = 12, this sends searchAll(search_value, page, "thread", 20).
         */
        public static Call searchThreads(ForumApi forumApi, String search_value, int page, String search_type, int size, int mask, Object marker) {
            // As in the other helpers, the marker check comes before any mask bit is read.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: threadSearch");
            } else {
                if ((mask & 4) != 0) {
                    search_type = "thread";
                }
                if ((mask & 8) != 0) {
                    size = 20;
                }
                // search_value never gets a default and is marked non-null in the interface, so it
                // must be supplied even when every defaultable bit is set.
                return forumApi.searchAll(search_value, page, search_type, size);
            }
        }

        /**
         * Calls userFinanceList, where value 4 is bit 2, pageSize. type is bit 0, has no default
         * and must be non-null. Example: mask 4 gives userFinanceList(type, page, 20).
         */
        public static Call userFinanceList(ForumApi forumApi, String type, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userFinanceList");
            } else {
                if ((mask & 4) != 0) {
                    pageSize = 20;
                }
                return forumApi.userFinanceList(type, page, pageSize);
            }
        }

        /**
         * Calls userReleaseForumThread. Mask 2 sets pageSize to 20, so page 1 with mask 2 sends
         * page=1&pageSize=20.
         */
        public static Call userReleaseForumThread(ForumApi forumApi, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseForumThread");
            } else {
                if ((mask & 2) != 0) {
                    pageSize = 20;
                }
                return forumApi.userReleaseForumThread(page, pageSize);
            }
        }

        /**
         * Same defaults as userReleaseForumThread, but forwards to the endpoint whose page items
         * are MyForumPostBean.
         */
        public static Call userReleaseForumThreadPost(ForumApi forumApi, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseForumThreadPost");
            } else {
                if ((mask & 2) != 0) {
                    pageSize = 20;
                }
                return forumApi.userReleaseForumThreadPost(page, pageSize);
            }
        }
    }
}
