/*
 * Lists hurry (update-urging) records for either a novel or a listen item, chosen by which router
 * id is positive, and loads them page by page through HurryPresenter. The presenter answers
 * through the contract callbacks. These fill the adapter, end refresh and load-more, and switch
 * the state view between content, retry and empty. The shared page counter is reset or bumped
 * before each request and rolled back when a page fails or comes back empty.
 */
package com.zenleno.ireader.book.ui.activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.Hurry;
import com.zenleno.ireader.book.ui.adapter.HurryAdapter;
import com.zenleno.ireader.book.ui.presenter.HurryPresenter;
import com.zenleno.ireader.book.utils.BookTextFormat;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.ImagePressedView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import com.zenleno.ireader.book.ui.contract.HurryContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 主题：催更
 */
@Route(path = "/main/hurry")
public class HurryActivity extends BasePresenterActivity<HurryPresenter> implements HurryContract.View {
    @BindView(R.id.iv_back)
    ImagePressedView ivBack;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.tv_ticket)
    TextView tvTicket;
    @BindView(R.id.tv_code)
    TextView tvCode;

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.state_view)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    private HurryAdapter adapter;

    @Autowired(name = "novel_id")
    int novelId;
    @Autowired(name = "listen_id")
    int listenId;

    @Autowired(name = "word")
    int wordCount;
    @Autowired(name = "hurry")
    int hurryCount;

    /**
     * One-based page to request next; refresh resets it to 1 and load-more increments it before
     * calling loadData.
     */
    private int page = 1;

    @Override
    protected void initView() {
        // For a novel the header counts come straight from the extras; for a listen item they are
        // filled from each server response instead.
        if (novelId > 0) {
            tvTicket.setText("本月已收到催更票：" + hurryCount + " 张");
            tvCode.setText("本月已完成VIP更新数：" + BookTextFormat.formatNumber(wordCount));
        }

        adapter = new HurryAdapter(this);
        adapter.setEnableLoadMore(true);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    private void refreshData(RefreshLayout event) {
        page = 1;
        loadData();
    }

    private void loadNextPage() {
        page++;
        loadData();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // novelId wins when both ids are set; if neither is positive, no request is made.
        if (novelId > 0) {
            getPresenter().loadNovelHurry(novelId, page);
        } else if (listenId > 0) {
            getPresenter().loadListenHurry(listenId, page);
        }
    }

    @Override
    public void onHurryListLoaded(PageResult<Hurry> data) {
        if (listenId > 0) {
            tvTicket.setText("本月已收到催更票：" + data.getTotal_month_urge_num() + " 张");
            tvCode.setText("本月已完成VIP集数：" + data.getMonth_vip_episode_num());
        }
        mFreshView.finishRefresh();
        stateView.showContent();
        // A first page replaces the list; if it is also the last, for example last_page 1,
        // load-more is closed at once.
        if (data.getCurrent_page() == 1) {
            adapter.setNewData(data.getData());
            if (data.getLast_page() == 1) {
                adapter.loadMoreEnd();
            }
        } else {
            // Compares with the local page counter: requesting page 3 with last_page 3 appends the
            // rows and stops further loads.
            if (data.getLast_page() == page) {
                adapter.addData(data.getData());
                adapter.loadMoreEnd();
            } else if (data.getData().size() == 0) {
                adapter.loadMoreEnd();
                page--;
            } else {
                adapter.addData(data.getData());
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onLoadError() {
        mFreshView.finishRefresh();
        // A failed first page shows the retry view; a later failure steps page back so the next
        // load-more asks for the same page again.
        if (page == 1) {
            stateView.showRetry();
        } else {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onEmpty() {
        mFreshView.finishRefresh();
        stateView.showEmptyWithIcon(R.mipmap.empty_hurry, "还没有人催更");
    }


    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Both listeners reuse loadData; the adapter built in initView must already exist here.
        mFreshView.setOnRefreshListener(this::refreshData);
        adapter.setOnLoadMoreListener(this::loadNextPage, rvList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hurry;
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
