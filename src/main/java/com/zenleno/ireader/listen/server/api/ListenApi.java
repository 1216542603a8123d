package com.zenleno.ireader.listen.server.api;

import com.zenleno.ireader.home.server.entity.base.PageListenChapterReplyResult;
import com.zenleno.ireader.home.server.entity.base.PageListenReplyResult;
import com.zenleno.ireader.listen.server.entity.Post;
import java.util.List;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import com.zenleno.ireader.book.server.entity.Hurry;
import com.zenleno.ireader.home.server.entity.Group;
import com.zenleno.ireader.home.server.entity.ListenShell;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.listen.server.entity.ListenItemBean;
import com.zenleno.libbase.server.entity.ServerResult;

import io.reactivex.Observable;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * The audiobook lists of the listen pages.
 */
public interface ListenApi {
    /** 最近更新 */
    @GET("lastUpdateListenList")
    Observable<ServerResult<PageResult<ListenItemBean>>> lastUpdateListenList(@Query("page") int page);

    /** 精品列表 */
    @GET("bestListenList")
    Observable<ServerResult<PageResult<ListenItemBean>>> bestListenList(@Query("page") int page);

    /** 热门列表 */
    @GET("hotListenList")
    Observable<ServerResult<PageResult<ListenItemBean>>> hotListenList(@Query("page") int page);

    /** 听书催更: who urged the audiobook this month */
    @GET("listenurge")
    Observable<ServerResult<PageResult<Hurry>>> getListenHurry(@Query("listen_id") int listenId, @Query("page") int page);

    /** 听书书架: the top level (group_id 0) or one group, in the order given */
    @GET("listenBookshelfList")
    Observable<ServerResult<PageResult<ListenShell>>> listenShelfList(@Query("page") int page, @Query("group_id") int groupId, @Query("order_field") String order);

    /** 听书书架分组列表 */
    @GET("listenShelfGroupList")
    Observable<ServerResult<PageResult<Group>>> listenShellGroup(@Query("page") int page, @Query("pageSize") int pageSize);

    /** 创建听书分组 */
    @POST("addListenShelfGroup")
    Observable<ServerResult<Group>> createListenGroup(@Query("title") String title);

    /** 移动到听书分组 (group 0: out of its group) */
    @PUT("updateListenShelfGroup")
    Observable<ServerResult<String>> addListenGroup(@Query("listen_ids") String listenIds, @Query("group_id") int groupId);

    /** 听书分组改名 */
    @PUT("updateListenGroupName")
    Observable<ServerResult<String>> renameListenGroup(@Query("group_id") int groupId, @Query("title") String title);

    /** 解散听书分组 */
    @DELETE("delListenShelfGroup")
    Observable<ServerResult<String>> deleteListenGroup(@Query("group_id") int groupId);

    /** 从听书书架删除 */
    @DELETE("delListenBookshelf")
    Observable<ServerResult<String>> deleteListenShelf(@Query("listen_ids") String listenIds);

    /** An audiobook's posts (comment_post_id 0), or the replies under one post, with the post and the audiobook. */
    @GET("listenPostsList")
    Observable<ServerResult<PageListenReplyResult<Post<List<String>>>>> getPosts(@Query("listen_id") int listenId,
            @Query("comment_post_id") int commentPostId, @Query("page") int page, @Query("sort_field") String sortField,
            @Query("is_best") int isBest, @Query("is_author") int isAuthor);

    /** A post on an audiobook, or a reply to one of its posts (reply_post_id). */
    @FormUrlEncoded
    @POST("addListenPost")
    Observable<ServerResult<Post<List<String>>>> addPost(@Field("listen_id") int listenId, @Field("content") String content,
            @Field("img") String img, @Field("reply_post_id") int replyPostId, @Field("is_author") int isAuthor);

    /** like_type 1 likes the post, 2 takes the like back. */
    @POST("doListenPostLike")
    Observable<ServerResult<String>> likePost(@Query("post_id") int postId, @Query("like_type") int likeType);

    /** An episode's posts (comment_post_id 0), or the replies under one, with the post, the audiobook and the episode. */
    @GET("listenEpisodePostsList")
    Observable<ServerResult<PageListenChapterReplyResult<Post<String>>>> getEpisodePosts(@Query("listen_id") int listenId,
            @Query("episode_id") int episodeId, @Query("page") int page, @Query("comment_post_id") int commentPostId);

    /** A reply to a post on an episode (reply_post_id the post answered); with id, that post edited. */
    @FormUrlEncoded
    @POST("addListenEpisodePost")
    Observable<ServerResult<Post<String>>> addEpisodePost(@Field("listen_id") int listenId, @Field("episode_id") int episodeId,
            @Field("content") String content, @Field("reply_post_id") int replyPostId, @Field("id") Integer id);

    @POST("doListenEpisodePostLike")
    Observable<ServerResult<String>> likeEpisodePost(@Query("post_id") int postId, @Query("like_type") int likeType);
}
