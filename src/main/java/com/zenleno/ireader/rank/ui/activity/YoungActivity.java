/*
 * Shows a paged list of finished books for a channel, requested through
 * UpdatePresenter.loadFinished, and a tap on a row opens that book's detail. initView builds the
 * adapter that initListener then wires to clicks, refresh and load-more. loadData shows the
 * loading state and asks for the current page. The presenter's callbacks share the page counter
 * with the listeners: showBooks replaces the rows on page 1 and appends them on later pages, and
 * showFailed undoes a failed load-more.
 */
package com.zenleno.ireader.rank.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

/**
 * 完本 ("/main/finish_index", extra novel_sex: the store page's channel): the channel's finished
 * books (BookApi finishNovel) in the server's order, a page at a time; a book opens its detail.
 */
@Route(path = "/main/finish_index")
public class YoungActivity extends BasePresenterActivity<UpdatePresenter> implements UpdateContract.View {
    MyRecyclerView mRvList;
    MyRefreshLayout mFreshView;
    StateView mStateView;
    BarView barView;

    /**
     * This is the channel sent to loadFinished. It starts at 1, and the companion injector
     * overwrites it from the "novel_sex" extra when one is present.
     */
    @Autowired(name = "novel_sex")
    int novelSex = 1;

    private UpdateAdapter adapter;
    /**
     * The refresh and load-more handlers share this page with showBooks and showFailed, which test
     * page == 1 to choose between replacing and appending.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_list;
    }

    @Override
    protected void initView() {
        barView.setTitle("完本");
        adapter = new UpdateAdapter(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", adapter.getData().get(position)).navigation());
        mFreshView.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getPresenter().loadFinished(novelSex, page);
        });
        // The pre-increment sends the new number, so after page 1 the request asks for page 2.
        // showFailed decrements it again if that request fails.
        mFreshView.setOnLoadMoreListener(refreshLayout -> getPresenter().loadFinished(novelSex, ++page));
    }

    @Override
    protected void loadData() {
        super.loadData();
        mStateView.showLoading();
        // On the first load this is page 1, so showBooks replaces the list.
        getPresenter().loadFinished(novelSex, page);
    }

    @Override
    public void showBooks(PageResult<BookPoster> result) {
        mFreshView.finishRefresh();
        mFreshView.finishLoadMore();
        // A null data list on a later page is skipped, leaving the rows as they were.
        if (page == 1) {
            adapter.setNewData(result.getData());
        } else if (result.getData() != null) {
            adapter.addData(result.getData());
        }
        // Load-more stays on only while current_page is below last_page. For example, 3 of 3 turns
        // it off.
        mFreshView.setEnableLoadMore(result.getCurrent_page() < result.getLast_page());
        if (adapter.getData().isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @Override
    public void showFailed() {
        mFreshView.finishRefresh();
        mFreshView.finishLoadMore();
        // A failed load-more only steps the counter back. Only a failed first page shows the retry
        // state.
        if (page > 1) {
            page--;
        } else {
            mStateView.showRetry();
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }
}
