/*
 * Shows a paged list of feedback entries: initData asks the presenter for page 1, the load-more
 * listener asks for the next page, and the presenter answers through showFeedbacks, showEmpty or
 * onLoadFailed, which dismiss loading and adjust the list and the page counter. A MsgRefreshEvent
 * of type 4 restarts from page 1, and a tapped item opens a detail screen with its id and status
 * name. initListener relies on the adapter built in initView, and EventBus registration in
 * initEvent pairs with the unregister in onDestroy.
 */
package com.zenleno.ireader.message.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.message.server.entity.FeedbackDetail;
import com.zenleno.ireader.message.server.entity.MsgCountFeedBack;
import com.zenleno.ireader.message.server.entity.MsgSuggest;
import com.zenleno.ireader.message.ui.adapter.MessageFeedbackAdapter;
import com.zenleno.ireader.message.ui.presenter.FeedbackPresenter;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import event.DismissLoadingEvent;
import event.RefreshRequestEvent;
import event.MsgRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zenleno.ireader.message.ui.contract.FeedbackContract;

/**
 * <Pre>
 *      意见反馈页面
 * </Pre>
 */
@Route(path = "/main/fragment_msg_feedback")
public class MsgFeedBackFragment extends BasePresenterFragment<FeedbackPresenter> implements FeedbackContract.FeedbackView {

    /**
     * 反馈列表
     */
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    /**
     * 页面状态控制
     */
    @BindView(R.id.state_view)
    StateView stateView;

    /**
     * 适配器
     */
    private MessageFeedbackAdapter adapter;
    /**
     * 当前页码
     */
    private int page = 1;

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // Page is advanced before the request so showFeedbacks can compare it with last_page;
        // onLoadFailed and the empty-page branch step it back.
        page++;
        getPresenter().getFeedbacks(page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_feedback;
    }


    @Override
    protected void initEvent() {
        super.initEvent();
        // Needed for both subscriber methods below; without the matching unregister in onDestroy,
        // EventBus would keep a reference to the destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().getFeedbacks(page);
    }

    @Override
    protected void initListener() {
        super.initListener();

        // The listener calls loadNextPage when rvList reaches the end of the loaded items.
        adapter.setOnLoadMoreListener(this::loadNextPage, rvList);
        adapter.setOnItemClickListener((adapter, view, position) -> openSuggest(adapter, view, position));
    }

    @Override
    protected void initView() {
        adapter = new MessageFeedbackAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * 加载出错
     */
    @Override
    public void onLoadFailed() {
        // Both failure and empty results post RefreshRequestEvent as well as DismissLoadingEvent;
        // showFeedbacks posts only the latter.
        EventBus.getDefault().post(new DismissLoadingEvent());
        EventBus.getDefault().post(new RefreshRequestEvent());
        // On the first page a failure replaces the screen with the error state; on a later page
        // only the load-more footer fails and page is rolled back, e.g. failing page 3 leaves page
        // at 2, so the next load-more asks for page 3 again.
        if (page == 1) {
            stateView.showError();
        } else {
            adapter.loadMoreFail();
            page--;
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 无反馈信息
     */
    @Override
    public void showEmpty() {
        // Unlike onLoadFailed, shows the empty state whatever the page and leaves page unchanged.
        EventBus.getDefault().post(new DismissLoadingEvent());
        EventBus.getDefault().post(new RefreshRequestEvent());
        stateView.showEmpty();
    }


    /***
     * 接收到来新消息刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgRefreshEvent event) {
        // Only type 4 concerns this list; resetting page means the response is for page 1 and so
        // replaces the list rather than appending to it.
        if (event.getType() == 4) {
            page = 1;
            getPresenter().getFeedbacks(page);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgCountFeedBack msg) {

    }

    /**
     * 查看详情
     */
    private void openSuggest(BaseQuickAdapter adapter, View view, int position) {

        ARouter.getInstance()
                .build("/main/activity_msg_suggest")
                .withInt("id",this.adapter.getItem(position).getId())
                .withString("title", this.adapter.getItem(position).getStatus_name())
                .navigation();
        this.adapter.notifyItemChanged(position);

    }

    /**
     * 反馈信息
     */
    @Override
    public void showFeedbacks(PageResult<MsgSuggest> msgSuggestPageResult) {
        EventBus.getDefault().post(new DismissLoadingEvent());
        stateView.showContent();
        // Branches on the page the server reports, not on the local counter: page 1 replaces the
        // list, later pages append.
        if (msgSuggestPageResult.getCurrent_page() == 1) {
            //显示第一页  列表信息
            adapter.setNewData(msgSuggestPageResult.getData());
            // Ends load-more when the first page is also the last, e.g. last_page 1 with page 1.
            if (page == msgSuggestPageResult.getLast_page()) {
                adapter.loadMoreEnd();
            }
        } else {
            //加载下一页列表信息
            if (msgSuggestPageResult.getLast_page() == page) {
                adapter.addData(msgSuggestPageResult.getData());
                adapter.loadMoreEnd();
            } else {
                // An empty page before last_page also ends load-more and steps page back, so page
                // keeps naming the last page that held data.
                if (msgSuggestPageResult.getData().size() == 0) {//没有数据时
                    adapter.loadMoreEnd();
                    page--;
                } else {
                    adapter.addData(msgSuggestPageResult.getData());
                    adapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    public void showDetail(FeedbackDetail feedbackDetail) {

    }
}
