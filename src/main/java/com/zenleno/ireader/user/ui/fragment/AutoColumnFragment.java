/*
 * Shows a paged, pull-to-refresh list of subscribed columns and lets the user cancel several
 * subscriptions at once. page holds the page last requested: refresh resets it to 1 and load-more
 * increments it. The presenter's callbacks compare it with the returned page to replace, append or
 * end loading, or to roll it back. toggleEditMode switches item taps between opening a column and
 * toggling its selection, and shows the cancel text. Confirming cancels the selected ids, and
 * onCancelSuccess then removes the selected rows.
 */
package com.zenleno.ireader.user.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.user.server.entity.AutoColumn;
import com.zenleno.ireader.user.ui.adatper.AutoColumnAdapter;
import com.zenleno.ireader.user.ui.presenter.AutoColumnPresenter;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

import com.zenleno.ireader.user.ui.contract.AutoColumnContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/main/fragment_auto_column")
public class AutoColumnFragment extends BasePresenterFragment<AutoColumnPresenter> implements AutoColumnContract.View {
    @BindView(com.zenleno.ireader.R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(com.zenleno.ireader.R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    private AutoColumnAdapter columnAdapter;
    /**
     * Page number of the most recent request. It starts at 1 and is rolled back when a later page
     * fails or comes back empty.
     */
    private int page = 1;

    @BindView(com.zenleno.ireader.R.id.cancle_tv)
    TextView cancleTv;

    /**
     * When true, item taps toggle selection instead of navigating. toggleEditMode keeps it in step
     * with the adapter and the cancel text.
     */
    private boolean editMode = false;

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.fragment_auto_column;
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout event) {
        // Refresh restarts from the first page. onLoadSuccess then replaces the list because the
        // result's current page is 1.
        page = 1;
        getPresenter().loadColumns(page);
    }

    /**
     * 上拉加载更多
     */
    private void loadNextPage() {
        // page is increased before the request is sent. onLoadError or an empty result decreases
        // it again.
        page++;
        getPresenter().loadColumns(page);
    }

    // 点击专栏事件
    private void onColumnItemClick(BaseQuickAdapter adapter, View view, int position) {
        AutoColumn autoColumn = columnAdapter.getItem(position);
        if (editMode) {
            // In edit mode the item's flag is flipped and written back at the same position so its
            // row redraws.
            autoColumn.setSelect(!autoColumn.isSelect());
            columnAdapter.setData(position, autoColumn);
        } else {
            ARouter.getInstance()
                    .build("/main/community_column_user")
                    .withInt("column_id", autoColumn.getColumn_id())
                    .navigation();
        }
    }

    /**
     * 执行取消订阅操作
     */
    private void cancelSubscription(String ids) {
        getPresenter().cancelSubscribe(ids);
    }


    /**
     * 显示取消确认弹窗
     */
    private void showCancelConfirm(View view) {

        // An empty id string means nothing is selected. In that case a toast is shown and no
        // dialog opens.
        String ids = columnAdapter.getSelectedIds();
        if (TextUtils.isEmpty(ids)) {
            ToastUtils.showShort("未选择专栏");
            return;
        }
        AutoColumnFragment fragment = this;
        // The confirm listener sends the ids read above. The cancel listener is null, so choosing
        // cancel sends nothing.
        new XPopup.Builder(getActivity())
                .hasNavigationBar(false)
                .asConfirm("您确定要取消无痕订阅该专栏吗？", null,"取消","确定", () -> {
                    // 执行取消订阅操作
                    fragment.cancelSubscription(ids);
                }, null, false, com.zenleno.ireader.R.layout.dialog_common).show();
    }

    @Override
    public void onCancelSuccess() {
        // Removes selected rows in place. After index i is removed, the next item shifts down into
        // i, so i is decreased to check that slot again. Example: rows 2 and 3 selected: removing
        // 2 moves the old row 3 to index 2, and i-- makes the loop revisit 2. The size is re-read
        // on each pass.
        for (int i = 0; i < columnAdapter.getData().size(); i++) {
            AutoColumn column = columnAdapter.getItem(i);
            if (column.isSelect()) {
                columnAdapter.removeData(i);
                //  防止漏 所以i--
                i--;
            }
        }
        // If no rows are left after removal, the empty state is shown.
        if (columnAdapter.getData().isEmpty()) {
            stateView.showEmpty();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load uses page, which is still 1 at this point.
        getPresenter().loadColumns(page);
    }

    @Override
    protected void initListener() {
        super.initListener();
        AutoColumnFragment fragment = this;
        mFreshView.setOnRefreshListener(event -> fragment.onRefresh(event));
        // The adapter calls loadNextPage when rvList is scrolled to the end of the loaded rows.
        columnAdapter.setOnLoadMoreListener(() -> fragment.loadNextPage(), rvList);
        columnAdapter.setOnItemClickListener((adapter, view, position) -> fragment.onColumnItemClick(adapter, view, position));
        // 取消
        cancleTv.setOnClickListener(view -> fragment.showCancelConfirm(view));
    }

    @Override
    protected void initView() {

        columnAdapter = new AutoColumnAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvList.setAdapter(columnAdapter);
    }


    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onEmpty() {
        // The refresh indicator is stopped on every outcome (empty, success and error), so a pull
        // does not stay stuck.
        mFreshView.finishRefresh();
        stateView.showEmpty();
    }

    @Override
    public void onLoadSuccess(PageResult<AutoColumn> data) {
        stateView.showSuccess();
        mFreshView.finishRefresh();
        // There are four cases. A page-1 result replaces the list, and also ends loading if it is
        // the last page. The last page is appended and loading ends. An empty later page ends
        // loading and rolls page back. Any other page is appended and further loads stay allowed.
        // Example: with last_page 3, page 2 appends and completes, and page 3 appends and ends.
        if (data.getCurrent_page() == 1) {
            columnAdapter.setNewData(data.getData());
            if (page == data.getLast_page()) {
                columnAdapter.loadMoreEnd();
            }
        } else if (data.getLast_page() == page) {
            columnAdapter.addData(data.getData());
            columnAdapter.loadMoreEnd();
        } else if (data.getData().size() == 0) {
            columnAdapter.loadMoreEnd();
            page--;
        } else {
            columnAdapter.addData(data.getData());
            columnAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadError() {
        mFreshView.finishRefresh();
        // A failed later page rolls page back and marks load-more as failed, keeping the rows
        // already loaded. A failed first page shows the retry state instead.
        if (page > 1) {
            page--;
            columnAdapter.loadMoreFail();
            return;
        }
        stateView.showRetry();
    }
    /**
     * Flips the mode and passes it to the adapter, then shows the cancel text only while editing.
     */
    public void toggleEditMode() {
        editMode = !editMode;
        columnAdapter.setEditMode(editMode);
        cancleTv.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }
}
