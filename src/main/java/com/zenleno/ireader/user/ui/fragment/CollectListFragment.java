/*
 * Shows the starred book lists page by page in a ListMineAdapter driven by ListStarPresenter.
 * initData asks for page 1 and the adapter's load-more callback asks for the next page; the
 * presenter answers through showBookLists or showError. The page field is the state both sides
 * share: it is raised before a load-more request, lowered again when that request fails, and reset
 * to 1 by onRetry. The fragment stays on the EventBus from initBefore until onDestroy, so it can
 * take CollectEvent and post RefreshFinishEvent after every answer.
 */
package com.zenleno.ireader.user.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.ireader.community.ui.adapter.ListMineAdapter;
import com.zenleno.ireader.community.ui.contract.ListStarContract;
import com.zenleno.ireader.community.ui.presenter.ListStarPresenter;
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
 * The collections page's book-list tab: the book lists the user starred (the community's
 * starred-lists list, ListStarPresenter), a page at a time; a CollectEvent of type 2 reloads.
 */
@Route(path = "/main/fragment_collect_list")
public class CollectListFragment extends BasePresenterFragment<ListStarPresenter> implements ListStarContract.IListStarView {
    @BindView(com.zenleno.ireader.R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(com.zenleno.ireader.R.id.stateView)
    StateView stateView;

    private ListMineAdapter adapter;
    /**
     * Page last requested, counted from 1. It runs one ahead of the loaded data only while a
     * load-more request is out.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.fragment_collect_blog;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        adapter = new ListMineAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The pre-increment stores the new page before the call. For example, page 1 asks for page
        // 2 and page is then 2, the value that showBookLists compares with last_page.
        adapter.setOnLoadMoreListener(() -> getPresenter().loadLists(++page), rvList);
        adapter.setOnItemClickListener((a, view, position) ->
                ARouter.getInstance().build("/main/list_detail").withParcelable("list", adapter.getItem(position)).navigation());
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().loadLists(page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CollectEvent event) {
        // Only type 2 reloads; every other CollectEvent is ignored here.
        if (event.getType() == 2) {
            onRetry();
        }
    }

    @Override
    public void onRetry() {
        // Back to 1 so that the answer, with current_page 1, replaces the adapter data instead of
        // appending to it, and load-more starts over from page 2.
        page = 1;
        getPresenter().loadLists(page);
    }

    @Override
    public void removeItem(int position) {
        adapter.removeData(position);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showError() {
        EventBus.getDefault().post(new RefreshFinishEvent());
        // A failure past page 1 was a load-more. For example, a failed request for page 3 sets
        // page back to 2, keeps the shown lists and marks load-more as failed, so the same page is
        // asked for again. Only a first-page failure shows the empty state.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
            return;
        }
        stateView.showEmpty();
    }

    @Override
    public void showBookLists(PageResult<BookList> result) {
        EventBus.getDefault().post(new RefreshFinishEvent());
        stateView.showContent();
        // The server's current_page, not the local page, decides between replacing and appending.
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
            if (result.getData().isEmpty()) {
                stateView.showEmpty();
            }
        } else {
            adapter.addData(result.getData());
        }
        // Paging ends when last_page is not beyond the requested page or a page came back empty.
        // For example, last_page 3 with page 3 ends paging, while page 2 leaves more to load.
        if (result.getLast_page() <= page || result.getData().isEmpty()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
