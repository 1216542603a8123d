package share;

import com.zenleno.libservice.server.ServiceServer;
import com.zenleno.libservice.server.entity.share.ShareBean;

/**
 * The share text of a book (title, words, picture, link) from the server (api/share), handed to
 * the callback with the platform it is for.
 */
public class ShareManager {
    private static final ShareManager INSTANCE = new ShareManager();
    private final ServiceServer server = new ServiceServer();

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    public void getShareInfo(int shareType, int novelId, ShareCallback callback) {
        server.api().share(novelId)
                .compose(server.<ShareBean>applyScheduler())
                .subscribe(bean -> callback.onShareSuccess(shareType, bean), e -> callback.onShareFailed(e.getMessage()));
    }

    public interface ShareCallback {
        void onShareSuccess(int shareType, ShareBean info);

        void onShareFailed(String msg);
    }
}
