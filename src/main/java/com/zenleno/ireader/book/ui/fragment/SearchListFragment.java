/*
 * Shows book list search results with pull-to-refresh and load-more, and opens a list's detail
 * screen when a row is tapped. The keyword arrives through an EventBus event and is stored for
 * later refresh and load-more requests. showLists and onError are the presenter's replies, and
 * they keep the page counter matched to what the adapter holds.
 */
package com.zenleno.ireader.book.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.book.ui.presenter.SearchListPresenter;
import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.ireader.community.ui.adapter.ListHotAdapter;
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

import com.zenleno.ireader.book.ui.contract.SearchListContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 书单搜索结果fragment
 */
@Route(path = "/main/fragment_search_list")
public class SearchListFragment extends BasePresenterFragment<SearchListPresenter> implements SearchListContract.View {

    @BindView(com.zenleno.ireader.R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(com.zenleno.ireader.R.id.mStateView)
    StateView mStateView;

    private ListHotAdapter listAdapter;
    private String key;
    private int page=1;

    @Override
    protected void initEvent() {
        super.initEvent();
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.fragment_search_novel;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Passing rvList lets the adapter call loadMoreLists when the list is scrolled to its end.
        listAdapter.setOnLoadMoreListener(this::loadMoreLists,rvList);
        mFreshView.setOnRefreshListener(e -> refreshLists(e));
        listAdapter.setOnItemClickListener((adapter, view, position) -> onListClick(adapter, view, position));
    }

    @Override
    protected void initView() {
        //书单结果适配器
        listAdapter = new ListHotAdapter(getActivity(), false);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        rvList.setAdapter(listAdapter);
    }

    private void loadMoreLists() {
        page++;
        getPresenter().searchList(key,page);
    }

    private void refreshLists(RefreshLayout e) {
    	 // With no keyword yet there is nothing to search, and no reply would arrive to stop the
    	 // spinner, so it is stopped here directly.
    	 if (TextUtils.isEmpty(key)) {
              mFreshView.finishRefresh();
         } else {
             page = 1;
             getPresenter().searchList(key, page);
         }
    }

    /**
     * The tapped BookList is passed whole as a Parcelable extra under the key list.
     */
    private void onListClick(BaseQuickAdapter adapter, View view, int position) {
        //跳转至书单详情
        ARouter.getInstance()
                .build("/main/list_detail")
                .withParcelable("list", listAdapter.getItem(position))
                .navigation();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        mFreshView.finishRefresh();
        // Only a failed load-more rolls back. For example, if page 4 fails, page becomes 3 and the
        // footer offers a retry. A failed first page keeps page at 1.
        if (page > 1) {
            page--;
            listAdapter.loadMoreFail();
        }
    }

    @Override
    public void showLists(PageResult<BookList> pageResult) {
        mStateView.showContent();
        mFreshView.finishRefresh();
        if (pageResult.getCurrent_page()==1){
            listAdapter.setNewData(pageResult.getData());
            // When the first page is also last_page, load-more is closed straight away, so the
            // footer never asks for page 2.
            if (page == pageResult.getLast_page()) {
                listAdapter.loadMoreEnd();
            }
            if (pageResult.getData() == null||pageResult.getData().isEmpty()){
                mStateView.showEmpty("没有搜索到相关记录");
            }
        }
        else {
            // Reaching last_page appends the rows and ends load-more. With last_page 5 and page 5,
            // no further page is requested.
            if (pageResult.getLast_page() == page) {
                listAdapter.addData(pageResult.getData());
                listAdapter.loadMoreEnd();
            } else {
                // An empty page before last_page ends load-more and returns the counter to the
                // last page that held rows.
                if (pageResult.getData().size() == 0) {
                    listAdapter.loadMoreEnd();
                    page--;
                } else {
                    listAdapter.addData(pageResult.getData());
                    listAdapter.loadMoreComplete();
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
    public void onMessageEvent(LoginHelper helper){
        // A new keyword always restarts at page one, whatever page the previous search had
        // reached.
        key = helper.getKeyword();
        page = 1;
        getPresenter().searchList(key, page);
    }

}
