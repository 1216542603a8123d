/*
 * Builds the community tab's mixed list from one home-index request and reads the unread @ message
 * count. The home response is flattened into CommunityPage rows whose first constructor argument
 * is the row type, so one adapter list can hold headers, posts and articles together. The banner
 * list is passed to the view unchanged beside the rows.
 */
package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.CommunityHomeIndex;
import com.zenleno.ireader.community.server.entity.CommunityPage;
import com.zenleno.ireader.community.server.entity.column.ColumnPage;
import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.community.ui.contract.CommunityReaderContract;
import com.zenleno.ireader.user.server.entity.ATMessageBean;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

/**
 * The community tab: the hot posts (a type 3 header, then type 1 rows) and the hot column
 * articles (a type 4 header, then type 2 rows) of the community home, its banners, and the
 * unread @ messages.
 */
public class CommunityReaderPresenter extends BasePresenter<CommunityReaderContract.View> {
    private final CommunityServer server = new CommunityServer();

    public CommunityReaderPresenter(CommunityReaderContract.View view) {
        super(view);
    }

    public void loadCommunityPage() {
        addDisposable(server.api().getHomeIndex()
                .compose(server.<CommunityHomeIndex>applyScheduler())
                .subscribe(r -> {
                    List<CommunityPage> pages = new ArrayList<>();
                    // A section is left out, header included, when its list is null or empty, so a
                    // response with no posts and no articles yields an empty list. Example: two
                    // posts and one article give five rows of types 3, 1, 1, 4, 2.
                    if (r.getThread() != null && !r.getThread().isEmpty()) {
                        pages.add(new CommunityPage(3, null, null, null, null, null, 0));
                        for (Blog blog : r.getThread()) {
                            pages.add(new CommunityPage(1, blog, null, null, null, null, 0));
                        }
                    }
                    if (r.getArticle() != null && !r.getArticle().isEmpty()) {
                        pages.add(new CommunityPage(4, null, null, null, null, null, 0));
                        for (ColumnPage page : r.getArticle()) {
                            pages.add(new CommunityPage(2, null, page, null, null, null, 0));
                        }
                    }
                    view.showCommunityPage(pages, r.getHuodong());
                }, e -> view.showError(e.getMessage())));
    }

    public void loadMessageCount() {
        // Requests page 1 with a page size of 1 only to read total from the paging fields. A
        // failed request shows 0 rather than an error.
        addDisposable(server.api().getATMessaageBean(1, 1)
                .compose(server.<PageResult<ATMessageBean>>applyScheduler())
                .subscribe(r -> view.showMessageCount(r.getTotal()), e -> view.showMessageCount(0)));
    }
}
