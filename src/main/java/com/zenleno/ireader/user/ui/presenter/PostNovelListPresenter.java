/*
 * Pages the user's own posts under one book or audiobook into PostContract.View. The type string
 * chooses both the endpoint and the fixed post-kind name sent with it.
 */
package com.zenleno.ireader.user.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.user.server.UserServer;
import com.zenleno.ireader.user.server.entity.MyPostConstant;
import com.zenleno.ireader.user.server.entity.PostNovelListBean;
import com.zenleno.ireader.user.ui.contract.PostContract;

import io.reactivex.Observable;
import mvp.BasePresenter;
import com.zenleno.libbase.server.entity.ServerResult;

public class PostNovelListPresenter extends BasePresenter<PostContract.View> {
    private static final int PAGE_SIZE = 20;
    private final UserServer server = new UserServer();

    public PostNovelListPresenter(PostContract.View view) {
        super(view);
    }

    /** The user's posts of this type (MyPostConstant.PostType) under the book or audiobook id. */
    public void getPostList(int id, int page, String type) {
        Observable<ServerResult<PageResult<PostNovelListBean>>> request;
        // The string switch picks novelPosts for the book kinds or listenPosts for the audiobook
        // kinds, plus a fixed kind name. For example, EPISODE_POST with id 5 and page 1 becomes
        // listenPosts("userReleaseListenEpisodePost", 5, 1, 20). A type that matches no case falls
        // back to userReleaseNovelPost through novelPosts. A null type makes the switch throw
        // NullPointerException before any request is made.
        switch (type) {
            case MyPostConstant.PostType.CHAPTER_POST:
                request = server.api().novelPosts("userReleaseNovelChapterPost", id, page, PAGE_SIZE);
                break;
            case MyPostConstant.PostType.SEGMENT_POST:
                request = server.api().novelPosts("userReleaseNovelSegmentPost", id, page, PAGE_SIZE);
                break;
            case MyPostConstant.PostType.LISTEN_POST:
                request = server.api().listenPosts("userReleaseListenPost", id, page, PAGE_SIZE);
                break;
            case MyPostConstant.PostType.EPISODE_POST:
                request = server.api().listenPosts("userReleaseListenEpisodePost", id, page, PAGE_SIZE);
                break;
            default:
                request = server.api().novelPosts("userReleaseNovelPost", id, page, PAGE_SIZE);
        }
        // Loading is shown before the request is subscribed. Success goes to onPageLoaded, and
        // failure goes to onLoadFailed after a toast.
        view.showLoading();
        addDisposable(request.compose(server.<PageResult<PostNovelListBean>>applyScheduler())
                .subscribe(view::onPageLoaded, e -> {
                    ToastUtils.showShort(e.getMessage());
                    view.onLoadFailed();
                }));
    }
}
