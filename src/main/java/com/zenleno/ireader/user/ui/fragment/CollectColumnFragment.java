/*
 * Pages through the column articles the user starred, using StarColumnPresenter and
 * ColumnListAdapter. Load-more advances the page counter first, and an error on a later page steps
 * it back. The fragment is registered on the default EventBus from initBefore until onDestroy. A
 * CollectEvent of type 1 reloads from page 1. Every load result, success or error, posts a
 * RefreshFinishEvent.
 */
package com.zenleno.ireader.user.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.community.server.entity.column.ColumnPage;
import com.zenleno.ireader.community.ui.adapter.ColumnListAdapter;
import com.zenleno.ireader.community.ui.contract.StarColumnContract;
import com.zenleno.ireader.community.ui.presenter.StarColumnPresenter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import event.CollectEvent;
import event.RefreshFinishEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The collections page's column tab: the column articles the user starred (the community's
 * starred-columns list, StarColumnPresenter), a page at a time; a CollectEvent of type 1 reloads.
 */
@Route(path = "/main/fragment_collect_column")
public class CollectColumnFragment extends BasePresenterFragment<StarColumnPresenter> implements StarColumnContract.View {
    @BindView(com.zenleno.ireader.R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(com.zenleno.ireader.R.id.stateView)
    StateView stateView;

    private ColumnListAdapter adapter;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.fragment_collect_blog;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        // Paired with the unregister call in onDestroy. The default EventBus throws if the same
        // subscriber is registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        adapter = new ColumnListAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The counter is advanced before the request, so showList and showError see the requested
        // page number.
        adapter.setOnLoadMoreListener(() -> getPresenter().loadStarList(++page), rvList);
        adapter.setOnItemClickListener((a, view, position) -> {
            ColumnPage columnPage = adapter.getItem(position);
            // Opens the article detail using both the article id and the id of the column that
            // holds it.
            ARouter.getInstance().build("/main/community_column_detail")
                    .withInt("article_id", columnPage.getId())
                    .withInt("column_id", columnPage.getColumn_id())
                    .navigation();
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().loadStarList(page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CollectEvent event) {
        // Other event types are ignored. Resetting the counter first means the result replaces the
        // list.
        if (event.getType() == 1) {
            page = 1;
            getPresenter().loadStarList(page);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showError() {
        EventBus.getDefault().post(new RefreshFinishEvent());
        // A load-more error steps the counter back and marks the footer as failed. A first-page
        // error shows the empty view, not a retry view.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        } else {
            stateView.showEmpty();
        }
    }

    @Override
    public void showList(PageResult<ColumnPage> result) {
        EventBus.getDefault().post(new RefreshFinishEvent());
        stateView.showContent();
        // Page 1 replaces the rows. An empty page 1 switches back to the empty view just after the
        // content view is shown.
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
            if (result.getData().isEmpty()) {
                stateView.showEmpty();
            }
        } else {
            adapter.addData(result.getData());
        }
        // Loading ends when the requested page has reached last_page or the page came back empty.
        // For example, with last_page 2, page 2 ends loading.
        if (result.getLast_page() <= page || result.getData().isEmpty()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initBefore, so no events reach the fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
