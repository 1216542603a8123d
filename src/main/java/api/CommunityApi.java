/*
 * Wraps a set of server requests behind one shared instance for callers that pass a callback. Each
 * request method creates a fresh server object, calls one endpoint, applies that server's
 * applyScheduler transformer and subscribes: success goes to the callback, an error shows its
 * message as a short toast. getCouponList takes the nested Callback interface, while every other
 * method takes a Kotlin Function1 whose Unit result is discarded. The methods at the end only
 * forward to request methods under other names, so each endpoint call lives in one body.
 */
package api;

import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.book.server.entity.NovelComment;
import com.zenleno.ireader.book.server.entity.NovelReply;
import com.zenleno.ireader.book.server.entity.chapter.ChapterComment;
import com.zenleno.ireader.book.server.entity.chapter.ChapterReply;
import com.zenleno.ireader.book.server.entity.segment.SegmentComment;
import com.zenleno.ireader.book.server.entity.segment.SegmentReply;
import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.list.ListComment;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.listen.server.ListenServer;
import com.zenleno.ireader.listen.server.entity.Post;
import com.zenleno.ireader.user.server.UserServer;
import com.zenleno.ireader.user.server.entity.CouponBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Requests the older version's dialogs make with a callback instead of a presenter: the server's
 * answer goes to the callback, an error to a toast.
 */
public class CommunityApi {
    /**
     * Created eagerly; the class holds no other state, so one instance serves every caller.
     */
    private static final CommunityApi INSTANCE = new CommunityApi();

    /**
     * Used only by getCouponList.
     */
    public interface Callback<T> {
        void onResult(T result);
    }

    public static CommunityApi getInstance() {
        return INSTANCE;
    }

    /** The user's coupons, each marked whether it applies to the charge package of this type. */
    public void getCouponList(int type, Callback<PageResult<CouponBean>> callback) {
        // A new UserServer per call; nothing is kept between requests.
        UserServer server = new UserServer();
        // The type goes to the server unchanged, and the whole page result, not just its items,
        // reaches the callback.
        server.api().getUserCouponReceiveListByRecharge(type)
                .compose(server.<PageResult<CouponBean>>applyScheduler())
                .subscribe(callback::onResult, throwable -> ToastUtils.showShort(throwable.getMessage()));
    }

    /** Edits the user's book comment (id); img: the pictures' paths, comma-separated. */
    public void editNovelComment(int novelId, int userId, int id, String img, String content, Function1<NovelComment, Unit> callback) {
        BookServer server = new BookServer();
        // The endpoint takes img before content, the reverse of this method's parameters, so the
        // argument order here must stay as written.
        server.api().commentBook(novelId, userId, id, img, content)
                .compose(server.<NovelComment>applyScheduler())
                .subscribe(callback::invoke, throwable -> ToastUtils.showShort(throwable.getMessage()));
    }

    /** Edits the user's reply (id) under a book comment. */
    public void editNovelReply(int commentId, int replyRid, String content, String img, int id, Function1<NovelReply, Unit> callback) {
        // This book-reply edit goes through UserServer rather than BookServer and passes content
        // before img.
        UserServer server = new UserServer();
        server.api().editNovelReply(commentId, replyRid, content, img, id)
                .compose(server.<NovelReply>applyScheduler())
                .subscribe(callback::invoke, throwable -> ToastUtils.showShort(throwable.getMessage()));
    }

    /** Edits the user's post or reply (id) on an audiobook. */
    public void editListenPost(int listenId, String content, String img, int replyPostId, int id, Function1<Post<List<String>>, Unit> callback) {
        // The answer is a post whose payload is a List<String>, unlike the episode posts below,
        // which carry a String.
        UserServer server = new UserServer();
        server.api().editListenPost(listenId, content, img, replyPostId, id)
                .compose(server.<Post<List<String>>>applyScheduler())
                .subscribe(callback::invoke, throwable -> ToastUtils.showShort(throwable.getMessage()));
    }

    /** Edits a reply under a chapter comment (id: the reply); the answer is the reply as saved. */
    public void editChapterReply(int commentId, int replyRid, String content, String img, int id, Function1<ChapterReply, Unit> callback) {
        BookServer server = new BookServer();
        // The edit is sent through the add-reply endpoint, with the reply's id as the last
        // argument.
        server.api().addchapterreply(commentId, replyRid, content, img, id)
                .compose(server.<ChapterReply>applyScheduler())
                .subscribe(callback::invoke, throwable -> ToastUtils.showShort(throwable.getMessage()));
    }

    /** Edits a chapter comment (id). */
    public void editChapterComment(int novelId, int chapterId, String content, String img, int id, Function1<ChapterComment, Unit> callback) {
        BookServer server = new BookServer();
        // Like the reply edit, this passes content, then img, then the comment id last.
        server.api().chapterComment(novelId, chapterId, content, img, id)
                .compose(server.<ChapterComment>applyScheduler())
                .subscribe(callback::invoke, throwable -> ToastUtils.showShort(throwable.getMessage()));
    }

    /** Edits a reply under a paragraph comment (id). */
    public void editReply(int commentId, int replyRid, String content, String img, int id, Function1<SegmentReply, Unit> callback) {
        BookServer server = new BookServer();
        // Paragraph replies follow the chapter reply pattern: add-reply endpoint, id last.
        server.api().addsegmentreply(commentId, replyRid, content, img, id)
                .compose(server.<SegmentReply>applyScheduler())
                .subscribe(callback::invoke, throwable -> ToastUtils.showShort(throwable.getMessage()));
    }

    /** Edits a paragraph comment (id) through the paragraph comment request. */
    public void replySegmentComment(int novelId, int chapterId, int segmentId, int userId, String content, String segmentContent,
                                    String img, int isSync, int id, Function1<SegmentComment, Unit> callback) {
        BookServer server = new BookServer();
        // All nine values pass through in parameter order, with isSync forwarded unchanged.
        server.api().addSegmentComment(novelId, chapterId, segmentId, userId, content, segmentContent, img, isSync, id)
                .compose(server.<SegmentComment>applyScheduler())
                .subscribe(callback::invoke, throwable -> ToastUtils.showShort(throwable.getMessage()));
    }

    /** Edits the user's comment (id) on a book list. */
    public void editListComment(int booklistId, String content, int id, Function1<ListComment, Unit> callback) {
        CommunityServer server = new CommunityServer();
        // Book-list comments go through CommunityServer; list id, text and comment id are the only
        // inputs.
        server.api().commentList(booklistId, content, id)
                .compose(server.<ListComment>applyScheduler())
                .subscribe(callback::invoke, throwable -> ToastUtils.showShort(throwable.getMessage()));
    }

    /** Edits a post or reply (id) on an audiobook episode. */
    public void editListenReply(int listenId, int episodeId, String content, int replyPostId, int id, Function1<Post<String>, Unit> callback) {
        ListenServer server = new ListenServer();
        // Episode posts use ListenServer's add endpoint, with replyPostId and id passed as given.
        server.api().addEpisodePost(listenId, episodeId, content, replyPostId, id)
                .compose(server.<Post<String>>applyScheduler())
                .subscribe(callback::invoke, throwable -> ToastUtils.showShort(throwable.getMessage()));
    }

    /**
     * Forwards every argument unchanged to editListenReply.
     */
    public void editPostReply(int listenId, int episodeId, String content, int replyPostId, int id, Function1<Post<String>, Unit> callback) {
        editListenReply(listenId, episodeId, content, replyPostId, id, callback);
    }

    // the same edits under the names "my posts" calls them by
    public void postToListen(int listenId, int episodeId, String content, int replyPostId, int id, Function1<Post<String>, Unit> callback) {
        // Same request as editListenReply, with the arguments unchanged.
        editListenReply(listenId, episodeId, content, replyPostId, id, callback);
    }

    public void replyToChapterComment(int commentId, int replyRid, String content, String img, int id, Function1<ChapterReply, Unit> callback) {
        // Same request as editChapterReply.
        editChapterReply(commentId, replyRid, content, img, id, callback);
    }

    public void commentOnChapter(int novelId, int chapterId, String content, String img, int id, Function1<ChapterComment, Unit> callback) {
        // Same request as editChapterComment.
        editChapterComment(novelId, chapterId, content, img, id, callback);
    }

    public void replyToSegmentComment(int commentId, int replyRid, String content, String img, int id, Function1<SegmentReply, Unit> callback) {
        // Same request as editReply.
        editReply(commentId, replyRid, content, img, id, callback);
    }

    public void commentOnSegment(int novelId, int chapterId, int segmentId, int userId, String content, String segmentContent,
                                 String img, int isSync, int id, Function1<SegmentComment, Unit> callback) {
        // Same request as replySegmentComment, all ten arguments in order.
        replySegmentComment(novelId, chapterId, segmentId, userId, content, segmentContent, img, isSync, id, callback);
    }
}
