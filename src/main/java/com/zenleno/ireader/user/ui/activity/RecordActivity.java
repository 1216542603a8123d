/*
 * Shows a paged list of the user's records of the intent's type, filtered by a month and by a kind
 * from the header. Pull-to-refresh, a kind switch in the header and a month picked in MonthDialog
 * all go through reload, which asks the presenter for page 1 with the current type, kind and
 * month. Load-more asks for page + 1. showRecords replaces the rows for page 1, appends them
 * otherwise, and sets page from the server's answer, so the next load-more continues from there.
 */
package com.zenleno.ireader.user.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dalrevex.modulemy.utils.MonthUtils;
import com.lxj.xpopup.XPopup;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.user.server.entity.record.Record;
import com.zenleno.ireader.user.ui.adatper.RecordAdapter;
import com.zenleno.ireader.user.ui.contract.RecordContract;
import com.zenleno.ireader.user.ui.dialog.MonthDialog;
import com.zenleno.ireader.user.ui.presenter.RecordPresenter;
import com.zenleno.ireader.user.ui.widget.RecordHeader;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

/**
 * 记录 (/main/record): a month of the user's records of one type ("type": 0 charge, 1 subscribe,
 * 2 reward, 3 gift, 4 hurry, 5 shop, 6 lottery; "title" its heading), the month picked in
 * MonthDialog from the header's date, books/columns/audiobooks from the header's switch.
 */
@Route(path = "/main/record")
public class RecordActivity extends BasePresenterActivity<RecordPresenter> implements RecordContract.RecordView {
    @Autowired(name = "type")
    int type;
    @Autowired(name = "title")
    String title;

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.stateView)
    StateView stateView;

    private RecordAdapter adapter;
    private RecordHeader header;
    /**
     * Starts at the current year-month. The value is sent unchanged in every request and shown in
     * the header.
     */
    private String month = MonthUtils.INSTANCE.getCurrentYearMonth();
    /**
     * Replaced whenever the header's switch reports a new kind.
     */
    private int kind = RecordHeader.TYPE_0;
    /**
     * The page the server last returned, not the one requested.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected void initView() {
        barView.setTitle(title);
        header = new RecordHeader(this, type);
        header.setMonth(month);
        // As a header view, the header is the list's first row and scrolls with the records.
        adapter = new RecordAdapter(this, type);
        adapter.addHeaderView(header);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        mFreshView.setOnRefreshListener(refreshLayout -> reload());
        // Example: after page 2 is shown, scrolling to the end asks for page 3 with the same type,
        // kind and month.
        adapter.setOnLoadMoreListener(() -> getPresenter().getRecords(type, kind, page + 1, month), rvList);
        // The lambda's kind shadows the field, so this.kind must be stored before reload reads it.
        header.setOnChangeClickListener(kind -> {
            this.kind = kind;
            reload();
        });
        // The month list is copied into an array for the dialog. A pick updates the field and the
        // header, then reloads from page 1.
        header.findViewById(R.id.tv_time).setOnClickListener(v -> new XPopup.Builder(this)
                .asCustom(new MonthDialog(this, MonthUtils.INSTANCE.getMonthList().toArray(new String[0]))
                        .setOnSelectListener((position, text) -> {
                            month = text;
                            header.setMonth(text);
                            reload();
                        }))
                .show());
    }

    @Override
    protected void loadData() {
        // The loading view appears only on this first load. Later reloads rely on the refresh
        // layout instead.
        stateView.showLoading();
        reload();
    }

    private void reload() {
        getPresenter().getRecords(type, kind, 1, month);
    }

    @Override
    public void showRecords(PageResult<Record> result) {
        mFreshView.finishRefresh();
        page = result.getCurrent_page();
        // A current_page of 0 or 1 both replace the rows.
        if (page <= 1) {
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
        }
        // Checks the rows after merging, so an empty later page does not show the empty view over
        // earlier rows.
        if (adapter.getData().isEmpty()) {
            stateView.showEmpty();
        } else {
            stateView.showContent();
        }
        // Example: page 5 of last_page 5 ends loading more. Page 4 of 5 allows one more request.
        if (page >= result.getLast_page()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadFailed() {
        mFreshView.finishRefresh();
        adapter.loadMoreFail();
        // Rows already shown stay in place. The error view replaces the list only when nothing has
        // loaded.
        if (adapter.getData().isEmpty()) {
            stateView.showError();
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }
}
