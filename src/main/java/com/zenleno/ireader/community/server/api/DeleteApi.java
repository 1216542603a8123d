/*
 * Declares community deletion calls as a Retrofit service. Each method POSTs to a path relative to
 * the client's base URL, sending the target's int id as a query parameter, and yields an
 * Observable of ServerResult wrapping a payload specific to that endpoint. The methods share no
 * state and need no call order.
 */
package com.zenleno.ireader.community.server.api;

import retrofit2.http.POST;
import retrofit2.http.Query;

import com.zenleno.ireader.book.server.entity.NovelComment;
import com.zenleno.ireader.book.server.entity.NovelReply;
import com.zenleno.ireader.book.server.entity.chapter.ChapterComment;
import com.zenleno.ireader.book.server.entity.segment.SegmentComment;
import com.zenleno.ireader.home.server.entity.NoticeComment;
import com.zenleno.ireader.home.server.entity.NoticeReply;
import com.zenleno.ireader.user.server.entity.DelBookListBean;
import com.zenleno.libbase.server.entity.ServerResult;

import com.zenleno.ireader.listen.server.entity.Post;

import java.util.List;

import io.reactivex.Observable;

public interface DeleteApi {

    /**
     * The forum endpoints name their parameter thread_id or post_id, while every other method here
     * sends a plain id.
     */
    @POST("forum/thread/delete")
    Observable<ServerResult<Boolean>> delete(@Query("thread_id") int threadId);

    @POST("forum/thread/reply/delete")
    Observable<ServerResult<Boolean>> deleteReply(@Query("post_id") int postId);

    @POST("delNovelComment")
    Observable<ServerResult<NovelComment>> delNovelComment(@Query("id") int id);

    @POST("delNovelReply")
    Observable<ServerResult<NovelReply>> delNovelReply(@Query("id") int id);

    @POST("delChapterComment")
    Observable<ServerResult<ChapterComment>> delChapterComment(@Query("id") int id);

    /**
     * Replies decode into ChapterComment, the same type used for chapter comments; delSegmentReply
     * does the same with SegmentComment.
     */
    @POST("delChapterReply")
    Observable<ServerResult<ChapterComment>> delChapterReply(@Query("id") int id);

    @POST("delSegmentComment")
    Observable<ServerResult<SegmentComment>> delSegmentComment(@Query("id") int id);

    @POST("delSegmentReply")
    Observable<ServerResult<SegmentComment>> delSegmentReply(@Query("id") int id);

    /**
     * The payload is typed Object, so callers get no typed fields from this response.
     */
    @POST("delColumnPost")
    Observable<ServerResult<Object>> delColumnPost(@Query("id") int id);


    @POST("delBooklistComment")
    Observable<ServerResult<DelBookListBean>> delBooklistComment(@Query("id") int id);
    /**
     * Deleting a comment and deleting a reply both decode into DelBookListBean.
     */
    @POST("delBooklistReply")
    Observable<ServerResult<DelBookListBean>> delBooklistReply(@Query("id") int id);



    @POST("delNoticeComment")
    Observable<ServerResult<NoticeComment>> delNoticeComment(@Query("id") int id);

    @POST("delNoticeReply")
    Observable<ServerResult<NoticeReply>> delNoticeReply(@Query("id") int id);

    /** An audiobook post or a reply under one. */
    @POST("delListenPost")
    Observable<ServerResult<Post<List<String>>>> delListenPost(@Query("id") int id);

    /**
     * Unlike delListenPost, this Post payload is parameterised with String rather than
     * List<String>.
     */
    @POST("delListenEpisodePost")
    Observable<ServerResult<Post<String>>> delListenEpisodePost(@Query("id") int id);
}
