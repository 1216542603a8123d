/*
 * Lists FloatingAd entries in a vertical RecyclerView and passes a tapped entry to AdClickHandler.
 * initView creates and attaches the adapter, and initData asks the presenter for the list. The
 * presenter answers through the EventContract callbacks: onEventsLoaded fills the list or shows
 * the empty state, onLoadFailed shows the error state, and showMessage shows a short toast. Both
 * result callbacks end the refresh first.
 */
package com.zenleno.ireader.user.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.user.ui.adatper.EventAdapter;
import com.zenleno.ireader.user.ui.presenter.EventPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.FloatingAd;
import com.shuyu.waveview.R;

import java.util.List;

import ad.AdClickHandler;

import com.zenleno.ireader.user.ui.contract.EventContract;

/**
 * 活动页面
 */

@Route(path = "/main/event")
public class EventActivity extends BasePresenterActivity<EventPresenter> implements EventContract.EventView {

    @BindView(com.zenleno.ireader.R.id.barView)
   BarView barView;


    @BindView(com.zenleno.ireader.R.id.rv_list)
    MyRecyclerView rvList;

    @BindView(com.zenleno.ireader.R.id.stateView)
    StateView stateView;


    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;



    /**
     * Created in initView, and initListener and onEventsLoaded use it, so initView has to run
     * before them.
     */
    private EventAdapter eventAdapter;

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.activity_event;
    }

    @Override
    protected void initView() {

        eventAdapter = new EventAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(eventAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().getEventList();
    }



    @Override
    protected void initListener() {
        super.initListener();
        eventAdapter.setOnItemClickListener(this::onItemClick);


    }

    /**
     * Looks up the tapped FloatingAd by position in eventAdapter and leaves what happens next to
     * AdClickHandler.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, final int position){
        AdClickHandler.handle(eventAdapter.getItem(position));
    }

    /**
     * tasks must not be null, because isEmpty is called on it. An empty list shows the empty state
     * and leaves the adapter's data as it was. A non-empty list replaces the adapter's data
     * through setNewData.
     */
    @Override
    public void onEventsLoaded(List<FloatingAd> tasks) {
        mFreshView.finishRefresh();
        if (tasks.isEmpty()) {
            stateView.showEmpty();
        } else {
            stateView.showContent();
            eventAdapter.setNewData(tasks);

        }

    }

    @Override
    public void onLoadFailed() {
        mFreshView.finishRefresh();
        stateView.showError();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }
}
