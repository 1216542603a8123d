/*
 * Hosts the system-message page, which shows its empty state as soon as its views are set up. The
 * presenter callbacks and showToast have empty bodies, so no messages are displayed, and this
 * class requests no load.
 */
package com.zenleno.ireader.message.ui.fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.message.server.entity.SystemMessage;
import com.zenleno.ireader.message.ui.presenter.SystemPresenter;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

import com.zenleno.ireader.message.ui.contract.SystemContract;

@Route(path = "/main/message_system")
public class SystemFragment extends BasePresenterFragment<SystemPresenter> implements SystemContract.View {

    /**
     * Bound by a raw resource id; the other two views use ids from com.shuyu.waveview.R and the
     * app's own R.
     */
    @BindView(2131298060)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(com.zenleno.ireader.R.id.state_view)
    StateView stateView;

    @Override
    protected void initViews() {
        // The empty state is set once during view setup, and no callback changes it afterwards.
        stateView.showEmpty();

    }

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.fragment_message_system;
    }

    @Override
    protected void initEvent() {
        super.initEvent();

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onSystemMessagesLoaded(PageResult<SystemMessage> pageResult) {

    }



}
