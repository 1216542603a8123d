/*
 * Shows a paged list of book posters requested through UpdatePresenter.loadUpdate for the list
 * type, starting again from page 1 on refresh and asking for later pages on load-more.
 * initListener attaches item clicks and both refresh handlers to the adapter, so it relies on
 * initView having created that adapter first. loadData shows the loading state and sends the first
 * request. The presenter answers with showBooks or showFailed, and these share the page counter
 * with the listeners: showBooks replaces the rows on page 1 and appends them otherwise, while
 * showFailed moves the counter back so a failed page can be asked for again.
 */
package com.zenleno.ireader.rank.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.rank.ui.adapter.UpdateAdapter;
import com.zenleno.ireader.rank.ui.contract.UpdateContract;
import com.zenleno.ireader.rank.ui.presenter.UpdatePresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;

/**
 * The books with new VIP chapters ("/main/update", extra type: the store page's channel): in the
 * server's order, a page at a time; a book opens its detail. LatestActivity lists another list so.
 */
@Route(path = "/main/update")
public class UpdateActivity extends BasePresenterActivity<UpdatePresenter> implements UpdateContract.View {
    BarView barView;
    RecyclerView rvList;
    MyRefreshLayout mFreshView;
    StateView stateView;

    /**
     * Sent as the list type on every request. The field starts at 1.
     */
    @Autowired(name = "type")
    int type = 1;

    private UpdateAdapter adapter;
    /**
     * This is the 1-based page of the latest request. The listeners, load and the callbacks all
     * share it, and the callbacks test page == 1 to tell a refresh from a load-more.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_list;
    }

    @Override
    protected void initView() {
        barView.setTitle(title());
        adapter = new UpdateAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The click position indexes the adapter's current data, so the row that was tapped opens
        // its own poster.
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", adapter.getData().get(position)).navigation());
        mFreshView.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes showBooks replace the list instead of appending to it.
            page = 1;
            load();
        });
        mFreshView.setOnLoadMoreListener(refreshLayout -> {
            // The counter is advanced before the request is sent. If page 3 fails, showFailed
            // returns the counter to 2, so the next load-more asks for page 3 again.
            page++;
            load();
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        stateView.showLoading();
        load();
    }

    /**
     * This is an overridable hook, and initView puts its text on the bar. load is also protected,
     * so a subclass can request another list and still reuse the paging in showBooks and
     * showFailed.
     */
    protected String title() {
        return "更新";
    }

    /** Asks for the page of the list. */
    protected void load() {
        getPresenter().loadUpdate(type, page);
    }

    @Override
    public void showBooks(PageResult<BookPoster> result) {
        // Both indicators are stopped whichever gesture started the request.
        mFreshView.finishRefresh();
        mFreshView.finishLoadMore();
        // Page 1 replaces the rows with whatever the server sent. On a later page, null data adds
        // nothing.
        if (page == 1) {
            adapter.setNewData(result.getData());
        } else if (result.getData() != null) {
            adapter.addData(result.getData());
        }
        // Load-more stays on only while the server reports pages left. For example, current_page 2
        // of last_page 5 keeps it on, and 5 of 5 turns it off.
        mFreshView.setEnableLoadMore(result.getCurrent_page() < result.getLast_page());
        // This checks every row in the adapter, not just this page, so an empty later page still
        // shows the content.
        if (adapter.getData().isEmpty()) {
            stateView.showEmpty();
        } else {
            stateView.showContent();
        }
    }

    @Override
    public void showFailed() {
        mFreshView.finishRefresh();
        mFreshView.finishLoadMore();
        // A failed later page only undoes the increment and keeps the rows already shown. A failed
        // first page shows the retry state instead.
        if (page > 1) {
            page--;
        } else {
            stateView.showRetry();
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }
}
