/*
 * Shows the list returned by the presenter's loadStarList in a paged, pull-to-refresh list. A
 * single page counter drives every request: refresh resets it to 1 and load more increments it.
 * The presenter answers through showList or showError, which finish the refresh and may step the
 * counter back when a page comes back empty or fails. Tapping an item opens the column article
 * detail, and tapping its category area opens the first linked novel.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.community.server.entity.column.ColumnPage;
import com.zenleno.ireader.community.ui.adapter.ColumnListAdapter;
import com.zenleno.ireader.community.ui.presenter.StarColumnPresenter;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

import com.zenleno.ireader.community.ui.contract.StarColumnContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/main/column_star_my")
public class StarColumnActivity extends BasePresenterActivity<StarColumnPresenter> implements StarColumnContract.View {


    @BindView(com.zenleno.ireader.R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(com.zenleno.ireader.R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * Number of the page last requested; starts at 1 and is kept in step with the adapter's
     * contents by showList and showError.
     */
    private int page = 1;
    private ColumnListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.activity_star_column;
    }

    @Override
    protected void initView() {
        adapter = new ColumnListAdapter(this);
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The first load asks for the current page, which is 1 on entry.
        getPresenter().loadStarList(page);
    }
    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onRefresh);
        // The adapter calls onLoadMore when rvList reaches its end, until loadMoreEnd closes
        // paging.
        adapter.setOnLoadMoreListener(() -> {
            onLoadMore();
        }, rvList);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onItemClick(adapter1, view, position);
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            onItemChildClick(adapter1, view, position);
        });
    }

    private void onRefresh(RefreshLayout event) {
        // Resets to 1 so that, when the result reports current_page 1, showList replaces the whole
        // list instead of appending.
        page = 1;
        getPresenter().loadStarList(page);
    }

    private void onLoadMore() {
        // Incremented before the request; showList or showError may decrement it again when the
        // page brings nothing or fails.
        page++;
        getPresenter().loadStarList(page);
    }

    private void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // Reads the item from the adapter field rather than the callback's adapter1, and ignores a
        // null item.
        ColumnPage columnPage = adapter.getItem(position);
        if (columnPage == null) {
            return;
        }
        //专栏详情
        ARouter.getInstance().build("/main/community_column_detail")
                .withInt("article_id", columnPage.getId())
                .withInt("column_id",columnPage.getColumn_id())
                .navigation();
    }

    private void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
        ColumnPage columnPage = adapter.getItem(position);
        if (columnPage == null) {
            return;
        }
        if (view.getId() == com.zenleno.ireader.R.id.rl_category){//跳转到小说详情
            // Opens only the first novel in the list; a null or empty novel list makes the tap do
            // nothing.
            if (columnPage.getNovels() != null && !columnPage.getNovels().isEmpty()){
                BookPoster poster = columnPage.getNovels().get(0);
                ARouter.getInstance().build("/main/book_detail")
                        .withParcelable("book", poster)
                        .navigation();
            }
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showError() {
        mFreshView.finishRefresh();
        // A failed load more steps page back so the same page is requested again.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        } else {
            stateView.showError();
        }
    }

    @Override
    public void showList(PageResult<ColumnPage> result) {
        mFreshView.finishRefresh();
        // The first page replaces the data; if the result reports a single page, load more is
        // closed at once.
        if (result.getCurrent_page() == 1) {//第一页
            adapter.setNewData(result.getData());
            stateView.showContent();
            if (result.getLast_page() == 1) {
                adapter.loadMoreEnd();
            }

        } else {
            // Compares the server's last page with the locally requested page, not with
            // current_page; e.g. page 4 requested with last_page 4 appends the items and ends
            // loading.
            if (result.getLast_page() == page) {//很恰巧是最后一页
                adapter.addData(result.getData());
                adapter.loadMoreEnd();
            } else {//不是最后一页
                // A non-final page with no items ends loading and steps the counter back, e.g.
                // page 3 requested with last_page 5 and no data leaves page at 2.
                if (result.getData().size() == 0) {
                    adapter.loadMoreEnd();
                    page--;
                } else {
                    adapter.addData(result.getData());
                    adapter.loadMoreComplete();
                }
            }
        }
    }
}
