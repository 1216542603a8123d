/*
 * Shows a filtered, paged book list with a filter panel in an end-side drawer, and uses
 * FilterPresenter for both the filter options and the book pages. initData asks for the options
 * and for page 1, using a request built from the routed type, secondType and process. The
 * presenter answers through showFilter, showBookList, showLoadError or showEmptyState. page and
 * filterRequest are shared state: refresh resets page to 1, load-more raises it before asking, and
 * some result paths step it back. Applying a filter replaces the request and starts again at page
 * 1.
 */
package com.zenleno.ireader.home.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.component.FilterView;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.Filter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.home.server.request.FilterRequest;
import com.zenleno.ireader.home.ui.adapter.MoreAdapter;
import com.zenleno.ireader.home.ui.presenter.FilterPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import com.zenleno.ireader.home.ui.contract.FilterContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/main/filter")
public class FilterActivity extends BasePresenterActivity<FilterPresenter> implements FilterContract.FilterView2 {

    @Autowired(name = "secondType")
    int secondType;

    @Autowired(name = "type")
    int type;

    @Autowired(name = "title")
    String title;

    /**
     * Passed into the request as novel_process. It stays 0 when the extra is missing.
     */
    @Autowired(name = "process")
    int  process ;

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;

    @BindView(com.shuyu.waveview.R.id.mFreshView)
    MyRefreshLayout mFreshView;

    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.barView)
    BarView barView;

    @BindView(R.id.filterView)
    FilterView filterView;

    @BindView(R.id.drawerLayout)
    DrawerLayout mDrawer;


    private MoreAdapter moreAdapter;

    private FilterRequest filterRequest;

    /**
     * Number of the page being requested or shown, starting at 1. It changes before each request
     * so the result methods can tell a first page from a later one.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filter;
    }

    @Override
    protected void initData() {
        super.initData();
        //请求筛选条件
        getPresenter().getFilter(type);

        // isSign and isCharge are fixed at -1 here. sex, second and novel_process come from the
        // routed fields.
        filterRequest = new FilterRequest.Builder()
                .sex(type)
                .isSign(-1)
                .isCharge(-1)
                .second(secondType)
                .novel_process(process)
                .build();
        //请求列表条件
        getPresenter().getBookList(filterRequest, page);

    }

    @Override
    public void showFilter(Filter input) {
        filterView.setFilter(input,type);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showBookList(PageResult<BookPoster> bookPage) {
        mFreshView.finishRefresh();
        stateView.showContent();
        // Page 1 replaces the adapter data. If last_page is 1 there is nothing more to load, so
        // load-more is ended at once.
        if (page == 1) {
            moreAdapter.setNewData(bookPage.getData());
            if (bookPage.getLast_page()==1){
                moreAdapter.loadMoreEnd();
            }
        }else {
            // A later page equal to last_page is appended and then closes loading. For example,
            // page 3 with last_page 3 adds its items and calls loadMoreEnd.
            if (page == bookPage.getLast_page()) {
                moreAdapter.addData(bookPage.getData());
                moreAdapter.loadMoreEnd();
            } else {
                // An empty page before last_page steps page back to the last one that had items
                // and ends further loading.
                if (bookPage.getData().size() == 0) {
                    page--;
                    moreAdapter.loadMoreEnd();
                } else {
                    moreAdapter.addData(bookPage.getData());
                    moreAdapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    public void showLoadError() {
        mFreshView.finishRefresh();
        // A failed first page shows the error state. A failed later page undoes the onLoadMore
        // increment: going from 2 to 3 and failing returns page to 2, so the next load asks for 3
        // again.
        if (page == 1) {
            stateView.showError();
        } else {
            page -= 1;
            moreAdapter.loadMoreFail();
        }
    }

    @Override
    public void showEmptyState() {
        // Shows the empty state over the whole list, whatever page was requested.
        mFreshView.finishRefresh();
        stateView.showEmpty();
    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        // The title and the selected second index come from the routed fields. applyFilter may
        // replace the title later.
        barView.setTitle(title);
        filterView.setSecondIndex(secondType);
    }

    @Override
    protected void initView() {
        moreAdapter = new MoreAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(moreAdapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the end drawer first when it is open and consumes the key. Otherwise the
        // default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                mDrawer.isDrawerOpen(GravityCompat.END)) {
            mDrawer.closeDrawers();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.iv_drawer_close)
    public void onViewClicked() {
        mDrawer.closeDrawers();
    }

    @Override
    protected void initListener() {
        super.initListener();

        barView.setOnRightClickListener(new BarView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                mDrawer.openDrawer(GravityCompat.END);
            }
            @Override
            public void onRightSecClick() {

            }
        });
        // These listeners use moreAdapter, so initView must already have created it when this
        // runs.
        filterView.setOnFilterDoneListener(this::applyFilter);
        moreAdapter.setOnItemClickListener(this::openBookDetail);
        mFreshView.setOnRefreshListener(this::onRefresh);
        moreAdapter.setOnLoadMoreListener(this::onLoadMore,rvList);

    }

    //打开详情
    private void openBookDetail(BaseQuickAdapter adapter, View view, int position) {
            // The item at position goes to the detail route as a Parcelable.
            ARouter.getInstance().build("/main/book_detail")
                    .withParcelable("book", moreAdapter.getData().get(position))
                    .navigation();
    }

    //刷新
    private void onRefresh(RefreshLayout event) {
        // Does nothing until filterRequest exists, which initData sets.
        if (filterRequest != null) {
            page = 1;
            getPresenter().getBookList(filterRequest, page);
        }
    }

    //加载
    private void onLoadMore() {
        if (filterRequest != null) {
            // page is raised before the request. showLoadError or an empty non-final page lowers
            // it again.
            page += 1;
            getPresenter().getBookList(filterRequest, page);
        }
    }

    //应用筛选
    private void applyFilter(FilterRequest filterRequest) {
        // The new request replaces the stored one, so later refreshes and load-more calls use the
        // new filter.
        mDrawer.closeDrawers();
        this.filterRequest = filterRequest;
        page = 1;
        getPresenter().getBookList(this.filterRequest, page);
        // The title changes only when getSecond_name is non-empty; otherwise the current title
        // stays.
        if (!TextUtils.isEmpty(filterRequest.getSecond_name())) {
            barView.setTitle(filterRequest.getSecond_name());
        }
    }

}
