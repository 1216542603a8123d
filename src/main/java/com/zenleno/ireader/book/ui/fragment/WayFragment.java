/*
 * Loads one book's growth timeline from BookServer and lists it with WayAdapter. loadData runs on
 * first load and on pull-to-refresh; success goes to show, which marks where each year starts
 * before handing the list to the adapter. A failure stops the refresh indicator and shows the
 * retry state, and without arguments novel id 0 is requested.
 */
package com.zenleno.ireader.book.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.book.server.entity.WayItem;
import com.zenleno.ireader.book.ui.adapter.WayAdapter;
import com.zenleno.libbase.base.fragment.BaseRxFragment;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import java.util.List;

/**
 * A book's road of growth (api/appNovelGrowRoad) as a timeline in the server's order; the first
 * step of each year shows the year. The book is the "novel_id" argument.
 */
public class WayFragment extends BaseRxFragment {
    MyRecyclerView rvList;
    StateView stateView;
    MyRefreshLayout mFreshView;

    private final BookServer server = new BookServer();
    private WayAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_way;
    }

    @Override
    protected void initView() {
        adapter = new WayAdapter(getContext());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        mFreshView.setOnRefreshListener(layout -> loadData());
    }

    @Override
    protected void loadData() {
        server.api().getWays(getArguments() == null ? 0 : getArguments().getInt("novel_id"))
                .compose(server.<List<WayItem>>applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::show, e -> {
                    mFreshView.finishRefresh();
                    stateView.showRetry();
                });
    }

    private void show(List<WayItem> ways) {
        mFreshView.finishRefresh();
        // A null or empty list shows the empty state and leaves the adapter's previous items in
        // place behind it.
        if (ways == null || ways.isEmpty()) {
            stateView.showEmpty();
            return;
        }
        stateView.showContent();
        for (int i = 0; i < ways.size(); i++) {
            // Only the previous item is compared, so a year that comes back later shows again:
            // years 1, 1, 2, 1 give true, false, true, true.
            ways.get(i).setShowYear(i == 0 || ways.get(i - 1).getYear() != ways.get(i).getYear());
        }
        adapter.setNewData(ways);
    }
}
