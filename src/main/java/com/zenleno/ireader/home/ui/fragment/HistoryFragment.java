/*
 * Shows the user's reading history as a paged list driven by HistoryPresenter, which answers
 * through onHistoryLoaded or onLoadFailed. The first load and each pull to refresh go through
 * loadFirstPage. Scrolling to the end uses the adapter's own load-more, which raises page before
 * asking. The page field decides whether a result replaces or extends the list, and which control
 * is reset afterwards.
 */
package com.zenleno.ireader.home.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.home.ui.adapter.HistoryAdapter;
import com.zenleno.ireader.home.ui.contract.HistoryContract;
import com.zenleno.ireader.home.ui.presenter.HistoryPresenter;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

/**
 * The reading history: the books read, last read first, a page at a time.
 */
public class HistoryFragment extends BasePresenterFragment<HistoryPresenter> implements HistoryContract.IView {

    MyRecyclerView rvList;
    StateView stateView;
    MyRefreshLayout mFreshView;

    private HistoryAdapter adapter;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    protected void initView() {
        adapter = new HistoryAdapter(getContext());
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(layout -> loadFirstPage());
        // ++page moves the counter before the call, so the result handler sees the page that was
        // asked for.
        adapter.setOnLoadMoreListener(() -> getPresenter().loadHistory(++page), rvList);
    }

    @Override
    protected void loadData() {
        super.loadData();
        loadFirstPage();
    }

    private void loadFirstPage() {
        page = 1;
        getPresenter().loadHistory(page);
    }

    @Override
    public void onHistoryLoaded(PageResult<BookPoster> result) {
        mFreshView.finishRefresh();
        if (page == 1) {
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
        }
        // Emptiness is judged on the whole list, so an empty later page keeps showing the books
        // already loaded.
        if (adapter.getData().isEmpty()) {
            stateView.showEmpty();
        } else {
            stateView.showContent();
        }
        // current_page 3 of last_page 3 ends load-more, while 2 of 3 lets the adapter ask again.
        if (result.getCurrent_page() >= result.getLast_page()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadFailed() {
        mFreshView.finishRefresh();
        // A failed first page only stops the refresh. A failed later page rolls page back so the
        // next load-more asks for it again.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }
}
