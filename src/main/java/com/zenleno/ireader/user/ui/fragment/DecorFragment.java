/*
 * Loads one person's medals into a three-column grid under a MedalHeader through MedalPresenter.
 * loadData picks the starting side from index, and the header's medal listener calls the same load
 * with its own boolean. Both paths end in getMedals with either authorId or userId. The presenter
 * answers through showMedals or onLoadFailed.
 */
package com.zenleno.ireader.user.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.entity.UserMedal;
import com.zenleno.ireader.user.component.header.MedalHeader;
import com.zenleno.ireader.user.ui.adatper.DecorAdapter;
import com.zenleno.ireader.user.ui.contract.PrizeContract;
import com.zenleno.ireader.user.ui.presenter.MedalPresenter;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import java.util.List;

/**
 * 勋章 tab of the prizes page: the medals held as a writer ("author_id", index 0) or as a reader
 * ("user_id", index 1), switched in MedalHeader, which counts them.
 */
@Route(path = "/main/fragment_decor")
public class DecorFragment extends BasePresenterFragment<MedalPresenter> implements PrizeContract.MedalView {
    @Autowired(name = "user_id")
    int userId;
    @Autowired(name = "author_id")
    int authorId;
    @Autowired(name = "index")
    int index;

    private MyRecyclerView rvList;
    private StateView stateView;
    private MedalHeader header;
    private DecorAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_decor;
    }

    @Override
    protected void initView() {
        rvList = getView().findViewById(R.id.rv_list);
        stateView = getView().findViewById(R.id.stateView);
        header = new MedalHeader(getContext(), index);
        header.setOnMedalClickListener(this::load);
        adapter = new DecorAdapter(getContext());
        adapter.addHeaderView(header);
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // index 0 starts with authorId; any other index, not only 1, starts with userId.
        load(index == 0);
    }

    private void load(boolean author) {
        // true sends authorId and false sends userId. Both come from the route arguments and stay
        // 0 when the argument is not given.
        getPresenter().getMedals(author, author ? authorId : userId);
    }

    @Override
    public void showMedals(List<UserMedal> medals) {
        // The count and the data are replaced on each answer, so after the header switches sides
        // an empty reply shows 0 and the empty state.
        header.setCount(medals.size());
        adapter.setNewData(medals);
        if (medals.isEmpty()) {
            stateView.showEmpty();
        } else {
            stateView.showContent();
        }
    }

    @Override
    public void onLoadFailed() {
        stateView.showError();
    }
}
