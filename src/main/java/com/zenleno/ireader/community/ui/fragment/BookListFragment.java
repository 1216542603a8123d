/*
 * Shows one ordering of book lists with paging. Refresh resets page to 1 and load-more raises it,
 * and both call loadData, which requests that page for this order and binds it through
 * PageResult.showIn. On a failed load-more the page is stepped back, so the next attempt requests
 * the same page again.
 */
package com.zenleno.ireader.community.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.ireader.community.ui.adapter.ListHotAdapter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.fragment.BaseRxFragment;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

/**
 * A tab of the book lists page (ListActivity): the server's lists in one order ("order" argument:
 * 1 newest, 2 most starred, these ranked), a page at a time; a list opens its detail.
 */
public class BookListFragment extends BaseRxFragment {
    MyRecyclerView rvList;
    MyRefreshLayout mFreshView;
    StateView mStateView;

    private final CommunityServer server = new CommunityServer();
    private ListHotAdapter adapter;
    private int order;
    /**
     * One-based page of the latest request; refresh sets it to 1, load-more raises it, and a
     * failed load-more lowers it again.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_list;
    }

    @Override
    protected void initView() {
        // The fragment must be created with arguments, because getArguments() is used without a
        // null check; a missing "order" key reads as 0.
        order = getArguments().getInt("order");
        // Only order 2 gets rank labels.
        adapter = new ListHotAdapter(getContext(), order == 2);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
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
        // The tapped BookList is passed as a Parcelable under the key "list" to the detail route.
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/main/list_detail")
                .withParcelable("list", adapter.getItem(position)).navigation());
    }

    @Override
    protected void loadData() {
        // Schedulers are applied first, then the lifecycle binding, so the subscription is
        // disposed when the fragment's lifecycle ends and no callback touches dead views.
        server.api().bookList(page, order)
                .compose(server.<PageResult<BookList>>applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::show, e -> {
                    mFreshView.finishRefresh();
                    // A failure on page 1 shows the retry state, while later pages undo the
                    // increment and mark load-more failed. For example, a failed page 3 leaves
                    // page at 2, so the next load-more requests 3 again.
                    if (page > 1) {
                        page--;
                        adapter.loadMoreFail();
                    } else {
                        mStateView.showRetry();
                    }
                });
    }

    private void show(PageResult<BookList> result) {
        // The refresh indicator is finished on both the success and the failure path.
        mFreshView.finishRefresh();
        mStateView.showContent();
        result.showIn(adapter);
    }
}
