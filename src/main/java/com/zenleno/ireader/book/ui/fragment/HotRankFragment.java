/*
 * Pages through one channel's hot-search ranking via UpdatePresenter, with the page number held in
 * the page field. loadData shows the loading state and asks for the current page. Refresh resets
 * page to 1, and load-more increments it before asking. showBooks replaces the list on page 1 and
 * appends otherwise, and showFailed steps page back after a failed later page so the next
 * load-more asks for it again.
 */
package com.zenleno.ireader.book.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.rank.ui.adapter.RankAdapter;
import com.zenleno.ireader.rank.ui.contract.UpdateContract;
import com.zenleno.ireader.rank.ui.presenter.UpdatePresenter;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

/**
 * A tab of HotRankActivity ("/main/fragment_hot_rank", argument sex: 1 boys, 2 girls): the
 * channel's hot search list (BookApi hotSearchRanklist) in the server's order, a page at a time;
 * a book opens its detail.
 */
@Route(path = "/main/fragment_hot_rank")
public class HotRankFragment extends BasePresenterFragment<UpdatePresenter> implements UpdateContract.View {
    MyRecyclerView rvList;
    StateView stateView;
    MyRefreshLayout mFreshView;

    @Autowired(name = "sex")
    int sex = 1;

    private RankAdapter adapter;
    /**
     * 1-based number of the page last requested; showBooks and showFailed read it to choose
     * between replacing and appending, and whether to roll back.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_rank;
    }

    @Override
    protected void initView() {
        adapter = new RankAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", adapter.getData().get(position)).navigation());
        mFreshView.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // page is reset before the request so showBooks replaces rather than appends.
            getPresenter().loadHot(sex, page);
        });
        // The counter moves first: from page 2 this asks for page 3, and a failure returns it to
        // 2.
        mFreshView.setOnLoadMoreListener(refreshLayout -> getPresenter().loadHot(sex, ++page));
    }

    @Override
    protected void loadData() {
        super.loadData();
        stateView.showLoading();
        getPresenter().loadHot(sex, page);
    }

    @Override
    public void showBooks(PageResult<BookPoster> result) {
        // Both are finished because either a refresh or a load-more may have triggered this
        // result.
        mFreshView.finishRefresh();
        mFreshView.finishLoadMore();
        if (page == 1) {
            // Page 1 replaces the list even when getData() is null, clearing old items.
            adapter.setNewData(result.getData());
        } else if (result.getData() != null) {
            adapter.addData(result.getData());
        }
        // Load-more stays on only while pages remain: current 1 of last 3 keeps it, while 3 of 3
        // turns it off.
        mFreshView.setEnableLoadMore(result.getCurrent_page() < result.getLast_page());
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
        // A failed later page keeps the list already shown and only rolls the counter back; a
        // failed first page has nothing to keep, so it shows the retry state.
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
