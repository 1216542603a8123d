/*
 * Saves a book's remark in a book list through one of two endpoints, addDesc for a new entry and
 * updateDesc for an existing one. Both are keyed by list id and novel id, and both report back
 * through the same view callbacks.
 */
package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.ui.contract.ListDescContract;

import mvp.BasePresenter;

/**
 * Adds a book with its description to a book list, or changes the description of one in it.
 */
public class ListDescPresenter extends BasePresenter<ListDescContract.ListDescView> {
    private final CommunityServer server = new CommunityServer();

    public ListDescPresenter(ListDescContract.ListDescView view) {
        super(view);
    }

    public void addBook(int listId, int novelId, String remark) {
        // Both outcomes call dismissLoadingDelayed first, so the view's loading indicator closes
        // whether the save succeeds or fails. Only success calls onSaveSuccess.
        addDisposable(server.api().addDesc(listId, novelId, remark)
                .compose(server.<String>applyScheduler())
                .subscribe(r -> { view.dismissLoadingDelayed(); view.onSaveSuccess(); },
                        e -> { view.dismissLoadingDelayed(); view.showToast(e.getMessage()); }));
    }

    public void updateBook(int listId, int novelId, String remark) {
        addDisposable(server.api().updateDesc(listId, novelId, remark)
                .compose(server.<String>applyScheduler())
                .subscribe(r -> { view.dismissLoadingDelayed(); view.onSaveSuccess(); },
                        e -> { view.dismissLoadingDelayed(); view.showToast(e.getMessage()); }));
    }
}
