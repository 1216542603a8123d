/*
 * Shows a column's urge activity. initView writes the injected hurry and word counts into two text
 * views and sets up the list. loadData fetches page 1 of the users who urged the column. A
 * non-empty result replaces the adapter's rows, null or empty data shows the empty state, and an
 * error shows the retry state. Pull to refresh reruns loadData.
 */
package com.zenleno.ireader.community.ui.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.column.ColumnHurry;
import com.zenleno.ireader.community.ui.adapter.ColumnHurryAdapter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.fragment.BaseRxFragment;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

/**
 * Who urged a column to update this month, and the column's urge count and word count.
 */
@Route(path = "/main/fragment_column_hurry")
public class ColumnHurryFragment extends BaseRxFragment {
    @Autowired(name = "column_id")
    int columnId;
    @Autowired(name = "word")
    int word;
    @Autowired(name = "hurry")
    int hurry;

    TextView tvTicket;
    TextView tvCode;
    LinearLayout llInfo;
    MyRecyclerView rvList;
    StateView stateView;
    MyRefreshLayout mFreshView;

    private final CommunityServer server = new CommunityServer();
    private ColumnHurryAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_column_hurry;
    }

    @Override
    protected void initView() {
        // Both counts are read once here, so a pull to refresh does not update them.
        tvTicket.setText(String.valueOf(hurry));
        tvCode.setText(String.valueOf(word));
        adapter = new ColumnHurryAdapter(getContext());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        mFreshView.setOnRefreshListener(layout -> loadData());
    }

    @Override
    protected void loadData() {
        // Only page 1 is fetched, and each success replaces the whole list through setNewData
        // instead of appending to it.
        server.api().columnHurry(columnId, 1)
                .compose(server.<PageResult<ColumnHurry>>applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(page -> {
                    // The refresh indicator stops before either branch, so a pull ends on both
                    // empty and full results.
                    mFreshView.finishRefresh();
                    if (page.getData() == null || page.getData().isEmpty()) {
                        stateView.showEmpty();
                    } else {
                        stateView.showContent();
                        adapter.setNewData(page.getData());
                    }
                }, e -> {
                    mFreshView.finishRefresh();
                    stateView.showRetry();
                });
    }
}
