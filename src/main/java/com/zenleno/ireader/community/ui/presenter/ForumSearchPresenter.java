/*
 * Sends the caller's query map unchanged to the blog list endpoint and hands the page back to
 * showList, so the caller sets the keyword, the page and any filters. On failure the error text is
 * toasted and then showError is called.
 */
package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.ireader.community.ui.contract.ForumSearchContract;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import java.util.Map;

import mvp.BasePresenter;

/**
 * Forum posts whose title matches the search, a page at a time.
 */
public class ForumSearchPresenter extends BasePresenter<ForumSearchContract.View> {
    private final CommunityServer server = new CommunityServer();

    public ForumSearchPresenter(ForumSearchContract.View view) {
        super(view);
    }

    public void getList(Map<String, Object> query) {
        addDisposable(server.api().getBlogs(query)
                .compose(server.<PageResult<Blog>>applyScheduler())
                .subscribe(r -> view.showList(r), e -> { view.showToast(e.getMessage()); view.showError(); }));
    }
}
