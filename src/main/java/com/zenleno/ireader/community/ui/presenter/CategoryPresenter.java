/*
 * Fetches the forum modules that accept posts and passes the list to the view. On failure it shows
 * the message as a toast and then the view's error state.
 */
package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.forum.Module;
import com.zenleno.ireader.community.ui.contract.CategoryContract;

import java.util.List;

import mvp.BasePresenter;

/**
 * The forum modules a new post can go to.
 */
public class CategoryPresenter extends BasePresenter<CategoryContract.CategoryView> {
    private final CommunityServer server = new CommunityServer();

    public CategoryPresenter(CategoryContract.CategoryView view) {
        super(view);
    }

    /**
     * The request takes no page or filter arguments.
     */
    public void getModules() {
        addDisposable(server.api().getValidModules()
                .compose(server.<List<Module>>applyScheduler())
                .subscribe(r -> view.showModules(r), e -> { view.showToast(e.getMessage()); view.showError(); }));
    }
}
