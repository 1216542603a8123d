/*
 * Shows the books already in one book list, a page at a time, under a header that leads to adding
 * more. Pull-to-refresh, load-more and coming back to the screen all drive the same `loadData`,
 * and they share the `page` counter: refresh and restart reset it to 1, and load-more advances it
 * first. A successful load ends the refresh and hands the page to the adapter. A failure on a
 * later page steps the counter back and marks load-more as failed, while a failure on the first
 * page shows the retry view.
 */
package com.zenleno.ireader.community.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.ListIndexHeader;
import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.list.ListItem;
import com.zenleno.ireader.community.ui.adapter.ListDetailAdapter;
import com.zenleno.ireader.home.server.entity.base.BookListPageResult;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

/**
 * 添加书籍, opened by a book list's add button with its "list_id": the header's 从书架添加
 * (ListShellActivity) over the books the list holds, read again when the user comes back.
 */
public class ListIndexActivity extends BaseRxActivity {
    BarView barView;
    MyRecyclerView rvList;
    StateView stateView;
    MyRefreshLayout mFreshView;

    private final CommunityServer server = new CommunityServer();
    private ListDetailAdapter adapter;
    private int listId;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_index;
    }

    @Override
    protected void initView() {
        // With no "list_id" extra, `listId` falls back to 0 and is used as is in every request.
        listId = getIntent().getIntExtra("list_id", 0);
        barView.setTitle("添加书籍");
        adapter = new ListDetailAdapter(this);
        adapter.setHeaderView(new ListIndexHeader(this, listId));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        mFreshView.setOnRefreshListener(layout -> reload());
        // `page` is advanced before the request, so `loadData` always asks for the page it holds.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadData();
        }, rvList);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Starts again from page 1 rather than from the last page loaded, so the whole list is
        // fetched afresh.
        reload();
    }

    private void reload() {
        page = 1;
        loadData();
    }

    @Override
    protected void loadData() {
        server.api().getListDetail(listId, page)
                .compose(server.<BookListPageResult<ListItem>>applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::show, e -> {
                    mFreshView.finishRefresh();
                    // Example: load-more asks for page 3 and fails; `page` returns to 2 and the
                    // adapter shows the failure, so the next load-more asks for page 3 again.
                    if (page > 1) {
                        page--;
                        adapter.loadMoreFail();
                    } else {
                        stateView.showRetry();
                    }
                });
    }

    private void show(BookListPageResult<ListItem> result) {
        mFreshView.finishRefresh();
        stateView.showContent();
        result.showIn(adapter);
    }
}
