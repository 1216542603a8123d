/*
 * Drives the group management screen for both the book shelf and the listen shelf. Most actions
 * come in a book form, which uses the user server held in ShelfCalls, and a listen form, which
 * uses ListenServer. Row loads answer through show or failed, and group lists answer through
 * showGroups. Each successful move or delete goes through changed, which broadcasts a
 * ShellRefreshEvent before telling the view.
 */
package com.zenleno.ireader.home.ui.presenter;

import com.zenleno.ireader.home.server.entity.Group;
import com.zenleno.ireader.home.server.entity.ListenShell;
import com.zenleno.ireader.home.server.entity.Shell;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.home.ui.contract.GroupManageContract;
import com.zenleno.ireader.listen.server.ListenServer;

import event.ShellRefreshEvent;

import org.greenrobot.eventbus.EventBus;

import mvp.BasePresenter;

/**
 * Managing a group's books: the group's rows, the user's groups, moving the chosen rows (coll_ids
 * joined by ",") to a group or out of it (group 0), deleting them from the shelf.
 */
public class GroupManagePresenter extends BasePresenter<GroupManageContract.GroupManageView> {
    /**
     * Only its user server is used in this class.
     */
    private final ShelfCalls calls = new ShelfCalls();
    private final ListenServer listen = new ListenServer();

    public GroupManagePresenter(GroupManageContract.GroupManageView view) {
        super(view);
    }

    public void getBookShells(int groupId, int page) {
        addDisposable(calls.user.api().getGroup(groupId, page)
                .compose(calls.user.<PageResult<Shell>>applyScheduler())
                .subscribe(this::show, e -> failed(e.getMessage())));
    }

    /** A page of the whole shelf (groups first, then books), latest update first. */
    public void getShelf(int page) {
        addDisposable(calls.user.api().getNovelShelf(1, page, "", 0)
                .compose(calls.user.<PageResult<Shell>>applyScheduler())
                .subscribe(this::show, e -> failed(e.getMessage())));
    }

    public void getListenShells(int groupId, int page) {
        // Listen rows of a group, a page at a time, ordered by the last_episode_time field.
        addDisposable(listen.api().listenShelfList(page, groupId, "last_episode_time")
                .compose(listen.<PageResult<ListenShell>>applyScheduler())
                .subscribe(this::show, e -> failed(e.getMessage())));
    }

    private void show(PageResult<?> page) {
        // A null or empty page, at any page number, counts as the end of the list rather than an
        // error.
        if (page.getData() == null || page.getData().isEmpty()) {
            view.showLoadComplete();
        } else {
            view.showShells(page);
        }
    }

    private void failed(String message) {
        // A failed load shows the message and then the empty state.
        view.showMessage(message);
        view.showEmpty();
    }

    public void getBookGroups() {
        // The groups come from this single request. A failure shows the message and resets the
        // view's request state through onRequestReset.
        addDisposable(calls.user.api().shellGroup(1, 100)
                .compose(calls.user.<PageResult<Group>>applyScheduler())
                .subscribe(page -> view.showGroups(page.getData()), e -> {
                    view.showMessage(e.getMessage());
                    view.onRequestReset();
                }));
    }

    public void getListenGroups() {
        addDisposable(listen.api().listenShellGroup(1, 100)
                .compose(listen.<PageResult<Group>>applyScheduler())
                .subscribe(page -> view.showGroups(page.getData()), e -> {
                    view.showMessage(e.getMessage());
                    view.onRequestReset();
                }));
    }

    public void addBookGroup(String name) {
        // The new group goes straight to addGroup, and a failure only shows its message.
        addDisposable(calls.user.api().createGroup(name)
                .compose(calls.user.<Group>applyScheduler())
                .subscribe(view::addGroup, e -> view.showMessage(e.getMessage())));
    }

    public void addListenGroup(String name) {
        addDisposable(listen.api().createListenGroup(name)
                .compose(listen.<Group>applyScheduler())
                .subscribe(view::addGroup, e -> view.showMessage(e.getMessage())));
    }

    public void moveBooks(String collIds, int groupId) {
        // Book and listen moves share changed, so a successful move refreshes the shelf the same
        // way for both.
        addDisposable(calls.user.api().moveGroup(collIds, groupId)
                .compose(calls.user.<String>applyScheduler())
                .subscribe(s -> changed(), e -> view.showMessage(e.getMessage())));
    }

    public void moveListens(String listenIds, int groupId) {
        addDisposable(listen.api().addListenGroup(listenIds, groupId)
                .compose(listen.<String>applyScheduler())
                .subscribe(s -> changed(), e -> view.showMessage(e.getMessage())));
    }

    public void delete(int userId, String collIds) {
        // Removal is from the shelf itself, not only from the group. A failure leaves the view as
        // it was.
        addDisposable(calls.user.api().deleteShell(userId, collIds)
                .compose(calls.user.<String>applyScheduler())
                .subscribe(s -> changed(), e -> view.showMessage(e.getMessage())));
    }

    public void deleteListens(String listenIds) {
        addDisposable(listen.api().deleteListenShelf(listenIds)
                .compose(listen.<String>applyScheduler())
                .subscribe(s -> changed(), e -> view.showMessage(e.getMessage())));
    }

    private void changed() {
        // The event is posted before onMoveSuccess, so shelf listeners are told to reload before
        // the view reacts.
        EventBus.getDefault().post(new ShellRefreshEvent());
        view.onMoveSuccess();
    }
}
