/*
 * Runs a keyword search over column pages with a category filter, and shows matching columns and
 * users in a header above the results. Each trigger (the search icon, the keyboard action, a
 * picked keyword, refresh or load-more) sets the shared page and keyword fields and then calls
 * search. search asks the presenter for one result page and, on page 1, also for columns and
 * users. The presenter answers through showPage, showEmpty, showColumns, showUsers and showError.
 */
package com.zenleno.ireader.community.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.ColumnSearchOptionView;
import com.zenleno.ireader.community.component.header.ColumnSearchHeader;
import com.zenleno.ireader.community.server.entity.column.Column;
import com.zenleno.ireader.community.server.entity.column.ColumnPage;
import com.zenleno.ireader.community.ui.adapter.SimpleColumnAdapter;
import com.zenleno.ireader.community.ui.presenter.ColumnSearchPresenter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.UserBean;

import java.util.ArrayList;
import java.util.List;

import helper.FollowHelper;
import history.SearchHistoryManager;

import com.zenleno.ireader.community.ui.contract.ColumnSearchView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 专栏搜索
 */
@Route(path = "/main/community_search_column_page")
public class ColumnPageSearchActivity extends BasePresenterActivity<ColumnSearchPresenter> implements ColumnSearchView.ColumnSearchCallback, ColumnSearchHeader.OnMoreClickListener{

    @BindView(R.id.iv_search)
    ModeImageView ivSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.view_search)
    ColumnSearchOptionView viewSearch;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.stateView)
    StateView stateView;

    /**
     * Keyword of the last search; it can differ from unsearched text in the field, and cancel
     * checks both.
     */
    private String keyword = "";
    /**
     * Category sent with every request; picking one does not search, so it applies from the next
     * search.
     */
    private int filterId = 0;
    /**
     * 1-based number of the last requested page; load-more raises it, and showPage steps it back
     * when a later page comes back empty.
     */
    private int page = 1;
    private SimpleColumnAdapter adapter;
    private ColumnSearchHeader header;

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void showEmpty() {
        // Clears the list and hides the header's page section, leaving the column and user
        // sections as they were.
        mFreshView.finishRefresh();
        header.setPageVisible(false);
        adapter.setNewData(new ArrayList<>());
    }

    /**
     * The parameter hides the page field, so the field is reached here as this.page. Page 1
     * replaces the list and scrolls to the top; later pages are appended. Loading ends when the
     * field equals last_page or when a later page is empty. With last_page 3, page 2 is appended
     * and marked complete, then page 3 is appended and loading ends.
     */
    @Override
    public void showPage(PageResult<ColumnPage> page) {
        mFreshView.finishRefresh();
        viewSearch.setVisibility(View.GONE);
        stateView.showContent();
        header.setPageVisible(true);
        if (page.getCurrent_page() == 1) {
            adapter.setNewData(page.getData());
            rvList.scrollToPosition(0);
            if (page.getLast_page() == 1) {
                adapter.loadMoreEnd();
            }
        } else {
            if (page.getLast_page() == this.page) {
                adapter.addData(page.getData());
                adapter.loadMoreEnd();
            } else {
                // Stepping back keeps the field naming the last page that held rows.
                if (page.getData().size() == 0) {
                    adapter.loadMoreEnd();
                    this.page--;
                } else {
                    adapter.addData(page.getData());
                    adapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column_search_page;
    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        stateView.showContent();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        adapter = new SimpleColumnAdapter(this);
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Once the header is added, adapter positions run ahead of getData indexes by the header
        // count.
        header = new ColumnSearchHeader(this, this);
        adapter.setHeaderView(header);

        // A zero change duration lets notifyItemChanged after a follow redraw the row without a
        // cross-fade.
        if(rvList.getItemAnimator() != null) {
            rvList.getItemAnimator().setChangeDuration(0);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // A picked keyword fills the field and searches from page 1; a picked category is only
        // stored.
        viewSearch.setOnSearchOptionListener(new ColumnSearchOptionView.SearchOptionListener() {
            @Override
            public void onKeywordSelected(String keyword) {
                etSearch.setText(keyword);
                page = 1;
                ColumnPageSearchActivity.this.keyword = keyword;
                search();
            }

            @Override
            public void onCategorySelected(int categoryId) {
                filterId = categoryId;
            }
        });
        etSearch.setOnEditorActionListener(this::onSearchAction);

        // Load-more pulls the next page; pull-to-refresh restarts at page 1.
        adapter.setOnLoadMoreListener(this::loadMore, rvList);
        mFreshView.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);

    }

    /**
     * A null list leaves that header section as it was; the option view is hidden either way.
     * showUsers does the same for users.
     */
    @Override
    public void showColumns(List<Column> list) {
        viewSearch.setVisibility(View.GONE);
        stateView.showContent();
        if (null != list) {
            header.setColumns(list);
        }
    }

    @Override
    public void showUsers(List<UserBean> list) {
        viewSearch.setVisibility(View.GONE);
        stateView.showContent();
        if (null != list) {
            header.setUsers(list);
        }
    }

    /**
     * The search icon ignores an empty field. Cancel closes the screen only when both the field
     * and the keyword are empty. Otherwise it resets the list, header, keyword and page and shows
     * the option view again, so a second cancel closes the screen.
     */
    @OnClick({R.id.iv_search, R.id.tv_cancel})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_search) {
            if (TextUtils.isEmpty(etSearch.getEditableText().toString())) {
                return;
            }
            // Every search restarts paging at 1; this is also what makes loadData fetch the
            // header sections.
            page = 1;
            keyword = etSearch.getEditableText().toString();
            search();
        } else if (viewId == R.id.tv_cancel) {
            if (TextUtils.isEmpty(etSearch.getEditableText().toString()) &&
                    TextUtils.isEmpty(keyword)) {
                finish();
            } else {
                etSearch.setText("");
                keyword = "";
                etSearch.setHint("搜索关键字");
                viewSearch.setVisibility(View.VISIBLE);
                header.setPageVisible(false);
                adapter.setNewData(new ArrayList<>());
                header.setUsers(new ArrayList<>());
                header.setColumns(new ArrayList<>());
                stateView.showContent();
                page = 1;
            }
        }
    }

    /**
     * Only the keyboard search action starts a search, with the same empty-field check as the
     * icon; every path returns false, reporting the action as not consumed.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(etSearch.getEditableText().toString())) {
                return false;
            }
            page = 1;
            keyword = etSearch.getEditableText().toString();
            search();
            return false;
        }
        return false;
    }

    /**
     * Reads page, keyword and filterId, so callers set them first. Saving the keyword to history,
     * hiding the option view and the column and user requests happen on page 1 only, so load-more
     * leaves the header alone.
     */
    private void search() {
        adapter.setKey(keyword);
        getPresenter().searchPages(page, keyword, filterId);
        KeyboardUtils.hideSoftInput(this);
        if (page == 1) {
            SearchHistoryManager.getInstance().saveKeyword(keyword);
            viewSearch.setVisibility(View.GONE);

            getPresenter().searchColumns(keyword, String.valueOf(filterId), 1);
            getPresenter().searchUsers(keyword, String.valueOf(filterId), 1);
        }
    }

    /**
     * Opens the full column results for the current keyword and filter. It does nothing while
     * keyword is empty, that is, before any search or after cancel. onMoreUserClick does the same
     * for users.
     */
    @Override
    public void onMoreColumnClick() {
        if (!TextUtils.isEmpty(keyword)) {
            ARouter.getInstance().build("/main/community_search_column")
                    .withString("key", keyword)
                    .withInt("id", filterId)
                    .navigation();
        }
    }

    @Override
    public void onMoreUserClick() {
        if (!TextUtils.isEmpty(keyword)) {
            ARouter.getInstance().build("/main/community_search_column_user")
                    .withString("key", keyword)
                    .withInt("id", filterId)
                    .navigation();
        }
    }

    /**
     * Raised before asking; showPage steps it back if that page is empty.
     */
    private void loadMore() {
        page++;
        search();
    }

    /**
     * Reloads the list starting again from page 1.
     */
    private void onRefresh(RefreshLayout refreshEvent) {
        page = 1;
        search();
    }

    /**
     * Opens the detail screen with the row's article and column ids; a null item is ignored.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ColumnPage columnPage = this.adapter.getItem(position);
        if (null != columnPage) {
            // 跳转到详情
            ARouter.getInstance().build("/main/community_column_detail")
                    .withInt("article_id", columnPage.getId())
                    .withInt("column_id", columnPage.getColumn_id())
                    .navigation();
        }
    }

    /**
     * 处理子条目点击事件
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // Only the follow button is handled, and only for a row whose is_follow is not 1; the
        // activity ignores a failed follow.
        switch (view.getId()) {
            case R.id.followButton:
                final ColumnPage item = this.adapter.getItem(position);
                if (item.getIs_follow() != 1) {
                    FollowHelper.getInstance().follow(item.getUser_id(), new FollowHelper.FollowCallback() {
                        @Override
                        public void onSuccess() {
                            // The list may have been cleared or replaced by cancel or a new search
                            // before the follow request returns, so the followed row is looked up
                            // again.
                            item.setIs_follow(1);
                            int index = ColumnPageSearchActivity.this.adapter.getData().indexOf(item);
                            if (index >= 0) {
                                // getData indexes leave out the header, so its count is added to
                                // reach the adapter position.
                                ColumnPageSearchActivity.this.adapter.notifyItemChanged(index + ColumnPageSearchActivity.this.adapter.getHeaderLayoutCount());
                            }
                        }

                        @Override
                        public void onError(String msg) {

                        }
                    });
                }
                break;
            default:
                break;
        }
    }
}
