/*
 * Asks CommunityServer for the relation flags of one user and passes is_black and is_follow to the
 * callback as blocked and attention.
 */
package manager;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.home.server.entity.UserState;

/**
 * The current user's relation to another user (toUserStatus): blocked, followed.
 */
public class RelationManager {
    private static final RelationManager INSTANCE = new RelationManager();
    private final CommunityServer server = new CommunityServer();

    public static RelationManager getInstance() {
        return INSTANCE;
    }

    public void checkRelation(int userId, RelationCallback callback) {
        // The error handler is empty, so on a failed request the callback is not called and the
        // caller gets no signal.
        server.api().toUserStatus(userId).compose(server.<UserState>applyScheduler())
                .subscribe(r -> callback.onRelation(r.isIs_black(), r.isIs_follow()), e -> {
                });
    }

    public interface RelationCallback {
        void onRelation(boolean blocked, boolean attention);
    }
}
