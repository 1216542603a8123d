/*
 * Fetches one page of the user's starred forum posts, 20 per page, and passes it to the view. On
 * failure it shows the message and then the view's error state.
 */
package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.ireader.community.ui.contract.StarMineContract;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import mvp.BasePresenter;

/**
 * The forum posts the user starred, a page at a time.
 */
public class BlogListPresenter extends BasePresenter<StarMineContract.View> {
    private final CommunityServer server = new CommunityServer();

    public BlogListPresenter(StarMineContract.View view) {
        super(view);
    }

    public void loadStarList(int page) {
        addDisposable(server.api().getStars(page, 20)
                .compose(server.<PageResult<Blog>>applyScheduler())
                .subscribe(r -> view.showList(r), e -> { view.showMessage(e.getMessage()); view.showError(); }));
    }

    /**
     * Sends the same request as loadStarList, so both names lead to the starred posts.
     */
    public void loadCollectBlogs(int page) {
        loadStarList(page);
    }
}
