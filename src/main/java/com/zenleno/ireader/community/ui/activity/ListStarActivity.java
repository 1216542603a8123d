/*
 * Shows the book lists the user has starred as a paged list with pull-to-refresh and load-more,
 * reusing ListMineAdapter. pageIndex is shared by refresh (sets it to 1), load-more (raises it)
 * and loadData (requests it as is). Results and failures come back from the presenter through
 * showBookLists, showError and removeItem. Tapping a row opens its detail page, and tapping the
 * option icon confirms removing the star.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.ireader.community.ui.adapter.ListMineAdapter;
import com.zenleno.ireader.community.ui.presenter.ListStarPresenter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

import com.zenleno.ireader.community.ui.contract.ListStarContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 互动-书单-我的收藏
 */
@Route(path = "/main/community_list_star")
public class ListStarActivity extends BasePresenterActivity<ListStarPresenter> implements ListStarContract.IListStarView {

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * The adapter is built in initView, and initListener uses it, so initView must run first.
     */
    private ListMineAdapter adapter = null;


    /**
     * The 1-based page most recently requested. showBookLists and showError step it back when a
     * later page comes back empty or fails.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.activity_list_star;
    }

    @Override
    protected void initLifecycle() {
        // Beyond the base setup, no extra lifecycle work is added here.
        super.initLifecycle();

    }

    @Override
    protected void initView() {
        adapter = new ListMineAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener( this::refreshList);

        //设置加载更多监听
        adapter.setOnLoadMoreListener(this::loadNextPage, rvList);
        adapter.setOnItemClickListener(this::openDetail);
        // Child-view taps go to confirmCancel, which reacts only to the option icon's id.
        adapter.setOnItemChildClickListener(this::confirmCancel);
    }

    private void refreshList(RefreshLayout event) {
        // Resetting to page 1 makes showBookLists replace the list instead of appending to it.
        pageIndex = 1;
        getPresenter().loadLists(pageIndex);
    }

    private void loadNextPage() {
        // The value is raised before the request. For example, once page 2 is shown, this asks for
        // page 3.
        pageIndex++;
        getPresenter().loadLists(pageIndex);
    }

    private void openDetail(BaseQuickAdapter adapter, View view, int position) {
        BookList book = this.adapter.getItem(position);
        // Unlike the own-lists screen, no "mine" flag is passed to the detail route.
        if (book != null) {
            ARouter.getInstance().build("/main/list_detail").withParcelable("list", book).navigation();
        }
    }

    /**
     * 取消收藏
     *
     * @param book 当前item
     * @param position  下标
     */
    private void cancelCollect(BookList book, int position) {
        // The position is passed to the presenter unchanged and comes back later through
        // removeItem.
        getPresenter().cancelStar(book.getBooklist_id(), position);
    }

    /**
     * Only taps on iv_option open the unstar prompt. The book is taken at tap time and its
     * position is looked up when the user confirms.
     */
    private void confirmCancel(BaseQuickAdapter adapter, View view, int position) {
        BookList book = this.adapter.getItem(position);
        if (book == null) {
            return;
        }

        int id = view.getId();
        if (id == com.zenleno.ireader.R.id.iv_option) {
            // The lambda runs indexOf only when the user confirms, so the position matches the
            // data at that moment. It is -1 if the book has left the list, and removeItem ignores
            // -1.
            new XPopup.Builder(this)
                    .hasNavigationBar(false)
                    .asConfirm("取消收藏该书单？", null, "取消", "确认",
                            () -> cancelCollect(book, this.adapter.getData().indexOf(book)), null, false, com.zenleno.ireader.R.layout.dialog_common)
                    .show();
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadLists(pageIndex);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void removeItem(int position) {
        // A position of -1, an empty list, or a position at or past the size all leave the adapter
        // untouched.
        if (position > -1) {
            if (adapter.getData().isEmpty()) {
                return;
            }
            if (position < adapter.getData().size()) {
                adapter.removeData(position);
            }
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showError() {
        // Stops the refresh indicator. A failed later page steps pageIndex back and marks
        // load-more failed; otherwise the retry view is shown.
        mFreshView.finishRefresh();
        if (pageIndex > 1) {
            // For example, if a request for page 3 fails, pageIndex goes back to 2, so the next
            // load-more asks for page 3 again.
            pageIndex--;
            adapter.loadMoreFail();
            return;
        }
        stateView.showRetry();
    }

    @Override
    public void showBookLists(PageResult<BookList> result) {
        mFreshView.finishRefresh();
        // A first page replaces the data and shows the content view. If last_page is 1, load-more
        // ends immediately.
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
            stateView.showContent();
            if (result.getLast_page() == 1) {
                adapter.loadMoreEnd(true);
            }
        } else {
            // With last_page 4 and pageIndex 4, the rows are appended and load-more ends.
            if (result.getLast_page() == pageIndex) {
                adapter.addData(result.getData());
                adapter.loadMoreEnd(true);
            } else {
                // An empty page before the last page ends load-more and steps pageIndex back to
                // the last page that held rows.
                if (result.getData().size() == 0) {
                    adapter.loadMoreEnd(true);
                    pageIndex--;
                } else {
                    adapter.addData(result.getData());
                    adapter.loadMoreComplete();
                }
            }
        }
    }

}
