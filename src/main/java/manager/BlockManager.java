/*
 * Runs block and unblock through one shared CommunityServer: each builds the request, applies the
 * server's scheduler transformer, then subscribes. Success calls the callback with no data.
 * Failure only toasts the error message, so the callback is not called.
 */
package manager;

import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.community.server.CommunityServer;

/**
 * Blocks and unblocks a user (forum/my/blacklist/add and /delete); the callback runs once the
 * server agreed, a refusal shows its message.
 */
public class BlockManager {
    private static final BlockManager INSTANCE = new BlockManager();
    private final CommunityServer server = new CommunityServer();

    public static BlockManager getInstance() {
        return INSTANCE;
    }

    public void block(int userId, BlockCallback callback) {
        // The reply String is ignored; only its arrival matters.
        server.api().block(userId).compose(server.<String>applyScheduler())
                .subscribe(r -> callback.onSuccess(), e -> ToastUtils.showShort(e.getMessage()));
    }

    /**
     * Delegates to block with the same arguments.
     */
    public void blockUser(int userId, BlockCallback callback) {
        block(userId, callback);
    }

    public void unblock(int userId, BlockCallback callback) {
        server.api().unblock(userId).compose(server.<String>applyScheduler())
                .subscribe(r -> callback.onSuccess(), e -> ToastUtils.showShort(e.getMessage()));
    }

    public interface BlockCallback {
        void onSuccess();
    }
}
