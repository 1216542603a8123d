/*
 * Shows collected products as a paged list with pull-to-refresh, and opens a product's detail
 * screen when a row is tapped. The activity asks CollectPresenter for a page number, and the
 * presenter answers through onCollectList, onEmpty or onError. currentPage is the shared cursor:
 * refresh resets it to 1, load-more advances it, and the callbacks step it back when a page fails
 * or comes back empty. initListener depends on the adapter that initView creates.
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
import com.zenleno.ireader.mall.server.entity.Product;
import com.zenleno.ireader.mall.ui.adapter.CollectAdapter;
import com.zenleno.ireader.mall.ui.presenter.CollectPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import com.zenleno.ireader.mall.ui.contract.CollectContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/main/mall_collect")
public class CollectActivity extends BasePresenterActivity<CollectPresenter> implements
        CollectContract.CollectView {
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    private CollectAdapter collectAdapter;
    /**
     * Page number of the most recent request; starting at 1 makes initData fetch the first page.
     */
    private int currentPage = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_mall;
    }

    @Override
    protected void initView() {
        collectAdapter = new CollectAdapter(this);
        rvList.setAdapter(collectAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(this));
    }


    /**
     * Requests page 1 again, which onCollectList treats as a replacement of the whole list instead
     * of an append.
     */
    private void onRefresh(RefreshLayout refreshEvent) {
        currentPage = 1;
        getPresenter().getCollectList(currentPage);
    }

    /**
     * Advances the cursor before requesting; onError and onCollectList step it back if that page
     * fails or is empty.
     */
    private void onLoadMore() {
        currentPage += 1;
        getPresenter().getCollectList(currentPage);
    }

    /**
     * Opens the product detail route with the tapped item's id passed as "product_id".
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Product product = collectAdapter.getItem(position);
        ARouter.getInstance().build("/main/mall_product")
                .withInt("product_id",product.getId())
                .navigation();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onRefresh);
        collectAdapter.setOnLoadMoreListener(this::onLoadMore,rvList);
        collectAdapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().getCollectList(currentPage);
    }

    /**
     * A page above 1 means a load-more failed, so the counter is stepped back and the footer is
     * marked failed, and a retry asks for the same page again. A failed refresh only stops the
     * spinner.
     */
    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        mFreshView.finishRefresh();
        if (currentPage > 1) {
            currentPage--;
            collectAdapter.loadMoreFail();
        }
    }

    @Override
    public void onEmpty() {
        mFreshView.finishRefresh();
        stateView.showEmptyWithIcon(R.mipmap.icon_collect_empty, "暂无收藏商品");
    }

    /**
     * Page 1 replaces the adapter data and ends loading if it is also the last page; later pages
     * are appended. Example with last_page 3: page 2 appends and completes load-more, and page 3
     * appends and ends it. An empty page before the last ends load-more and steps currentPage back
     * to the last page that returned rows.
     */
    @Override
    public void onCollectList(PageResult<Product> results) {
        stateView.showContent();
        mFreshView.finishRefresh();
        if (results.getCurrent_page() == 1) {
            collectAdapter.setNewData(results.getData());
            if (currentPage == results.getLast_page()) {
                collectAdapter.loadMoreEnd();
            }
        } else {
            if (results.getLast_page() == currentPage) {
                //后面没有了
                collectAdapter.addData(results.getData());
                collectAdapter.loadMoreEnd();
            } else {
                if (results.getData().size() == 0) {
                    collectAdapter.loadMoreEnd();
                    currentPage--;
                } else {
                    collectAdapter.addData(results.getData());
                    collectAdapter.loadMoreComplete();
                }

            }

        }
    }
}
