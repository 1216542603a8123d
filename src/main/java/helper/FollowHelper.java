package helper;

import com.zenleno.ireader.community.server.CommunityServer;

/**
 * Follows and unfollows a user (forum/follow/user, status 1 follow, 0 unfollow) and tells the
 * caller how it went. The callback's methods carry the names its callers use; each has a default.
 */
public class FollowHelper {
    private static final FollowHelper INSTANCE = new FollowHelper();
    private final CommunityServer server = new CommunityServer();

    public static FollowHelper getInstance() {
        return INSTANCE;
    }

    public void follow(int userId, FollowCallback callback) {
        send(userId, 1, callback);
    }

    public void unfollow(int userId, FollowCallback callback) {
        send(userId, 0, callback);
    }

    private void send(int userId, int status, FollowCallback callback) {
        server.api().follow(userId, status)
                .compose(server.<String>applyScheduler())
                .subscribe(r -> {
                    callback.onSuccess();
                    callback.onFollowSuccess();
                }, e -> {
                    callback.onError(e.getMessage());
                    callback.onFailure(e.getMessage());
                    callback.onFollowError(e.getMessage());
                });
    }

    public interface FollowCallback {
        default void onSuccess() {
        }

        default void onError(String msg) {
        }

        default void onFailure(String msg) {
        }

        default void onFollowSuccess() {
        }

        default void onFollowError(String message) {
        }
    }
}
