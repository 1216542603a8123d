/*
 * Pages through the columns matching the tag extra. loadData fetches page 1, load-more asks for
 * the next page and pull-to-refresh resets to page 1. The presenter answers with showColumns or
 * onError. The page field is advanced before the request, so onError rolls it back.
 */
package com.zenleno.ireader.book.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.ui.adapter.SearchColumnAdapter;
import com.zenleno.ireader.book.ui.contract.SearchColumnContract;
import com.zenleno.ireader.book.ui.presenter.SearchColumnPresenter;
import com.zenleno.ireader.community.server.entity.column.Column;
import com.zenleno.ireader.community.server.entity.column.ColumnPage;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import java.util.List;

/**
 * All the columns a keyword finds ("tag" extra), page by page: the columns tab header's 更多.
 * A column opens its page.
 */
@Route(path = "/main/activity_search_column_new")
public class SearchColumnActivity extends BasePresenterActivity<SearchColumnPresenter> implements SearchColumnContract.View {
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.stateView)
    StateView stateView;

    private SearchColumnAdapter adapter;
    /**
     * The keyword from the "tag" extra, passed unchanged to every request.
     */
    private String tag;
    /**
     * The page last requested, starting at 1.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_column;
    }

    @Override
    protected void initIntent() {
        tag = getIntent().getStringExtra("tag");
    }

    @Override
    protected void initView() {
        adapter = new SearchColumnAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // adapter.getItem(position) is the data item, so the id comes from the clicked column.
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/main/community_column_user")
                .withInt("column_id", adapter.getItem(position).getId())
                .navigation());
        // ++page raises the field before the call, so the result or error that follows refers to
        // that new page.
        adapter.setOnLoadMoreListener(() -> getPresenter().loadColumns(tag, ++page), rvList);
        mFreshView.setOnRefreshListener(refreshLayout -> getPresenter().loadColumns(tag, page = 1));
    }

    @Override
    protected void loadData() {
        getPresenter().loadColumns(tag, page);
    }

    @Override
    public void showColumns(PageResult<Column> pageResult) {
        mFreshView.finishRefresh();
        stateView.showContent();
        // The server's current_page, not the field, decides between replacing and appending, so an
        // answer for page 1 always replaces the list.
        if (pageResult.getCurrent_page() == 1) {
            adapter.setNewData(pageResult.getData());
            if (pageResult.getData() == null || pageResult.getData().isEmpty()) {
                // showContent ran first; an empty first page then switches to the empty state.
                stateView.showEmpty("没有搜索到相关记录");
            }
        } else {
            adapter.addData(pageResult.getData());
        }
        // With last_page 3, the answer for page 3 ends load-more, while pages 1 and 2 leave it
        // open.
        if (page >= pageResult.getLast_page()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onError(String msg) {
        mFreshView.finishRefresh();
        // Only a failed load-more rolls back. If page 4 fails, the field returns to 3 so the next
        // load-more asks for 4 again; a first-page failure only shows the toast.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort(msg);
    }

    /**
     * This screen uses only showColumns; this contract answer and showColumnPages below do nothing
     * here.
     */
    @Override
    public void showColumnHeader(String title, List<Column> columns) {
    }

    @Override
    public void showColumnPages(PageResult<ColumnPage> pageResult) {
    }
}
