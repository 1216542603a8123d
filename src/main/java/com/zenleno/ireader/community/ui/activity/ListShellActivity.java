/*
 * Lists the current user's shelf books a page at a time, using `searchInShell(page, listId)` with
 * `page` shared by refresh and load-more. Success ends the refresh and shows the content. A failed
 * later page steps `page` back and marks load-more as failed, while a failed first page shows the
 * retry view. Tapping a book routes to the list description screen with that item and the same
 * list id.
 */
package com.zenleno.ireader.community.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.list.ListItem;
import com.zenleno.ireader.community.ui.adapter.ListShellAdapter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

/**
 * 从书架添加: the user's shelf books (booklistMyShelf) for the book list "list_id"; a book opens its
 * description page, which adds it to the list.
 */
@Route(path = "/main/community_list_shell")
public class ListShellActivity extends BaseRxActivity {
    BarView barView;
    MyRecyclerView rvList;
    StateView stateView;
    MyRefreshLayout mFreshView;

    @Autowired(name = "list_id")
    int listId;

    private final CommunityServer server = new CommunityServer();
    private ListShellAdapter adapter;
    /**
     * A 1-based page number: reset to 1 on refresh and advanced before a load-more.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_mine;
    }

    @Override
    protected void initView() {
        barView.setTitle("从书架添加");
        adapter = new ListShellAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        mFreshView.setOnRefreshListener(layout -> {
            page = 1;
            loadData();
        });
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadData();
        }, rvList);
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/main/community_list_desc")
                .withParcelable("list_item", adapter.getItem(position)).withInt("list_id", listId).navigation());
    }

    @Override
    protected void loadData() {
        server.api().searchInShell(page, listId)
                .compose(server.<PageResult<ListItem>>applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::show, e -> {
                    mFreshView.finishRefresh();
                    // Example: page 2 fails, so `page` returns to 1 and load-more can ask for page
                    // 2 again. A failure on page 1 shows the retry view instead.
                    if (page > 1) {
                        page--;
                        adapter.loadMoreFail();
                    } else {
                        stateView.showRetry();
                    }
                });
    }

    private void show(PageResult<ListItem> result) {
        mFreshView.finishRefresh();
        stateView.showContent();
        result.showIn(adapter);
    }
}
