/*
 * Loads one book's medals from BookServer and shows them in a grid, with a MedalDialog for the
 * tapped item. loadData runs on first load and on pull-to-refresh; success goes to show, while a
 * failure stops the refresh indicator and shows the retry state. Without arguments, novel id 0 is
 * requested.
 */
package com.zenleno.ireader.book.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lxj.xpopup.XPopup;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.dialog.MedalDialog;
import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.book.server.entity.Medal;
import com.zenleno.ireader.book.ui.adapter.MedalAdapter;
import com.zenleno.libbase.base.fragment.BaseRxFragment;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import java.util.List;

/**
 * A book's medals (api/novelAllMedalList), three a row; those it has won show their active
 * picture. A tap shows the medal's name and what it is for. The book is the "novel_id" argument.
 */
public class HonorFragment extends BaseRxFragment {
    MyRecyclerView rvList;
    StateView stateView;
    MyRefreshLayout mFreshView;

    private final BookServer server = new BookServer();
    private MedalAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_honor;
    }

    @Override
    protected void initView() {
        adapter = new MedalAdapter(getContext());
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> new XPopup.Builder(getContext())
                .asCustom(new MedalDialog(getContext(), adapter.getItem(position))).show());
        mFreshView.setOnRefreshListener(layout -> loadData());
    }

    @Override
    protected void loadData() {
        // getInt returns 0 when "novel_id" is absent, the same as having no arguments;
        // bindToLifecycle ties the request to the fragment's lifecycle.
        server.api().getMedals(getArguments() == null ? 0 : getArguments().getInt("novel_id"))
                .compose(server.<List<Medal>>applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::show, e -> {
                    mFreshView.finishRefresh();
                    stateView.showRetry();
                });
    }

    private void show(List<Medal> medals) {
        // The refresh indicator is stopped on every outcome, including a first load with no
        // refresh running.
        mFreshView.finishRefresh();
        // A null or empty list shows the empty state and leaves the adapter's previous items in
        // place behind it.
        if (medals == null || medals.isEmpty()) {
            stateView.showEmpty();
            return;
        }
        stateView.showContent();
        adapter.setNewData(medals);
    }
}
