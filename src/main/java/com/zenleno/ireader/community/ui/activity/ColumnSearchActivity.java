/*
 * loadData shows the loading state and fetches the first page. Reaching the list's end fetches the
 * next page, and pull-to-refresh starts again at page 1. Every path goes through load. On success,
 * show either replaces the adapter's data or appends to it, then picks the empty or content state
 * and whether more pages remain. The page field is shared by these paths and is rolled back when a
 * later page fails.
 */
package com.zenleno.ireader.community.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.column.Column;
import com.zenleno.ireader.community.ui.adapter.ColumnHotAdapter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

/**
 * 专栏搜索的更多: all the columns the words ("key") find in the chosen category ("id", 0 all), a
 * page at a time; a column opens its page.
 */
@Route(path = "/main/community_search_column")
public class ColumnSearchActivity extends BaseRxActivity {
    /**
     * Items asked for per page; the server's last_page, not this size, decides when loading stops.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.bar_view)
    BarView barView;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.state_view)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    @Autowired(name = "key")
    String key;
    @Autowired(name = "id")
    int categoryId;

    private final CommunityServer server = new CommunityServer();
    private ColumnHotAdapter adapter;
    /**
     * The last page asked for. It is advanced before a load-more request and reset to 1 on
     * refresh, so it runs ahead of the shown data until that load ends.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column_search;
    }

    @Override
    protected void initView() {
        barView.setTitle("“" + key + "”的专栏");
        adapter = new ColumnHotAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/main/community_column_user")
                .withInt("column_id", adapter.getItem(position).getId())
                .navigation());
        // ++page bumps the field before the call, so load gets the new page number.
        adapter.setOnLoadMoreListener(() -> load(++page), rvList);
        mFreshView.setOnRefreshListener(layout -> load(page = 1));
    }

    @Override
    protected void loadData() {
        stateView.showLoading();
        load(page);
    }

    private void load(int page) {
        // categoryId is sent as a string, so 0 goes out as "0".
        server.api().searchColumn(key, String.valueOf(categoryId), page, PAGE_SIZE)
                .compose(server.<PageResult<Column>>applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::show, e -> {
                    mFreshView.finishRefresh();
                    // A failed later page undoes the increment. For example, if page 3 fails, page
                    // goes back to 2, so the next load-more asks for 3 again; a failed first page
                    // shows the retry state instead.
                    if (page > 1) {
                        this.page = page - 1;
                        adapter.loadMoreFail();
                    } else {
                        stateView.showRetry();
                    }
                });
    }

    private void show(PageResult<Column> result) {
        mFreshView.finishRefresh();
        // The server's current_page, not the local counter, decides between replacing and
        // appending the list.
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
        }
        if (adapter.getData().isEmpty()) {
            stateView.showEmpty("没有搜索到相关专栏");
        } else {
            stateView.showContent();
        }
        if (result.getCurrent_page() >= result.getLast_page()) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
