/*
 * Shows shop messages as one paged list. loadData requests page 1 from loadOfficialMessages with a
 * second argument of 2, and scrolling to the end requests the next page through loadMore. Replies
 * arrive through the OfficialView callbacks, but only onOfficialLoaded, onEmpty and onError act;
 * the count, notice and comment callbacks are empty. page is the only paging state and is shared
 * by load-more, error rollback and the refresh event.
 */
package com.zenleno.ireader.message.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.NoticeBean;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.message.server.entity.MsgComment;
import com.zenleno.ireader.message.server.entity.MsgCountIndex;
import com.zenleno.ireader.message.server.entity.MsgOfficial;
import com.zenleno.ireader.message.ui.adapter.MsgOfficialAdapter;
import com.zenleno.ireader.message.ui.presenter.MsgPresenter;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import event.DismissLoadingEvent;
import event.MsgRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zenleno.ireader.message.ui.contract.MsgOfficialContract;

@Route(path = "/main/fragment_msg_shop")
public class MsgShopFragment extends BasePresenterFragment<MsgPresenter>
        implements MsgOfficialContract.OfficialView {


    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.state_view)
    StateView stateView;


    private MsgOfficialAdapter officialAdapter;
    /**
     * One-based page that was last requested.
     */
    private int page =1;


    @Override
    protected void initEvent() {
        super.initEvent();
        // Needed for the MsgRefreshEvent handler; it is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadOfficialMessages(page,2);

    }


    @Override
    protected void initListener() {
        super.initListener();
        // Bound to rvList so that scrolling to the end of the list triggers loadMore.
        officialAdapter.setOnLoadMoreListener(() -> loadMore(), rvList);

    }

    @Override
    protected void initViews() {
        officialAdapter = new MsgOfficialAdapter(getActivity());
        // The adapter is attached only when page 1 arrives, in onOfficialLoaded.
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_shop;
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onEmpty() {
        EventBus.getDefault().post(new DismissLoadingEvent());
        // Any adapter that is already attached stays in place.
        stateView.showEmpty();
    }

    @Override
    public void onError() {
        EventBus.getDefault().post(new DismissLoadingEvent());
        // A failed later page rolls page back and marks load-more as failed, so the next attempt
        // asks for the same page again. A failed first page shows the error state instead.
        if (page > 1) {
            page--;
            officialAdapter.loadMoreFail();
        } else {
            stateView.showError();
        }
    }

    @Override
    public void onMsgCountLoaded(MsgCountIndex msgCountIndex) {


    }

    @Override
    public void onNoticesLoaded(PageResult<NoticeBean> noticeBeanPageResult) {


    }

    @Override
    public void onCommentsLoaded(PageResult<MsgComment> msgCommentPageResult) {


    }

    @Override
    public void onOfficialLoaded(PageResult<MsgOfficial> msgCommentPageResult) {
        EventBus.getDefault().post(new DismissLoadingEvent());
        stateView.showContent();
        // Page 1 replaces the data. Later pages append, and load-more ends when page reaches
        // last_page or when a page comes back empty; an empty page also rolls page back.
        if (msgCommentPageResult.getCurrent_page() == 1) {
            rvList.setAdapter(officialAdapter);
            officialAdapter.setNewData(msgCommentPageResult.getData());
            if (msgCommentPageResult.getLast_page() == 1) {
                officialAdapter.loadMoreEnd();
            }
        } else {
            if (msgCommentPageResult.getLast_page() == page) {
                officialAdapter.addData(msgCommentPageResult.getData());
                officialAdapter.loadMoreEnd();
            } else {
                if (msgCommentPageResult.getData().size() == 0) {
                    officialAdapter.loadMoreEnd();
                    page--;
                } else {
                    officialAdapter.addData(msgCommentPageResult.getData());
                    officialAdapter.loadMoreComplete();
                }

            }

        }

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgRefreshEvent refreshEvent) {
        // Type 3 only resets page to 1. No request is made here, so the next load-more asks for
        // page 2.
        if (refreshEvent.getType() == 3) {
            page = 1;
        }
    }

    private void loadMore() {
        // Incremented before the request; onError and the empty-page branch undo it.
        page++;
        getPresenter().loadOfficialMessages(page,2);
    }

}
