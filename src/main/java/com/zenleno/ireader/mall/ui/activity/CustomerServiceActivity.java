/*
 * Lists orders in pages of 50 with pull-to-refresh and load-more, and opens an order's detail
 * screen from a row or from its left or right button. Requests go to
 * CustomerServicePresenter.getOrderList with the page size and currentPage. Results return through
 * onOrderList, onEmpty or onError, which finish the refresh and adjust currentPage. initListener
 * attaches listeners to the adapter that initView creates, even though initView is declared last.
 */
package com.zenleno.ireader.mall.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.mall.server.entity.MyOrder;
import com.zenleno.ireader.mall.ui.adapter.OrderAdapter;
import com.zenleno.ireader.mall.ui.presenter.CustomerServicePresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import com.zenleno.ireader.mall.ui.contract.CustomerServiceContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/main/mall_customer_service")
public class CustomerServiceActivity extends BasePresenterActivity<CustomerServicePresenter> implements
        CustomerServiceContract.CustomerServiceView {

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * Sent with every request; the paging checks compare only page numbers, never this size.
     */
    private int pageSize = 50;
    /**
     * Page of the latest request: refresh sets it to 1, load-more adds 1, and failures or empty
     * pages take it back down.
     */
    private int currentPage = 1;

    private OrderAdapter orderAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    protected void initListener() {
        super.initListener();
        orderAdapter.setOnLoadMoreListener(this::onLoadMore, rvList);
        orderAdapter.setOnItemClickListener(this::onItemClick);
        orderAdapter.setOnItemChildClickListener(this::onItemChildClick);
        mFreshView.setOnRefreshListener(this::onRefresh);

    }

    private void onLoadMore() {
        currentPage += 1;
        getPresenter().getOrderList(pageSize, currentPage);
    }

    /**
     * Passes the whole order as a parcelable under "order"; a null item does nothing.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyOrder item = orderAdapter.getItem(position);
        if (item != null) {
            ARouter.getInstance().build("/main/mall_order")
                    .withParcelable("order", item)
                    .navigation();
        }
    }

    /**
     * Both tv_left and tv_right open the same order screen as a row tap, and clicks on any other
     * child view do nothing.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MyOrder item = orderAdapter.getItem(position);
        int id = view.getId();
        if (id == R.id.tv_left || id == R.id.tv_right) {
            ARouter.getInstance().build("/main/mall_order")
                    .withParcelable("order", item)
                    .navigation();
        }
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        currentPage = 1;
        getPresenter().getOrderList(pageSize, currentPage);
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().getOrderList(pageSize, currentPage);
    }

    /**
     * When currentPage is above 1, the failed request was a load-more. The page is rolled back and
     * the footer shows the failure, so a retry fetches the same page.
     */
    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        mFreshView.finishRefresh();
        if (currentPage > 1) {
            currentPage--;
            orderAdapter.loadMoreFail();
        }
    }

    /**
     * Shows the default empty state; the adapter's data is not cleared here.
     */
    @Override
    public void onEmpty() {
        mFreshView.finishRefresh();
        stateView.showEmpty();
    }

    /**
     * Example with last_page 2: page 1 replaces the data and leaves load-more open, and page 2
     * appends and ends it. A response on page 1 ends loading at once when currentPage already
     * equals last_page. An empty page that is not the last ends load-more and steps currentPage
     * back.
     */
    @Override
    public void onOrderList(PageResult<MyOrder> results) {
        mFreshView.finishRefresh();
        stateView.showContent();
        if (results.getCurrent_page() == 1) {
            orderAdapter.setNewData(results.getData());
            if (currentPage == results.getLast_page()) {
                orderAdapter.loadMoreEnd();
            }
        } else {
            if (results.getLast_page() == currentPage) {
                //后面没有了
                orderAdapter.addData(results.getData());
                orderAdapter.loadMoreEnd();
            } else {
                if (results.getData().size() == 0) {
                    orderAdapter.loadMoreEnd();
                    currentPage--;
                } else {
                    orderAdapter.addData(results.getData());
                    orderAdapter.loadMoreComplete();
                }

            }

        }
    }

    /**
     * Builds the adapter and a vertical list; initListener needs this adapter to exist.
     */
    @Override
    protected void initView() {
        orderAdapter = new OrderAdapter(this);
        rvList.setAdapter(orderAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(this));
    }
}
