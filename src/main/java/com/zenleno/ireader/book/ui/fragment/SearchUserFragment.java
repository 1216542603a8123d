/*
 * Shows paged user search results with pull-to-refresh, load-more and a follow button on each row.
 * As in the tag search, a keyword event resets page to 1 and calls the presenter, whose reply
 * lands in showResult or showError, and the shared page counter is stepped back on failure or on
 * an empty page. Following calls FollowHelper and, on success, marks the row as followed and
 * redraws just that row.
 */
package com.zenleno.ireader.book.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.book.server.entity.SearchUser;
import com.zenleno.ireader.book.ui.adapter.SearchUserAdapter;
import com.zenleno.ireader.book.ui.presenter.SearchUserPresenter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zenleno.libservice.manager.login.LoginHelper;

import com.zenleno.ireader.book.ui.contract.SearchUserContract;

import helper.FollowHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 功能：社区用户搜索
 */
@Route(path = "/main/fragment_search_user")
public class SearchUserFragment extends BasePresenterFragment<SearchUserPresenter>
        implements SearchUserContract.View {
    @BindView(com.zenleno.ireader.R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(com.zenleno.ireader.R.id.mStateView)
    StateView mStateView;

    /**
     * Built in initView; the listeners and the follow callback read rows from it.
     */
    private SearchUserAdapter adapter;


    private String keyword;
    /**
     * Last requested page, raised before each load-more request.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.fragment_search_novel;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        // Paired with the unregister in onDestroy, which stops the bus from delivering events to a
        // destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Only clicks on child views registered by the adapter reach onItemChildClick; plain row
        // taps have no handler here.
        this.adapter.setOnItemChildClickListener(this::onItemChildClick);
        this.adapter.setOnLoadMoreListener(this::loadNextPage, this.rvList);
        this.mFreshView.setOnRefreshListener(this::onRefresh);
    }

    @Override
    protected void initView() {
        adapter = new SearchUserAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
    }


    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
        mFreshView.finishRefresh();
        // Undoes the increment of a failed load-more, e.g. page 2 back to 1, and lets the footer
        // retry.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showResult(PageResult<SearchUser> result) {
        mStateView.showContent();
        mFreshView.finishRefresh();
        // Page 1 replaces the rows and shows the empty state when there are none; later pages
        // append, ending load-more once page reaches last_page or a page comes back empty.
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
            if (page == result.getLast_page()) {
                adapter.loadMoreEnd();
            }
            if (result.getData() == null || result.getData().isEmpty()) {
                mStateView.showEmpty("没有搜索到相关记录");
            }
        } else if (result.getLast_page() == page) {
            adapter.addData(result.getData());
            adapter.loadMoreEnd();
        } else if (result.getData().size() == 0) {
            adapter.loadMoreEnd();
            // Stepping back keeps page equal to the last page that returned rows.
            page--;
        } else {
            adapter.addData(result.getData());
            adapter.loadMoreComplete();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginHelper msg) {
        keyword = msg.getKeyword();
        page = 1;
        getPresenter().search(keyword, page);
    }

    private void loadNextPage() {
        page++;
        getPresenter().search(keyword, page);
    }


    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == com.zenleno.ireader.R.id.ll_follow) {
            // Users already followed (is_follow 1) are skipped, so no request is sent.
            if (this.adapter.getItem(position).getIs_follow() == 1) {
                return;
            }
            FollowHelper.getInstance().follow(this.adapter.getItem(position).getUser_id(), new FollowHelper.FollowCallback() {
                @Override
                public void onSuccess() {
                    // Uses the position captured at click time; the row there is set to 1 and only
                    // that row is redrawn.
                    SearchUserFragment.this.adapter.getItem(position).setIs_follow(1);
                    SearchUserFragment.this.adapter.notifyItemChanged(position);
                }

                @Override
                public void onFailure(String message) {
                    // On failure the row stays unfollowed and only the message is shown.
                    ToastUtils.showShort(message);
                }
            });
        }
    }

    private void onRefresh(RefreshLayout event) {
        // There is no empty-keyword check here, unlike the tag search; the request goes out with
        // whatever keyword is currently held.
        page = 1;
        getPresenter().search(keyword, page);
    }
}
