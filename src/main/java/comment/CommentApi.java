package comment;

import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.book.server.entity.NovelComment;
import com.zenleno.ireader.book.server.entity.NovelReply;
import com.zenleno.ireader.book.server.entity.chapter.ChapterComment;
import com.zenleno.ireader.book.server.entity.segment.SegmentComment;
import com.zenleno.ireader.community.server.api.DeleteApi;
import com.zenleno.ireader.listen.server.entity.Post;
import com.zenleno.ireader.user.server.entity.DelBookListBean;
import com.zenleno.libbase.server.entity.ServerResult;
import com.zenleno.libservice.server.interfaces.ServerApi;

import java.util.List;

import io.reactivex.Observable;

/**
 * Deletes the user's own posts and comments (DeleteApi) and tells the caller whether the server
 * did: a forum post, a forum comment or reply, a book list comment.
 */
public class CommentApi extends ServerApi<DeleteApi> {
    private static final CommentApi INSTANCE = new CommentApi();

    public static CommentApi getInstance() {
        return INSTANCE;
    }

    @Override
    protected Class<DeleteApi> createApi() {
        return DeleteApi.class;
    }

    public void delete(int threadId, DeleteCallback callback) {
        done(mApi.delete(threadId), callback);
    }

    public void deleteComment(int postId, DeleteCallback callback) {
        done(mApi.deleteReply(postId), callback);
    }

    public void deleteListComment(int id, ListCallback callback) {
        mApi.delBooklistComment(id).compose(this.<DelBookListBean>applyScheduler())
                .subscribe(callback::onDeleted, e -> ToastUtils.showShort(e.getMessage()));
    }

    /** A book comment of the user's; null when the server deleted it (its answer: the row, is_delete 1), else the comment as it stands. */
    public void deleteNovelComment(int id, Callback<NovelComment> callback) {
        mApi.delNovelComment(id).compose(this.<NovelComment>applyScheduler())
                .subscribe(c -> callback.onDeleted(c.getIs_delete() == 1 ? null : c), e -> ToastUtils.showShort(e.getMessage()));
    }

    /** A reply under a book comment. */
    public void deleteReply(int id, Callback<NovelReply> callback) {
        mApi.delNovelReply(id).compose(this.<NovelReply>applyScheduler())
                .subscribe(callback::onDeleted, e -> ToastUtils.showShort(e.getMessage()));
    }

    /** An audiobook post or a reply under one. */
    public void deletePost(int id, Callback<Post<List<String>>> callback) {
        mApi.delListenPost(id).compose(this.<Post<List<String>>>applyScheduler())
                .subscribe(callback::onDeleted, e -> ToastUtils.showShort(e.getMessage()));
    }

    /** A chapter comment of the user's. */
    public void deleteChapterComment(int id, Callback<ChapterComment> callback) {
        mApi.delChapterComment(id).compose(this.<ChapterComment>applyScheduler())
                .subscribe(c -> callback.onDeleted(c.getIs_delete() == 1 ? null : c), e -> ToastUtils.showShort(e.getMessage()));
    }

    /** A reply under a chapter comment. */
    public void deleteChapterReply(int id, Callback<ChapterComment> callback) {
        mApi.delChapterReply(id).compose(this.<ChapterComment>applyScheduler())
                .subscribe(callback::onDeleted, e -> ToastUtils.showShort(e.getMessage()));
    }

    /** A paragraph comment of the user's. */
    public void deleteSegmentComment(int id, Callback<SegmentComment> callback) {
        mApi.delSegmentComment(id).compose(this.<SegmentComment>applyScheduler())
                .subscribe(c -> callback.onDeleted(c.getIs_delete() == 1 ? null : c), e -> ToastUtils.showShort(e.getMessage()));
    }

    /** A reply under a paragraph comment. */
    public void deleteSegmentReply(int id, Callback<SegmentComment> callback) {
        mApi.delSegmentReply(id).compose(this.<SegmentComment>applyScheduler())
                .subscribe(callback::onDeleted, e -> ToastUtils.showShort(e.getMessage()));
    }

    /** A post or reply on an audiobook episode. */
    public void deleteListenReply(int id, Callback<Post<String>> callback) {
        mApi.delListenEpisodePost(id).compose(this.<Post<String>>applyScheduler())
                .subscribe(callback::onDeleted, e -> ToastUtils.showShort(e.getMessage()));
    }

    public void deletePostReply(int id, Callback<Post<String>> callback) {
        deleteListenReply(id, callback);
    }

    private void done(Observable<ServerResult<Boolean>> request, DeleteCallback callback) {
        request.compose(this.<Boolean>applyScheduler())
                .subscribe(callback::onDeleted, e -> callback.onDeleted(false));
    }

    public interface DeleteCallback {
        void onDeleted(boolean success);
    }

    /** The deleted item as the server answers it. */
    public interface Callback<T> {
        void onDeleted(T item);
    }

    public interface ListCallback {
        void onDeleted(DelBookListBean bean);
    }
}
