/*
 * Shows one channel's store page. UpListPresenter loads the index, and its data is split between
 * UpHeader at the top and the UpMultiAdapter rows below. The first load shows the loading state,
 * and a pull reloads the same channel. A row's change button asks the presenter for another set of
 * liked books, which showLikes writes into the rows that carry them. showIndex and showFailed both
 * end the refresh.
 */
package com.zenleno.ireader.home.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.component.header.UpHeader;
import com.zenleno.ireader.home.server.entity.AppIndexBean;
import com.zenleno.ireader.home.server.entity.BasicPoster;
import com.zenleno.ireader.home.ui.adapter.UpMultiAdapter;
import com.zenleno.ireader.home.ui.contract.UpListContract;
import com.zenleno.ireader.home.ui.presenter.UpListPresenter;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import java.util.List;

/**
 * A channel's page of the store tab ("/main/recommend_list", extra type: 1 boys, 2 girls): the
 * banner, notices and links of UpHeader, then the server's sections as UpMultiAdapter rows.
 */
@Route(path = "/main/recommend_list")
public class UpListFragment extends BasePresenterFragment<UpListPresenter> implements UpListContract.View {
    MyRecyclerView mRvList;
    MyRefreshLayout mFreshView;
    StateView stateView;

    @Autowired(name = "type")
    int type = 1;

    private UpMultiAdapter adapter;
    private UpHeader header;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_up_list;
    }

    @Override
    protected void initView() {
        adapter = new UpMultiAdapter(getActivity(), type);
        header = new UpHeader(getActivity(), type);
        adapter.setHeaderView(header);
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        mFreshView.setOnRefreshListener(refreshLayout -> getPresenter().loadIndex(type));
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Child clicks reach this listener from any row; only the change button acts.
            if (view.getId() == R.id.chage_tv) {
                getPresenter().changeLikes(type);
            }
        });
    }

    @Override
    protected void initData() {
        stateView.showLoading();
        getPresenter().loadIndex(type);
    }

    @Override
    public void showIndex(AppIndexBean index, List<BasicPoster> rows) {
        mFreshView.finishRefresh();
        header.setDatas(index);
        adapter.setNewData(rows);
        // The loading or retry state gives way to the content once the header and rows are filled.
        stateView.showContent();
    }

    @Override
    public void showLikes(List<AppIndexBean.Like> likes) {
        // Only rows that already carry a likes list are updated. Each one is redrawn at its
        // adapter position, the data index plus the header count, so row 2 behind one header is
        // position 3.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getItemLikePosters() != null) {
                adapter.getData().get(i).setItemLikePosters(likes);
                adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount());
            }
        }
    }

    @Override
    public void showFailed() {
        mFreshView.finishRefresh();
        // The retry state covers the content, and the rows already in the adapter stay as they
        // were.
        stateView.showRetry();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }
}
