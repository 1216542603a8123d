/*
 * Shows the user's own book lists as a paged list with pull-to-refresh, load-more and a header
 * that shows the total count. The pageIndex field is the state shared by all loading paths:
 * refresh and onRestart set it to 1, load-more raises it, and loadData requests whatever value it
 * holds. The presenter is asked through loadLists and deleteList, and results come back through
 * showBookLists, showEmptyList and removeItem. Tapping a row opens its detail page in "mine" mode,
 * and tapping its option icon asks for confirmation before deleting the list.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.zenleno.ireader.community.component.BookListHeader;
import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.ireader.community.ui.adapter.ListMineAdapter;
import com.zenleno.ireader.community.ui.presenter.ListManagePresenter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

import com.zenleno.ireader.community.ui.contract.ListContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 互动-书单-我发表的
 */
@Route(path = "/main/community_list_mine")
public class ListMineActivity extends BasePresenterActivity<ListManagePresenter> implements ListContract.IListManageView {

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    private ListMineAdapter adapter;
    private BookListHeader header;

    /**
     * The 1-based page most recently requested. refreshList sets it to 1, loadNextPage raises it
     * before the request, and showBookLists lowers it again when a later page comes back empty.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.activity_list_mine;
    }



    @Override
    protected void initView() {
        adapter = new ListMineAdapter(this);
        header = new BookListHeader(ListMineActivity.this);
        // The header is attached before the adapter goes on the RecyclerView. Its count is later
        // set by showBookLists from the total and by showEmptyList to 0.
        adapter.setHeaderView(header);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener( this::refreshList);

        //设置加载更多监听
        adapter.setOnLoadMoreListener(this::loadNextPage, rvList);
        // Row taps go to openDetail. Taps on child views go to confirmDelete, which reacts only to
        // the option icon's id.
        adapter.setOnItemClickListener(this::openDetail);
        adapter.setOnItemChildClickListener(this::confirmDelete);
    }

    /**
     * The RefreshLayout argument is unused. Resetting to page 1 makes showBookLists replace the
     * list instead of appending to it.
     */
    private void refreshList(RefreshLayout event) {
        pageIndex = 1;
        getPresenter().loadLists(pageIndex);
    }

    /** Back from creating a list: the lists as they stand now. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // mFreshView is passed only to match the refresh listener's signature. The reload always
        // starts again from page 1.
        refreshList(mFreshView);
    }

    private void loadNextPage() {
        // The value is raised before the request. For example, once pages 1 and 2 are shown, this
        // asks for page 3.
        pageIndex++;
        getPresenter().loadLists(pageIndex);
    }

    private void openDetail(BaseQuickAdapter adapter, View view, int position) {
        // This reads the field adapter, not the parameter of the same name that shadows it.
        BookList result = this.adapter.getItem(position);
        if (result != null) {
            ARouter.getInstance().build("/main/list_detail").withParcelable("list", result).withBoolean("mine", true).navigation();
        }
    }

    /**
     * 删除书单
     *
     * @param item      当前item
     * @param position  下标
     */
    private void deleteList(BookList item, int position) {
        // The position is passed to the presenter unchanged and comes back later through
        // removeItem.
        getPresenter().deleteList(item.getBooklist_id(), position);
    }

    /**
     * Only taps on iv_option open the delete prompt. The item is taken at tap time and its
     * position is looked up when the user confirms.
     */
    private void confirmDelete(BaseQuickAdapter adapter, View view, int position) {
        BookList item = this.adapter.getItem(position);
        if (item == null) {
            return;
        }

        int id = view.getId();
        if (id == com.zenleno.ireader.R.id.iv_option) {
            // The lambda runs indexOf only when the user confirms. If the data was refreshed while
            // the dialog was open, the position matches the current list, and it is -1 if the item
            // is gone, which removeItem ignores.
            new XPopup.Builder(this)
                    .hasNavigationBar(false)
                    .asConfirm("删除该书单？", null, "取消", "确认",
                            () -> deleteList(item, this.adapter.getData().indexOf(item)), null, false, com.zenleno.ireader.R.layout.dialog_common)
                    .show();
        }
    }

    @Override
    public void showEmptyList() {
        mFreshView.finishRefresh();
        header.setCount(0);
        // Passing null clears the rows. The content view is shown with a zero count rather than a
        // separate empty state.
        adapter.setNewData(null);
        stateView.showContent();
    }

    @Override
    public void removeItem(int position) {
        // A position of -1, an empty list, or a position at or past the size all leave the adapter
        // untouched.
        if (position > -1) {
            if (adapter.getData().isEmpty()) {
                return;
            }
            if (position < adapter.getData().size()) {
                adapter.removeData(position);
            }
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // On first load pageIndex is still 1.
        getPresenter().loadLists(pageIndex);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showBookLists(PageResult<BookList> result) {
        mFreshView.finishRefresh();

        // The header total is updated on every page, not only on the first.
        header.setCount(result.getTotal());

        // A first page replaces the data. If last_page is also 1, load-more is ended at once so no
        // page 2 is requested.
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
            stateView.showContent();
            if (result.getLast_page() == 1) {
                adapter.loadMoreEnd(true);
            }
        } else {
            // This compares the server's last page with the page requested. For example, with
            // last_page 3 and pageIndex 3, the rows are appended and load-more ends.
            if (result.getLast_page() == pageIndex) {
                adapter.addData(result.getData());
                adapter.loadMoreEnd(true);
            } else {
                // An empty page before the last page ends load-more and steps pageIndex back, so
                // it stays on the last page that held rows.
                if (result.getData().size() == 0) {
                    adapter.loadMoreEnd(true);
                    pageIndex--;
                } else {
                    adapter.addData(result.getData());
                    adapter.loadMoreComplete();
                }
            }
        }
    }
}
