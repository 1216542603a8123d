/*
 * Runs the three parts of a column search against CommunityServer and sends each result to the
 * search view. Articles come 20 to a page, while columns and users come 3 at a time. A failure in
 * any of the three goes to the same showError with the error text.
 */
package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.column.Column;
import com.zenleno.ireader.community.server.entity.column.ColumnPage;
import com.zenleno.ireader.community.ui.contract.ColumnSearchView;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libservice.server.entity.UserBean;

import mvp.BasePresenter;

/**
 * Column search: the matching articles a page at a time, and the first matching columns and
 * writers.
 */
public class ColumnSearchPresenter extends BasePresenter<ColumnSearchView.ColumnSearchCallback> {
    private final CommunityServer server = new CommunityServer();

    public ColumnSearchPresenter(ColumnSearchView.ColumnSearchCallback view) {
        super(view);
    }

    public void searchPages(int page, String keyword, int categoryId) {
        addDisposable(server.api().searchColumnPage(page, keyword, categoryId, 20)
                .compose(server.<PageResult<ColumnPage>>applyScheduler())
                .subscribe(r -> {
                    // An empty first page means nothing matched, so the view shows its empty
                    // state. An empty later page still goes to showPage, where it marks the end of
                    // the list. A null data list counts as empty.
                    if (page == 1 && (r.getData() == null || r.getData().isEmpty())) {
                        view.showEmpty();
                    } else {
                        view.showPage(r);
                    }
                }, e -> view.showError(e.getMessage())));
    }

    public void searchColumns(String keyword, String categoryIds, int page) {
        // Only 3 columns are requested, and only the data list reaches the view, without the
        // paging fields.
        addDisposable(server.api().searchColumn(keyword, categoryIds, page, 3)
                .compose(server.<PageResult<Column>>applyScheduler())
                .subscribe(r -> view.showColumns(r.getData()), e -> view.showError(e.getMessage())));
    }

    public void searchUsers(String keyword, String categoryIds, int page) {
        addDisposable(server.api().searchUser(keyword, categoryIds, page, 3)
                .compose(server.<PageResult<UserBean>>applyScheduler())
                .subscribe(r -> view.showUsers(r.getData()), e -> view.showError(e.getMessage())));
    }
}
