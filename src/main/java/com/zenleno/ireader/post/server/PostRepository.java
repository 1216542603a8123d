/*
 * Sends edits of the user's posts and hands the saved post to a Kotlin callback. Each method
 * builds its request either from this class's own Api or from BookServer's API and passes it to
 * send. The one exception is episode posts, which go to CommunityApi. send applies ServerApi's
 * scheduler, calls back with the result on success, and shows a short toast on failure. The one
 * shared instance comes from getInstance, and mApi is built from the class createApi returns.
 */
package com.zenleno.ireader.post.server;

import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.book.server.entity.NovelComment;
import com.zenleno.ireader.book.server.entity.NovelReply;
import com.zenleno.ireader.book.server.entity.chapter.ChapterComment;
import com.zenleno.ireader.book.server.entity.chapter.ChapterReply;
import com.zenleno.ireader.book.server.entity.segment.SegmentComment;
import com.zenleno.ireader.book.server.entity.segment.SegmentReply;
import com.zenleno.ireader.listen.server.entity.Post;
import com.zenleno.libbase.server.entity.ServerResult;
import com.zenleno.libservice.server.interfaces.ServerApi;

import java.util.List;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Edits of the user's own posts from "my posts": a comment or reply on a book, a chapter, a
 * paragraph, an audiobook or an episode (id: the post edited) is sent again with its new text; the
 * answer (the post as saved) goes to the callback, an error to a toast.
 */
public class PostRepository extends ServerApi<PostRepository.Api> {
    /**
     * Created when the class loads and shared by every caller of getInstance.
     */
    private static final PostRepository INSTANCE = new PostRepository();

    /** The edit requests that carry the edited post's id and that the book and listen APIs lack. */
    public interface Api {
        @FormUrlEncoded
        @POST("addnovelreply")
        Observable<ServerResult<NovelReply>> editNovelReply(@Field("comment_id") int commentId, @Field("reply_rid") int replyRid,
                @Field("reply_content") String content, @Field("img") String img, @Field("id") int id);

        /**
         * listen_id names the audiobook, reply_post_id the post being replied to, and id the post
         * being edited.
         */
        @FormUrlEncoded
        @POST("addListenPost")
        Observable<ServerResult<Post<List<String>>>> editListenPost(@Field("listen_id") int listenId, @Field("content") String content,
                @Field("img") String img, @Field("reply_post_id") int replyPostId, @Field("id") int id);
    }

    /**
     * Supplies the book, chapter and paragraph requests, which already take the edited post's id.
     */
    private final BookServer book = new BookServer();

    public static PostRepository getInstance() {
        return INSTANCE;
    }

    @Override
    protected Class<Api> createApi() {
        return Api.class;
    }

    public void replyNovelComment(int commentId, int replyRid, String content, String img, int id, Function1<NovelReply, Unit> callback) {
        send(mApi.editNovelReply(commentId, replyRid, content, img, id), callback);
    }

    /**
     * The method's arguments are reordered for the request: novelId, userId, id, img, content.
     */
    public void commentNovel(int novelId, int userId, int id, String img, String content, Function1<NovelComment, Unit> callback) {
        send(book.api().commentBook(novelId, userId, id, img, content), callback);
    }

    public void replyChapterComment(int commentId, int replyRid, String content, int id, Function1<ChapterReply, Unit> callback) {
        // Chapter and paragraph edits take no img parameter, so the request always receives "" in
        // that position.
        send(book.api().addchapterreply(commentId, replyRid, content, "", id), callback);
    }

    public void commentChapter(int novelId, int chapterId, String content, int id, Function1<ChapterComment, Unit> callback) {
        send(book.api().chapterComment(novelId, chapterId, content, "", id), callback);
    }

    public void replySegmentComment(int commentId, int replyRid, String content, int id, Function1<SegmentReply, Unit> callback) {
        send(book.api().addsegmentreply(commentId, replyRid, content, "", id), callback);
    }

    public void commentSegment(int novelId, int chapterId, int segmentId, int userId, String content, String segmentContent,
                               int isSync, int id, Function1<SegmentComment, Unit> callback) {
        // segmentContent and isSync pass through as given, and "" is passed right after
        // segmentContent.
        send(book.api().addSegmentComment(novelId, chapterId, segmentId, userId, content, segmentContent, "", isSync, id), callback);
    }

    public void replyListenPost(int listenId, String content, String img, int replyPostId, int id, Function1<Post<List<String>>, Unit> callback) {
        send(mApi.editListenPost(listenId, content, img, replyPostId, id), callback);
    }

    public void replyEpisodePost(int listenId, int episodeId, String content, int replyPostId, int id, Function1<Post<String>, Unit> callback) {
        // This bypasses send, so scheduling, errors and calling back are all left to CommunityApi.
        // The callback takes Post<String>, not the Post<List<String>> used for listen posts.
        api.CommunityApi.getInstance().editListenReply(listenId, episodeId, content, replyPostId, id, callback);
    }

    private <T> void send(Observable<ServerResult<T>> request, Function1<T, Unit> callback) {
        // On failure the callback is never called, so callers learn of the error only through the
        // toast. The error consumer also stops RxJava from raising an unhandled-error exception.
        request.compose(this.<T>applyScheduler()).subscribe(callback::invoke, e -> ToastUtils.showShort(e.getMessage()));
    }
}
