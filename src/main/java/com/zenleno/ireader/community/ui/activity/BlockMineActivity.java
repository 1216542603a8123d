/*
 * Shows the current user's blocked users in pages loaded through BlockPresenter, with
 * pull-to-refresh, load-more and an unblock action on each row. The page field is the shared
 * cursor. Refresh resets it to 1 and load-more increments it before the request. The view
 * callbacks showBlocks and showError read it or roll it back when results or failures arrive.
 * initListener attaches listeners to the adapter created in initView, so initView must have run
 * first.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.community.ui.adapter.BlockAdapter;
import com.zenleno.ireader.community.ui.presenter.BlockPresenter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.UserBean;
import com.shuyu.waveview.R;

import manager.BlockManager;

import com.zenleno.ireader.community.ui.contract.BlockContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/main/community_block_my")
public class BlockMineActivity extends BasePresenterActivity<BlockPresenter> implements BlockContract.BlockView {
    private BlockAdapter adapter;
    @BindView(com.zenleno.ireader.R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(com.zenleno.ireader.R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    /**
     * Page number of the most recent request, starting at 1. It is advanced before a load-more
     * request and decremented again if that page fails or comes back empty.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.activity_block_mine;
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(freshEvent -> onRefresh(freshEvent));
        adapter.setOnLoadMoreListener(() -> onLoadMore(), rvList);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().getBlockList(page);
    }

    @Override
    protected void initView() {
        adapter = new BlockAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
    }


    /**
     * Restarts at page 1, so showBlocks replaces the list instead of appending to it.
     */
    private void onRefresh(RefreshLayout freshEvent) {
        page = 1;
        getPresenter().getBlockList(page);
    }

    private void onLoadMore() {
        page++;
        getPresenter().getBlockList(page);
    }

    /**
     * 取消屏蔽的同时移除列表
     */
    private void removeItem(int position) {
        // Guards against a position past the end of the current data.
        if (position < adapter.getData().size()) {
            adapter.removeAt(position);
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        UserBean item = this.adapter.getItem(position);
        if (item == null) {
            return;
        }
        // Only the tv_block child triggers an unblock; clicks on other child views of the row do
        // nothing.
        if (view.getId() == com.zenleno.ireader.R.id.tv_block) {
            // The callback looks up the row's position when it runs, not the one captured at
            // click time.
            BlockManager.getInstance().unblock(item.getUser_id(), () -> {
                int current = this.adapter.getData().indexOf(item);
                if (current >= 0) {
                    removeItem(current);
                }
            });
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showError() {
        mFreshView.finishRefresh();
        // Example: if load-more moved page from 2 to 3 and that request fails, page goes back to 2
        // and load-more is marked failed, so the next load-more asks for 3 again. On page 1 the
        // full-screen retry state is shown instead.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        } else {
            stateView.showRetry();
        }
    }

    @Override
    public void showBlocks(PageResult<UserBean> result) {
        mFreshView.finishRefresh();
        // The first page replaces all rows. When last_page is also 1 there is nothing more to
        // load, so load-more is closed.
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
            stateView.showContent();
            if (result.getLast_page() == 1) {
                adapter.loadMoreEnd();
            }
        } else {
            // Compares against the local page rather than the result's current page. For example,
            // with last_page 3, the response to page 3 is appended and load-more ends.
            if (result.getLast_page() == page) {
                adapter.addData(result.getData());
                adapter.loadMoreEnd();
            } else {
                // An empty middle page ends loading and rolls page back, so it again points at the
                // last page that had data.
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
