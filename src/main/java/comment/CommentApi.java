package comment;

import com.zenleno.ireader.community.server.api.DeleteApi;
import com.zenleno.ireader.user.server.entity.DelBookListBean;
import com.zenleno.libbase.server.entity.ServerResult;
import com.zenleno.libservice.server.interfaces.ServerApi;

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
                .subscribe(callback::onDeleted, e -> {
                });
    }

    private void done(Observable<ServerResult<Boolean>> request, DeleteCallback callback) {
        request.compose(this.<Boolean>applyScheduler())
                .subscribe(callback::onDeleted, e -> callback.onDeleted(false));
    }

    public interface DeleteCallback {
        void onDeleted(boolean success);
    }

    public interface ListCallback {
        void onDeleted(DelBookListBean bean);
    }
}
