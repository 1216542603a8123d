/*
 * Serves two screens for the user's own book lists from one class. Each constructor stores only
 * its own view and leaves the other field null. So loadLists and deleteList need the list-view
 * constructor, and getBookLists and deleteBookLists need the manage-view constructor. Both screens
 * read the same myList endpoint and delete through the same deleteList endpoint.
 */
package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.ireader.community.ui.contract.ListContract;
import com.zenleno.ireader.community.ui.contract.ListManageContract;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.BasePresenter;
import mvp.IView;

/**
 * The user's own book lists: the list screen (ListContract) and the manage screen
 * (ListManageContract), which deletes several at once.
 */
public class ListManagePresenter extends BasePresenter<IView> {
    private final CommunityServer server = new CommunityServer();
    private ListContract.IListManageView listView;
    private ListManageContract.ListManageView manageView;

    public ListManagePresenter(ListContract.IListManageView view) {
        super(view);
        listView = view;
    }

    public ListManagePresenter(ListManageContract.ListManageView view) {
        super(view);
        manageView = view;
    }

    public void loadLists(int page) {
        addDisposable(server.api().myList(page)
                .compose(server.<PageResult<BookList>>applyScheduler())
                .subscribe(r -> {
                    // An empty or null first page shows the empty state, while an empty later page
                    // goes to showBookLists.
                    if (page == 1 && (r.getData() == null || r.getData().isEmpty())) {
                        listView.showEmptyList();
                    } else {
                        listView.showBookLists(r);
                    }
                }, e -> listView.showMessage(e.getMessage())));
    }

    public void deleteList(int id, int position) {
        // A single id is sent as a string, the same form deleteBookLists uses for several ids. On
        // success only the row at position is removed, with no reload.
        addDisposable(server.api().deleteList(String.valueOf(id))
                .compose(server.<String>applyScheduler())
                .subscribe(r -> listView.removeItem(position), e -> listView.showMessage(e.getMessage())));
    }

    public void getBookLists(int page) {
        addDisposable(server.api().myList(page)
                .compose(server.<PageResult<BookList>>applyScheduler())
                .subscribe(r -> manageView.showBookList(r), e -> { manageView.showToast(e.getMessage()); manageView.onLoadError(); }));
    }

    /**
     * After a delete, the manage view is asked to reload with 0 rather than removing rows one by
     * one.
     */
    public void deleteBookLists(String ids) {
        addDisposable(server.api().deleteList(ids)
                .compose(server.<String>applyScheduler())
                .subscribe(r -> manageView.reloadList(0), e -> manageView.showToast(e.getMessage())));
    }
}
