/*
 * Loads a column for its page, then chains a second request for the column's writer, and follows
 * or unfollows that writer. loadWriter runs only from inside the column success callback because
 * it needs the column's user id. If the column request fails, no writer request is made. Errors
 * from both requests go to showMessage.
 */
package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.column.Column;
import com.zenleno.ireader.community.server.entity.forum.ForumUserInfo;
import com.zenleno.ireader.community.ui.contract.ColumnUserContract;

import helper.FollowHelper;
import mvp.BasePresenter;

/**
 * A column's page (columnDetail), then its writer (forum/userinfo: head, name, signature, whether
 * followed); following or unfollowing the writer through FollowHelper.
 */
public class ColumnUserPresenter extends BasePresenter<ColumnUserContract.ColumnUserView> {
    private final CommunityServer server = new CommunityServer();

    public ColumnUserPresenter(ColumnUserContract.ColumnUserView view) {
        super(view);
    }

    public void loadColumn(int columnId) {
        addDisposable(server.api().getColumnDetail(columnId)
                .compose(server.<Column>applyScheduler())
                .subscribe(column -> {
                    view.showColumn(column);
                    // The column is shown first so it appears without waiting for the writer
                    // request.
                    loadWriter(column.getUser_id());
                }, e -> view.showMessage(e.getMessage())));
    }

    private void loadWriter(int userId) {
        addDisposable(server.api().getUserInfo(userId)
                .compose(server.<ForumUserInfo>applyScheduler())
                .subscribe(view::showWriter, e -> view.showMessage(e.getMessage())));
    }

    /**
     * The callback reports the requested follow value back, so the view changes its button only
     * after FollowHelper reports success. true calls follow and false calls unfollow.
     */
    public void follow(int userId, boolean follow) {
        FollowHelper.FollowCallback callback = new FollowHelper.FollowCallback() {
            @Override
            public void onSuccess() {
                view.onFollowChanged(follow);
            }

            @Override
            public void onError(String msg) {
                view.showMessage(msg);
            }
        };
        if (follow) {
            FollowHelper.getInstance().follow(userId, callback);
        } else {
            FollowHelper.getInstance().unfollow(userId, callback);
        }
    }
}
