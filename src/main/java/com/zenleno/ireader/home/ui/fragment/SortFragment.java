/*
 * Shows one channel's sorts in a three-column grid fed by SortPresenter. The channel is read from
 * the fragment arguments in initView, which runs before the first load in initData and before any
 * refresh. The presenter answers with onSortsLoaded for the data and onLoadFinished to stop the
 * pull to refresh. Tapping a sort marks it selected and navigates with its id, its name and the
 * channel.
 */
package com.zenleno.ireader.home.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.SortBean;
import com.zenleno.ireader.home.ui.adapter.HomeSortAdapter;
import com.zenleno.ireader.home.ui.contract.SortContract;
import com.zenleno.ireader.home.ui.presenter.SortPresenter;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;

import java.util.List;

/**
 * A channel's sorts (the "novel_sex" argument: 1 boys, 2 girls) in a grid; a sort opens its type
 * page (/main/activity_type).
 */
public class SortFragment extends BasePresenterFragment<SortPresenter> implements SortContract.SortView {
    RecyclerView rvList;
    StateView stateView;
    MyRefreshLayout mFreshView;

    private HomeSortAdapter adapter;
    /**
     * Stays 1 unless the arguments carry "novel_sex".
     */
    private int novelSex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            novelSex = getArguments().getInt("novel_sex", novelSex);
        }
        adapter = new HomeSortAdapter(getActivity());
        rvList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // A refresh asks for the same channel, with the same second argument as the first load.
        mFreshView.setOnRefreshListener(refreshLayout -> getPresenter().loadSorts(novelSex, 0));
        adapter.setOnItemClickListener((a, view, position) -> {
            adapter.setSelectedIndex(position);
            SortBean sort = adapter.getData().get(position);
            ARouter.getInstance().build("/main/activity_type")
                    .withInt("type_id", sort.getType_id())
                    .withString("type_name", sort.getType_name())
                    .withInt("sex", novelSex)
                    .navigation();
        });
    }

    @Override
    protected void initData() {
        stateView.showLoading();
        // The loading state set above stays until onSortsLoaded picks the empty or content state.
        getPresenter().loadSorts(novelSex, 0);
    }

    @Override
    public void onSortsLoaded(List<SortBean> feedBeans, int resultCode) {
        // The data is set before the check, so the adapter holds this result whichever state is
        // shown.
        adapter.setNewData(feedBeans);
        if (feedBeans == null || feedBeans.isEmpty()) {
            stateView.showEmpty();
        } else {
            stateView.showContent();
        }
    }

    @Override
    public void onBooksLoaded(List<BookPoster> bookPosters) {
    }

    @Override
    public void onLoadFinished() {
        // This only ends the pull to refresh; the grid's state is decided in onSortsLoaded.
        mFreshView.finishRefresh();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }
}
