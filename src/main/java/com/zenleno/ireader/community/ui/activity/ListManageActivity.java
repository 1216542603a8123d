/*
 * Shows the user's book lists page by page with pull-to-refresh and load-more, and lets the user
 * select rows and delete them after a confirm dialog. page holds the last page requested from the
 * presenter: refresh and reloadList reset it to 1, load-more raises it, and the failure and empty
 * paths lower it again. The presenter answers through showBookList, onLoadError or reloadList.
 * Deletion sends the selected ids joined into one string, and reloadList clears the selection and
 * fetches page 1 again.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.utils.BookIdUtils;
import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.ireader.community.ui.adapter.ListManageAdapter;
import com.zenleno.ireader.community.ui.presenter.ListManagePresenter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import com.zenleno.ireader.community.ui.contract.ListManageContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/main/community_list_manager")
public class ListManageActivity extends BasePresenterActivity<ListManagePresenter> implements ListManageContract.ListManageView {

    @BindView(R.id.bar_view)
    BarView barView;
    @BindView(2131298060)
    MyRecyclerView rvList;
    @BindView(R.id.state_view)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.iv_delete)
    ModeImageView ivDelete;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    private ListManageAdapter adapter;
    /**
     * Starts at 1 and tracks the server's paging, so load-more asks for the next page.
     */
    private int page = 1;

    @Override
    protected void initView() {
        adapter = new ListManageAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
        if (rvList.getItemAnimator() != null) {
            // A zero change duration removes the crossfade when toggleSelected redraws a row.
            rvList.getItemAnimator().setChangeDuration(0);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onRefresh);
        // Load-more is attached to rvList, so scrolling near its end calls loadMore.
        adapter.setOnLoadMoreListener(this::loadMore, rvList);
        adapter.setOnItemClickListener(this::onItemClicked);
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().getBookLists(page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_manage;
    }

    private void onRefresh(final RefreshLayout event) {

        page = 1;
        getPresenter().getBookLists(page);

    }

    private void loadMore() {
        // Raised before the request; onLoadError or an empty page lowers it again, so the next
        // attempt repeats the same page.
        page++;
        getPresenter().getBookLists(page);
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        final BookList item = (BookList) this.adapter.getItem(position);
        if (item != null) {
            // Null-checked because getItem returns null for a position outside the data.
            this.adapter.toggleSelected(position);
        }
    }

    @OnClick({R.id.iv_delete, R.id.tv_delete})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_delete || i == R.id.tv_delete) {
            // With nothing selected only a toast is shown, and no dialog opens.
            if (adapter.getSelectedItems().isEmpty()) {
                ToastUtils.showShort("请选择要操作的书单");
                return;
            }
            // deleteSelectedBooks runs only when the confirm button is pressed; the cancel button
            // has no action.
            new XPopup.Builder(this)
                    .asConfirm("您确定要删除这些书单吗？",
                            "", "取消", "确定", this::deleteSelectedBooks,
                            null, false, R.layout.dialog_common)
                    .show();

        }
    }

    private void deleteSelectedBooks() {
        getPresenter().deleteBookLists(BookIdUtils.joinIds(adapter.getSelectedIds()));
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onLoadError() {
        // Stops the refresh spinner. A failed later page fails load-more and steps page back.
        mFreshView.finishRefresh();
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        } else {
            // A failure on the first page shows the retry state in place of the list.
            stateView.showRetry();
        }
    }

    @Override
    public void reloadList(int id) {
        adapter.clearSelected();
        // Returning to page 1 after a change keeps the rows and the page counter consistent.
        page = 1;
        getPresenter().getBookLists(page);
    }

    @Override
    public void showBookList(PageResult<BookList> pageResult) {
        mFreshView.finishRefresh();
        //如果是第一页
        if (pageResult.getCurrent_page() == 1) {

            //设置数据
            adapter.setNewData(pageResult.getData());
            stateView.showContent();
            //第一页就是最后一页的话
            if (pageResult.getLast_page() == 1) {
                // A single page ends load-more at once, e.g. last_page 1 with 8 items shows 8 rows
                // and requests nothing more.
                adapter.loadMoreEnd(true);
            }

        } else {
            //如果是最后一页
            if (pageResult.getLast_page() == page) {
                // Compares last_page with the local page, e.g. page 3 with last_page 3 appends the
                // rows and ends load-more.
                adapter.addData(pageResult.getData());
                adapter.loadMoreEnd(true);
            } else {
                // A middle page with no rows ends load-more and undoes the increment, so page
                // matches what was actually shown.
                if (pageResult.getData().size() == 0) {
                    adapter.loadMoreEnd(true);
                    page--;
                } else {
                    adapter.addData(pageResult.getData());
                    // Re-arms load-more for the next page.
                    adapter.loadMoreComplete();
                }
            }
        }
    }

}
