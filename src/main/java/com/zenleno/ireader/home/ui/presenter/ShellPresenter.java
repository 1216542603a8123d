package com.zenleno.ireader.home.ui.presenter;

import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.ListenShell;
import com.zenleno.ireader.home.server.entity.Shell;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.home.ui.contract.ShellContract;
import com.zenleno.ireader.listen.server.ListenServer;

import java.util.List;

import mvp.BasePresenter;

/**
 * The bookshelf tab's requests (UserApi's shelf and group lines, BookApi's directory, subscribe
 * and interact lines); each answer goes to the view.
 */
public class ShellPresenter extends BasePresenter<ShellContract.ShellView> {
    private final ShelfCalls calls = new ShelfCalls();
    private final ListenServer listen = new ListenServer();

    public ShellPresenter(ShellContract.ShellView view) {
        super(view);
    }

    /**
     * One page of the shelf (groups first, then books) in the order asked (1 update, 2 added);
     * novelIds/isSelect narrow it to the filter's books. When the server can't be reached the
     * view shows the rows kept from the last fetch.
     */
    public void getShellList(int userId, int orderType, int page, String novelIds, int isSelect) {
        addDisposable(calls.user.api().getNovelShelf(orderType, page, novelIds, isSelect)
                .compose(calls.user.<PageResult<Shell>>applyScheduler())
                .subscribe(view::onShellsLoaded, e -> view.loadLocalShells()));
    }

    public void getListenShellList(int page, int groupId, String order) {
        addDisposable(listen.api().listenShelfList(page, groupId, order)
                .compose(listen.<PageResult<ListenShell>>applyScheduler())
                .subscribe(view::onListenShellsLoaded, e -> view.loadLocalShells()));
    }

    /** The book recommended above the shelf. */
    public void getShellRecommend() {
        addDisposable(calls.user.api().getRecommend()
                .compose(calls.user.<BookPoster>applyScheduler())
                .subscribe(view::onRecommendLoaded, e -> view.onRefreshFinish()));
    }

    /** Takes the shelf row off the shelf; the view drops the row at index. */
    public void delete(int userId, int collId, int index) {
        addDisposable(calls.removeShell(userId, collId)
                .subscribe(s -> view.onRemoveShell(index), e -> view.showToast(e.getMessage())));
    }

    public void setTop(int userId, int collId, int isTop, int index) {
        addDisposable(calls.top(userId, collId, isTop)
                .subscribe(s -> view.onTopChanged(isTop, index), e -> view.showToast(e.getMessage())));
    }

    public void setPush(int collId, int push) {
        addDisposable(calls.push(collId, push)
                .subscribe(s -> view.onPushStateChanged(push), e -> view.showToast(e.getMessage())));
    }

    /** Silent subscription: current is the book's state now (0 off, 1 on). */
    public void changeAutoSubscribe(String novelId, int current, int index) {
        addDisposable(calls.silentSubscribe(novelId, current)
                .subscribe(s -> view.onAutoSubscribeChanged(current == 0, index), e -> view.showToast(e.getMessage())));
    }

    /** Auto-follow: current is the book's auto_subscribe now; the other value is sent. */
    public void changeRetrospective(String novelId, int current) {
        int wanted = current == 1 ? 0 : 1;
        addDisposable(calls.autoFollow(novelId, wanted)
                .subscribe(s -> view.onAutoFollowChanged(wanted), e -> view.showToast(e.getMessage())));
    }

    /** The user's groups, for moving the shell into one. */
    public void getGroups(Shell shell) {
        addDisposable(calls.groups()
                .subscribe(page -> view.showGroupDialog(shell, page.getData()), e -> view.showToast(e.getMessage())));
    }

    public void addGroup(String groupName) {
        addDisposable(calls.createGroup(groupName)
                .subscribe(view::onGroupAdded, e -> view.showToast(e.getMessage())));
    }

    public void moveToGroup(String collIds, int groupId) {
        addDisposable(calls.moveGroup(collIds, groupId)
                .subscribe(s -> {
                    view.showToast("移动成功");
                    view.onReload();
                }, e -> view.showToast(e.getMessage())));
    }

    /** The book's chapters, to read from the first (goRead) or to pick some to subscribe. */
    public void getChapters(int novelId, int userId, int isPopup, Shell shell, boolean goRead) {
        addDisposable(calls.chapters(novelId)
                .subscribe(list -> view.onChaptersReady(list, novelId, isPopup, shell, goRead), e -> view.showToast(e.getMessage())));
    }

    public void getDownloadChapters(int novelId, int isPopup, Shell shell) {
        addDisposable(calls.chapters(novelId)
                .subscribe(list -> view.showDownloadDialog(list, novelId, isPopup, shell), e -> view.showToast(e.getMessage())));
    }

    /** Fetches one chapter of a batch; position is its index in the batch. */
    public void downloadChapter(int chapterId, int nid, int vid, boolean isPay, int position) {
        addDisposable(calls.chapter(chapterId, nid, vid)
                .subscribe(c -> view.onDownloadProgress(position, true), e -> view.onDownloadProgress(position, false)));
    }

    public void subscribeChapters(int userId, int authorId, List<?> chosen) {
        addDisposable(calls.subscribe(userId, authorId, chosen)
                .subscribe(s -> view.onSubscribeSuccess(), e -> {
                    view.showToast(e.getMessage());
                    view.onSubscribeFailed();
                }));
    }

    public void reward(int userId, int novelId, int rewardType) {
        addDisposable(calls.reward(userId, novelId, rewardType)
                .subscribe(s -> view.onRewardSuccess(), e -> view.showToast(e.getMessage())));
    }

    public void urge(int userId, int novelId, int urgeType) {
        addDisposable(calls.urge(userId, novelId, urgeType)
                .subscribe(s -> view.onUrgeSuccess(), e -> view.showToast(e.getMessage())));
    }

    public void giveGift(int userId, int novelId, int number, int propsType, String remark) {
        addDisposable(calls.gift(userId, novelId, number, propsType, remark)
                .subscribe(s -> view.onGiftSuccess(), e -> view.showToast(e.getMessage())));
    }

    public void giveRecommendTicket(int userId, int novelId, int number) {
        addDisposable(calls.recommendTicket(userId, novelId, number)
                .subscribe(s -> view.onRecommendTicketSuccess(), e -> view.showToast(e.getMessage())));
    }

    public void giveMonthTicket(int userId, int novelId, int number) {
        addDisposable(calls.monthTicket(userId, novelId, number)
                .subscribe(s -> view.onMonthlyTicketSuccess(), e -> view.showToast(e.getMessage())));
    }
}
