/*
 * Shows the notice list with pull-to-refresh. loadData and each refresh call the presenter's
 * loadNotices, and the result arrives in onNoticesLoaded or onError; both end the refresh
 * animation. The adapter is attached once in initViews and receives the whole list on each load,
 * with no paging. Tapping a notice opens its detail screen.
 */
package com.zenleno.ireader.message.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.home.server.entity.NoticeBean;
import com.zenleno.ireader.message.ui.adapter.MessageNoticeAdapter;
import com.zenleno.ireader.message.ui.presenter.NoticePresenter;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

import java.util.List;

import com.zenleno.ireader.message.ui.contract.NoticeContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/main/message_notice")
public class NoticeFragment extends BasePresenterFragment<NoticePresenter> implements NoticeContract.View {

    /**
     * Bound by a raw resource id rather than an R constant; the binding class uses the same value.
     */
    @BindView(2131298060)
    MyRecyclerView rvList;
    /**
     * R here is the imported com.shuyu.waveview.R, while stateView and the layout use the app's
     * own R by its full name.
     */
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(com.zenleno.ireader.R.id.state_view)
    StateView stateView;

    private MessageNoticeAdapter noticeAdapter;


    @Override
    protected void initListener() {
        super.initListener();
        noticeAdapter.setOnItemClickListener((adapter, view, position) -> onNoticeItemClick(adapter, view, position));
        mFreshView.setOnRefreshListener(layout -> onRefresh(layout));
    }

    @Override
    protected void initViews() {
        noticeAdapter = new MessageNoticeAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(noticeAdapter);

    }

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.fragment_message_notice;
    }


    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }


    @Override
    public void onNoticesLoaded(List<NoticeBean> noticeBeanList) {
        // The refresh animation is ended first, so it stops on both branches.
        mFreshView.finishRefresh();

        // An empty list shows the empty state but leaves the adapter's earlier items in place.
        if (noticeBeanList.isEmpty()) {
            stateView.showEmpty();
        } else {
            noticeAdapter.setNewData(noticeBeanList);
            stateView.showContent();
        }
    }

    @Override
    public void onError() {
        mFreshView.finishRefresh();
        stateView.showError();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        getPresenter().loadNotices();
    }

    private void onNoticeItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the clicked NoticeBean to the notice detail screen as the "notice" parcelable
        // extra.
        ARouter.getInstance().build("/main/activity_notice").withParcelable("notice", noticeAdapter.getItem(position)).navigation();
    }

    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadNotices();
    }


}
