/*
 * Lists one column section's articles with paging and pull-to-refresh. loadData goes back to page
 * 1, and load() fetches PAGE_SIZE items for the injected sectionId. They are ordered by
 * create_time for NEW_SORT and by hot_value otherwise. Page 1 replaces the list and later pages
 * are appended. Load-more stays enabled only while current_page < last_page, and a failed later
 * page rolls page back so the next load-more asks for it again.
 */
package com.zenleno.ireader.home.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.column.ColumnPage;
import com.zenleno.ireader.community.ui.adapter.ColumnListAdapter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.home.ui.activity.ColumnSectionActivity;
import com.zenleno.libbase.base.fragment.BaseRxFragment;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

/**
 * A page of ColumnSectionActivity ("/main/column_article_list", argument sectionId): the
 * section's articles, the newest or the hottest first (changeSort), a page at a time; an article
 * opens its detail.
 */
@Route(path = "/main/column_article_list")
public class ColumnArticleListFragment extends BaseRxFragment {
    private static final int PAGE_SIZE = 20;
    private final CommunityServer server = new CommunityServer();
    private MyRefreshLayout mFreshView;
    private ColumnListAdapter adapter;
    /**
     * The list starts newest first; changeSort replaces this value and reloads.
     */
    private int sort = ColumnSectionActivity.Companion.getNEW_SORT();
    /**
     * The 1-based page last requested; it is raised before a load-more request and lowered again
     * if that request fails.
     */
    private int page = 1;

    /**
     * Set by the generated ARouter injector from the "sectionId" argument; package-private so that
     * injector can write it.
     */
    @Autowired(name = "sectionId")
    int sectionId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_column_index;
    }

    @Override
    protected void initView() {
        mFreshView = getView().findViewById(R.id.mFreshView);
        MyRecyclerView list = getView().findViewById(R.id.rv_list);
        adapter = new ColumnListAdapter(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Opens the article's detail route, passing both the article's id and its column's id.
        adapter.setOnItemClickListener((a, view, position) -> {
            ColumnPage item = adapter.getData().get(position);
            ARouter.getInstance().build("/main/community_column_detail")
                    .withInt("article_id", item.getId()).withInt("column_id", item.getColumn_id()).navigation();
        });
        // Pull-to-refresh goes through loadData, so it always restarts at page 1.
        mFreshView.setOnRefreshListener(refreshLayout -> loadData());
        mFreshView.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request so load() asks for the next page; the error path undoes
            // it.
            page++;
            load();
        });
    }

    @Override
    protected void loadData() {
        page = 1;
        load();
    }

    /** The sort the page shows (ColumnSectionActivity NEW_SORT or HOT_SORT). */
    public int currentSort() {
        return sort;
    }

    /** Lists the section again, the newest (NEW_SORT) or the hottest first. */
    public void changeSort(int sort) {
        this.sort = sort;
        loadData();
    }

    private void load() {
        // Any sort other than NEW_SORT, such as the hot sort, orders by hot_value.
        String order = sort == ColumnSectionActivity.Companion.getNEW_SORT() ? "create_time" : "hot_value";
        server.api().getColumnArticleList(page, PAGE_SIZE, order, 0, 0, 0, 0, 0, 0, sectionId)
                .compose(server.<PageResult<ColumnPage>>applyScheduler()).compose(bindToLifecycle())
                .subscribe(result -> {
                    // Both finish calls run whichever gesture started the load, so the indicator
                    // that is showing stops either way.
                    mFreshView.finishRefresh();
                    mFreshView.finishLoadMore();
                    // Page 1 replaces the list, which also drops the rows of a previous sort;
                    // later pages append, and a null data list is skipped.
                    if (page == 1) {
                        adapter.setNewData(result.getData());
                    } else if (result.getData() != null) {
                        adapter.addData(result.getData());
                    }
                    // For example, current_page 2 of last_page 3 keeps load-more on; the last page
                    // turns it off until a reply that has more pages.
                    mFreshView.setEnableLoadMore(result.getCurrent_page() < result.getLast_page());
                }, e -> {
                    mFreshView.finishRefresh();
                    mFreshView.finishLoadMore();
                    // Only a failed later page is rolled back: a failed page 3 sets page to 2, so
                    // the next load-more asks for 3 again, while a failed page 1 stays at 1.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.showShort(e.getMessage());
                });
    }
}
