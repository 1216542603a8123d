/*
 * Asks TitlePresenter for the fan titles of userId and lists them, one row per FansTitle, showing
 * its level name and the titles of its nested list. The presenter answers through showTitles or
 * onLoadFailed, which switch the StateView between content, empty and error.
 */
package com.zenleno.ireader.user.ui.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.user.server.entity.FansTitle;
import com.zenleno.ireader.user.ui.contract.PrizeContract;
import com.zenleno.ireader.user.ui.presenter.TitlePresenter;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 头衔 tab of the prizes page: the fan titles of "user_id", a line a fan level.
 */
@Route(path = "/main/fragment_title")
public class TitleFragment extends BasePresenterFragment<TitlePresenter> implements PrizeContract.TitleView {
    @Autowired(name = "user_id")
    int userId;

    private StateView stateView;
    private BaseAdapter<FansTitle, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_title;
    }

    @Override
    protected void initView() {
        // Kept local because only the adapter and the layout manager need it.
        MyRecyclerView rvList = getView().findViewById(R.id.rv_list);
        stateView = getView().findViewById(R.id.stateView);
        adapter = new BaseAdapter<FansTitle, BaseViewHolder>(getContext(), R.layout.item_fans_title) {
            @Override
            protected void convertItem(BaseViewHolder holder, FansTitle item) {
                // Nested titles are collected in order and joined with "、", so A and B give "A、B".
                // A null nested list leaves the title line blank.
                List<String> titles = new ArrayList<>();
                if (item.getList() != null) {
                    for (FansTitle title : item.getList()) {
                        titles.add(title.getTitle());
                    }
                }
                holder.setText(R.id.tv_level, item.getFanslevelname());
                holder.setText(R.id.tv_title, TextUtils.join("、", titles));
            }
        };
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        getPresenter().getTitles(userId);
    }

    @Override
    public void showTitles(List<FansTitle> titles) {
        // The whole list is replaced, so an empty reply also clears earlier rows before the empty
        // state shows.
        adapter.setNewData(titles);
        if (titles.isEmpty()) {
            stateView.showEmpty();
        } else {
            stateView.showContent();
        }
    }

    @Override
    public void onLoadFailed() {
        // Rows from an earlier load are left in the adapter.
        stateView.showError();
    }
}
