package com.zenleno.ireader.config;

import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.libservice.server.ServiceServer;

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
}
