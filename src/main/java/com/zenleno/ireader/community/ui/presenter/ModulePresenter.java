/*
 * Drives a forum module screen: banners, pinned posts, the paged post list, and likes on posts and
 * column articles. Each goes through CommunityServer, and results are sent to the forum view. The
 * banners field is the only state kept across calls; everything else is fetched fresh each time.
 * The query maps for both blog requests come from the caller.
 */
package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.ireader.community.ui.contract.ForumContract;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libservice.server.entity.FloatingAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mvp.BasePresenter;

/**
 * A forum module: its banners (kept once fetched until clearCache), pinned posts, the post list a
 * page at a time, and likes on posts and column articles (status 1 on, 2 off).
 */
public class ModulePresenter extends BasePresenter<ForumContract.View> {
    private final CommunityServer server = new CommunityServer();
    /**
     * Null until the first successful banner request, and reset to null by clearCache so the next
     * requestBanners fetches again.
     */
    private List<FloatingAd> banners;

    public ModulePresenter(ForumContract.View view) {
        super(view);
    }

    public void clearCache() {
        banners = null;
    }

    public void requestBanners() {
        // A kept list is shown at once with no request. An empty list also counts as kept, since
        // only null triggers a fetch.
        if (banners != null) {
            view.showBanners(banners);
            return;
        }
        // A failure leaves banners null, so a later call retries the request.
        addDisposable(server.api().requestBanner(1)
                .compose(server.<List<FloatingAd>>applyScheduler())
                .subscribe(r -> { banners = r; view.showBanners(r); }, e -> view.showToast(e.getMessage())));
    }

    public void requestTopBlogs(Map<String, Object> query) {
        addDisposable(server.api().getBlogs(query)
                .compose(server.<PageResult<Blog>>applyScheduler())
                .subscribe(r -> view.showTopBlogs(r.getData()), e -> view.showToast(e.getMessage())));
    }

    public void requestBlogs(Map<String, Object> query) {
        addDisposable(server.api().getBlogs(query)
                .compose(server.<PageResult<Blog>>applyScheduler())
                .subscribe(r -> { view.showBlogs(r); view.onDataLoaded(); },
                        e -> { view.showToast(e.getMessage()); view.onLoadFailed(); }));
    }

    public void likePost(int postId, int position, int status) {
        // The view gets status == 1 as the new liked state, and only after the server accepts.
        addDisposable(server.api().thumbLike(postId, status)
                .compose(server.<String>applyScheduler())
                .subscribe(r -> view.onLikeChanged(position, status == 1), e -> view.showToast(e.getMessage())));
    }

    public void likeColumn(int articleId, int position, int status) {
        Map<String, Object> map = new HashMap<>();
        // The body names the article under article_id, whereas ColumnReplyPresenter's like uses
        // post_id; both go to the same columnLike endpoint.
        map.put("article_id", articleId);
        map.put("type", status);
        addDisposable(server.api().columnLike(map)
                .compose(server.<String>applyScheduler())
                .subscribe(r -> view.onLikeChanged(position, status == 1), e -> view.showToast(e.getMessage())));
    }
}
