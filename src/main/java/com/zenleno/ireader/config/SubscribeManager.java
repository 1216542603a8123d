package com.zenleno.ireader.config;

import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.community.server.CommunityServer;
import com.orhanobut.hawk.Hawk;
import com.zenleno.ireader.user.server.UserServer;
import com.zenleno.libservice.server.ServiceServer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stars a book list and puts a book on the shelf; the callback runs once the server agreed, a
 * refusal shows its message.
 */
public class SubscribeManager {
    private static final SubscribeManager INSTANCE = new SubscribeManager();
    private final CommunityServer community = new CommunityServer();
    private final ServiceServer service = new ServiceServer();

    public static SubscribeManager getInstance() {
        return INSTANCE;
    }

    public void collectList(int booklistId, Runnable done) {
        community.api().listStar(booklistId).compose(community.<String>applyScheduler())
                .subscribe(r -> done.run(), e -> ToastUtils.showShort(e.getMessage()));
    }

    /** userId: the user whose shelf it is (the signed-in one; the server takes it from the token). */
    public void addToShelf(int userId, int novelId, Runnable done) {
        service.api().addShell(String.valueOf(novelId)).compose(service.<String>applyScheduler())
                .subscribe(r -> done.run(), e -> ToastUtils.showShort(e.getMessage()));
    }

    /** Puts the book on the shelf, nothing to run after (the reader leaves). */
    public void saveToShelf(int userId, int novelId) {
        addToShelf(userId, novelId, () -> { });
    }

    public void removeFromShelf(int userId, int novelId, Runnable done) {
        UserServer users = new UserServer();
        users.api().deleteShellWithNovelId(userId, String.valueOf(novelId)).compose(users.<String>applyScheduler())
                .subscribe(r -> done.run(), e -> ToastUtils.showShort(e.getMessage()));
    }

    /** Notes that the user bought chapters of a book that is not on the shelf. */
    public void recordSubscribe(int userId, int novelId) {
        List<Integer> books = Hawk.get("subscribed_" + userId, new ArrayList<>());
        if (!books.contains(novelId)) {
            books.add(novelId);
            Hawk.put("subscribed_" + userId, books);
        }
    }
}
