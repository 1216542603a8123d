/*
 * Backs a shelf group's page for books and listens. Book calls go through ShelfCalls and its user
 * and book servers, listen calls go through ListenServer, and every answer lands on
 * GroupContract.View. Renames, dissolves, deletes and moves post ShellRefreshEvent so other shelf
 * screens reload. Per-book options such as top, push, subscriptions, downloads, tickets and gifts
 * only report to the view.
 */
package com.zenleno.ireader.home.ui.presenter;

import com.zenleno.ireader.book.server.entity.DirectoryBean;
import com.zenleno.ireader.home.server.entity.ListenShell;
import com.zenleno.ireader.home.server.entity.Shell;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.home.ui.contract.GroupContract;
import com.zenleno.ireader.listen.server.ListenServer;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;
import event.ShellRefreshEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A shelf group's page: its books (groupNovelListNew), renaming and dissolving the group, and the
 * options of a book in it.
 */
public class GroupPresenter extends BasePresenter<GroupContract.View> {
    private final ShelfCalls calls = new ShelfCalls();
    private final ListenServer listen = new ListenServer();

    public GroupPresenter(GroupContract.View view) {
        super(view);
    }

    public void getGroupShells(int groupId, int page) {
        addDisposable(calls.user.api().getGroup(groupId, page)
                .compose(calls.user.<PageResult<Shell>>applyScheduler())
                .subscribe(view::showShellPage, e -> {
                    view.showMessage(e.getMessage());
                    view.onLoadError();
                }));
    }

    public void getListenGroupShells(int groupId, int page) {
        // Listen rows come ordered by last_episode_time and go to showListenPage.
        addDisposable(listen.api().listenShelfList(page, groupId, "last_episode_time")
                .compose(listen.<PageResult<ListenShell>>applyScheduler())
                .subscribe(view::showListenPage, e -> {
                    view.showMessage(e.getMessage());
                    view.onLoadError();
                }));
    }

    /** The new name titles the page; the shelf reloads to show it. */
    public void renameGroup(int groupId, String name) {
        addDisposable(calls.user.api().updateGroup(String.valueOf(groupId), name)
                .compose(calls.user.<String>applyScheduler())
                .subscribe(s -> {
                    // The title is the name that was sent, not a value taken from the server's
                    // reply.
                    view.showTitle(name);
                    EventBus.getDefault().post(new ShellRefreshEvent());
                }, e -> view.showMessage(e.getMessage())));
    }

    public void renameListenGroup(int groupId, String name) {
        addDisposable(listen.api().renameListenGroup(groupId, name)
                .compose(listen.<String>applyScheduler())
                .subscribe(s -> {
                    view.showTitle(name);
                    EventBus.getDefault().post(new ShellRefreshEvent());
                }, e -> view.showMessage(e.getMessage())));
    }

    /** The group goes, its books stay on the shelf; the page closes. */
    public void dissolveGroup(int groupId) {
        addDisposable(calls.user.api().deleteGroup(String.valueOf(groupId))
                .compose(calls.user.<String>applyScheduler())
                .subscribe(s -> {
                    EventBus.getDefault().post(new ShellRefreshEvent());
                    // The refresh event goes out before the page closes.
                    view.finishDelayed();
                }, e -> view.showMessage(e.getMessage())));
    }

    public void dissolveListenGroup(int groupId) {
        addDisposable(listen.api().deleteListenGroup(groupId)
                .compose(listen.<String>applyScheduler())
                .subscribe(s -> {
                    EventBus.getDefault().post(new ShellRefreshEvent());
                    view.finishDelayed();
                }, e -> view.showMessage(e.getMessage())));
    }

    public void delete(int userId, int collId, int position) {
        addDisposable(calls.removeShell(userId, collId)
                .subscribe(s -> {
                    // position is passed back so the view removes that one row without reloading,
                    // and the refresh event follows.
                    view.removeShell(position);
                    EventBus.getDefault().post(new ShellRefreshEvent());
                }, e -> view.showMessage(e.getMessage())));
    }

    public void setTop(int userId, int collId, int isTop, int position) {
        // isTop is passed to onTopSuccess exactly as sent, so the view shows the state it asked
        // for.
        addDisposable(calls.top(userId, collId, isTop)
                .subscribe(s -> view.onTopSuccess(isTop, position), e -> view.showMessage(e.getMessage())));
    }

    public void setPush(int collId, int push) {
        // push is passed back as sent, the same way as in setTop.
        addDisposable(calls.push(collId, push)
                .subscribe(s -> view.onPushSuccess(push), e -> view.showMessage(e.getMessage())));
    }

    /** Silent subscription: current is the book's state now (0 off, 1 on). */
    public void setNoTraceSubscribe(String novelId, int current, int position) {
        // The view gets the new state: current 0 gives true (now on), and any other value gives
        // false.
        addDisposable(calls.silentSubscribe(novelId, current)
                .subscribe(s -> view.onAutoSubscribeSuccess(current == 0, position), e -> view.showMessage(e.getMessage())));
    }

    /** Auto-follow: current is the book's auto_subscribe now; the other value is sent. */
    public void setRetrospective(String novelId, int current) {
        // Only 1 counts as on: current 1 sends 0, any other value sends 1, and wanted is what the
        // view receives on success.
        int wanted = current == 1 ? 0 : 1;
        addDisposable(calls.autoFollow(novelId, wanted)
                .subscribe(s -> view.onRetrospectiveSuccess(wanted), e -> view.showMessage(e.getMessage())));
    }

    public void getGroups(Shell shell) {
        // shell rides along so the view knows which book the group list is for.
        addDisposable(calls.groups()
                .subscribe(page -> view.showGroups(shell, page.getData()), e -> view.showMessage(e.getMessage())));
    }

    public void addGroup(String groupName) {
        addDisposable(calls.createGroup(groupName)
                .subscribe(view::onGroupAdded, e -> view.showMessage(e.getMessage())));
    }

    /** The book leaves this group for another: the page and the shelf reload. */
    public void moveToGroup(String collIds, int groupId) {
        // A failed move only shows its message, and nothing reloads.
        addDisposable(calls.moveGroup(collIds, groupId)
                .subscribe(s -> {
                    EventBus.getDefault().post(new ShellRefreshEvent());
                    view.onReloadRequired();
                }, e -> view.showMessage(e.getMessage())));
    }

    /** The book's volumes, to read from the first chapter (fromRead) or to subscribe. */
    public void getDirectory(int novelId, int userId, int isPopup, int autoSubscribe, Shell shell, boolean fromRead) {
        // Volumes come in ascending order. All the arguments are passed back unchanged with the
        // list so the view can go on with the action it started.
        addDisposable(calls.book.api().getDirectory(novelId, "asc")
                .compose(calls.book.<ArrayList<DirectoryBean>>applyScheduler())
                .subscribe(list -> view.onDirectoryLoaded(list, novelId, isPopup, autoSubscribe, shell, fromRead),
                        e -> view.showMessage(e.getMessage())));
    }

    public void getDownloadChapters(int novelId, int isPopup, Shell shell) {
        // novelId, isPopup and shell go back with the chapter list to build the download dialog.
        addDisposable(calls.chapters(novelId)
                .subscribe(list -> view.showDownloadDialog(list, novelId, isPopup, shell), e -> view.showMessage(e.getMessage())));
    }

    public void downloadChapter(int chapterId, int nid, int vid, boolean isPay, int position) {
        // Each chapter reports its own outcome at its position: true on success, false on any
        // failure, with no message shown.
        addDisposable(calls.chapter(chapterId, nid, vid)
                .subscribe(c -> view.onDownloadProgress(position, true), e -> view.onDownloadProgress(position, false)));
    }

    public void subscribeChapters(int userId, int authorId, List<?> chosen) {
        // A failure shows the message and then calls onSubscribeFailed.
        addDisposable(calls.subscribe(userId, authorId, chosen)
                .subscribe(s -> view.onSubscribeSuccess(), e -> {
                    view.showMessage(e.getMessage());
                    view.onSubscribeFailed();
                }));
    }

    public void sendUrgeTicket(int userId, int novelId, int votes) {
        // Ticket, reward and gift sends report success through their own callbacks, and a failure
        // only shows its message.
        addDisposable(calls.urge(userId, novelId, votes)
                .subscribe(s -> view.onUrgeSent(), e -> view.showMessage(e.getMessage())));
    }

    public void reward(int userId, int novelId, int rewardType) {
        addDisposable(calls.reward(userId, novelId, rewardType)
                .subscribe(s -> view.onRewardSuccess(), e -> view.showMessage(e.getMessage())));
    }

    public void sendGift(int userId, int novelId, int number, int propsType, String remark) {
        addDisposable(calls.gift(userId, novelId, number, propsType, remark)
                .subscribe(s -> view.onGiftSuccess(), e -> view.showMessage(e.getMessage())));
    }

    public void sendRecommendTicket(int userId, int novelId, int number) {
        addDisposable(calls.recommendTicket(userId, novelId, number)
                .subscribe(s -> view.onRecommendTicketSuccess(), e -> view.showMessage(e.getMessage())));
    }

    public void sendMonthTicket(int userId, int novelId, int number) {
        addDisposable(calls.monthTicket(userId, novelId, number)
                .subscribe(s -> view.onMonthTicketSuccess(), e -> view.showMessage(e.getMessage())));
    }
}
