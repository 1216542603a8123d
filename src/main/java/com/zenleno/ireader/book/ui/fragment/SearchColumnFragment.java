/*
 * Shows column search results as a header of columns above a list of column pages. Each keyword
 * arriving over EventBus sends two presenter requests, one for each part. The presenter replies
 * through showColumnHeader, showColumnPages or onError. Tapping a page opens its detail screen and
 * logs an analytics event. initListener attaches the click handler to the adapter built in
 * initView, so initView must run first.
 */
package com.zenleno.ireader.book.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.book.component.header.SearchColumnHeader;
import com.zenleno.ireader.book.ui.presenter.SearchColumnPresenter;
import com.zenleno.ireader.community.server.entity.column.Column;
import com.zenleno.ireader.community.server.entity.column.ColumnPage;
import com.zenleno.ireader.community.ui.adapter.ColumnListAdapter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zenleno.libservice.manager.login.LoginHelper;

import com.zenleno.ireader.book.ui.contract.SearchColumnContract;

/**
 * 专栏搜索结果fragment
 */
@Route(path = "/main/fragment_search_column")
public class SearchColumnFragment extends BasePresenterFragment<SearchColumnPresenter> implements SearchColumnContract.View {

    @BindView(com.zenleno.ireader.R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(com.zenleno.ireader.R.id.mStateView)
    StateView mStateView;

    private ColumnListAdapter columnAdapter;
    /**
     * The counter starts at 1. showColumnPages compares it with the server's last_page to decide
     * when load-more has ended, and lowers it when a later page comes back empty.
     */
    private int page=1;
    /**
     * The header is created on the first showColumnHeader and reused after that, so later searches
     * refresh it in place instead of adding a second header.
     */
    private SearchColumnHeader header;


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
        columnAdapter.setOnItemClickListener((adapter, view, position) -> onColumnClick(adapter, view, position));
    }

    @Override
    protected void initView() {
        //搜索结果专栏适配器
        columnAdapter = new ColumnListAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        rvList.setAdapter(columnAdapter);
    }

    private void onColumnClick(BaseQuickAdapter adapter, View view, int position) {
        //跳转至专栏文章
        ColumnPage column = columnAdapter.getItem(position);
        // A null item skips both the navigation and the analytics event.
        if (column != null) {
            ARouter.getInstance()
                    .build("/main/community_column_detail")
                    .withInt("article_id", column.getId())
                    .withInt("column_id", column.getColumn_id())
                    .navigation();
            // The event is recorded under the id column_page_click, with one attribute of the same
            // name set to 1. It is sent after navigation is requested.
            Map<String, Object> map = new HashMap<>();
            map.put("column_page_click", 1);
            MobclickAgent.onEventObject(getActivity(), "column_page_click", map);
        }
    }


    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showColumnHeader(String title, List<Column> columns) {
        if (header == null) {
            header = new SearchColumnHeader(getActivity(), columns,title);
            columnAdapter.setHeaderView(header);
            // Both branches scroll to position 0, so the header comes into view after each new
            // search.
            rvList.smoothScrollToPosition(0);
        } else {
            header.refreshColumns(columns,title);
            rvList.smoothScrollToPosition(0);
        }
    }

    @Override
    public void showColumnPages(PageResult<ColumnPage> pageResult) {
        mStateView.showContent();
        mFreshView.finishRefresh();
        // Page one replaces the adapter's data. When that page is also last_page, load-more is
        // closed at once, and an empty or null result switches to the empty state.
        if (pageResult.getCurrent_page()==1){
            columnAdapter.setNewData(pageResult.getData());
            if (page == pageResult.getLast_page()) {
                columnAdapter.loadMoreEnd();
            }
            if (pageResult.getData() == null||pageResult.getData().isEmpty()){
                mStateView.showEmpty("没有搜索到相关记录");
            }
        }
        else {
            if (pageResult.getLast_page() == page) {
                columnAdapter.addData(pageResult.getData());
                columnAdapter.loadMoreEnd();
            } else {
                // An empty page before last_page ends load-more and steps the counter back by one.
                if (pageResult.getData().size() == 0) {
                    columnAdapter.loadMoreEnd();
                    page--;
                } else {
                    columnAdapter.addData(pageResult.getData());
                    columnAdapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    public void showColumns(PageResult<Column> pageResult) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginHelper helper){
        // Each keyword sends two requests: the header columns always at page 1, and the column
        // pages at the current value of page.
        String key = helper.getKeyword();
        getPresenter().searchColumn(key, 1);
        getPresenter().searchColumnPage(key, page);
    }

}
