/*
 * Shows one investor ranking. loadData asks CommunityServer for the first 50 users of the ranking
 * named by type. show puts the first three on the cards at the top and gives the rest to
 * InvestorListAdapter. A null or empty result shows the empty state, a failure shows the retry
 * state, and pull to refresh reruns loadData. type arrives through ARouter injection.
 */
package com.zenleno.ireader.community.ui.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.CircleImageView;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.ui.adapter.InvestorListAdapter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.fragment.BaseRxFragment;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.UserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One investor ranking (type: day, week, month, year, all): the first three on the podium, the
 * rest in the list.
 */
@Route(path = "/main/investor_list_fragment")
public class InvestorListFragment extends BaseRxFragment {
    /**
     * The ranking key is passed to investorList as it is; ARouter injection sets it from the
     * "type" argument.
     */
    @Autowired(name = "type")
    String type;

    MyRecyclerView rvList;
    MyRefreshLayout mFreshView;
    StateView mStateView;
    CircleImageView oneAvatarCiv, twoAvatarCiv, threeAvatarCiv;
    ImageView oneIv, twoIv, threeIv;
    TextView oneLevelTv, twoLevelTv, threeLevelTv;
    TextView oneName, twoName, threeName;
    ConstraintLayout oneCv, twoCv, threeCv;
    LinearLayout investorHeaderLl;

    private final CommunityServer server = new CommunityServer();
    private InvestorListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_investor_list;
    }

    @Override
    protected void initView() {
        // The adapter starts with an empty list, and show later replaces it through setList.
        adapter = new InvestorListAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        mFreshView.setOnRefreshListener(layout -> loadData());
    }

    @Override
    protected void loadData() {
        // A single request for page 1 with 50 rows, so at most 47 users reach the list below the
        // top three.
        server.api().investorList(type, 1, 50)
                .compose(server.<PageResult<UserBean>>applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::show, e -> {
                    // Ends the refresh indicator on failure as well, then offers a retry.
                    mFreshView.finishRefresh();
                    mStateView.showRetry();
                });
    }

    private void show(PageResult<UserBean> page) {
        mFreshView.finishRefresh();
        // A null data list is treated as empty, which leads to the empty state below.
        List<UserBean> users = page.getData() == null ? new ArrayList<>() : page.getData();
        if (users.isEmpty()) {
            mStateView.showEmpty();
            return;
        }
        mStateView.showContent();
        place(users, 0, oneCv, oneAvatarCiv, oneName, oneLevelTv);
        place(users, 1, twoCv, twoAvatarCiv, twoName, twoLevelTv);
        place(users, 2, threeCv, threeAvatarCiv, threeName, threeLevelTv);
        // For 50 users the list gets entries 3 to 49, which is 47 rows; with three or fewer users
        // it is cleared.
        adapter.setList(users.size() > 3 ? new ArrayList<>(users.subList(3, users.size())) : new ArrayList<>());
    }

    /**
     * Shows users[index] on one top card. When fewer than index + 1 users came back, it makes the
     * card INVISIBLE, which keeps its space in the layout.
     */
    private void place(List<UserBean> users, int index, ConstraintLayout card, CircleImageView avatar, TextView name, TextView level) {
        if (index >= users.size()) {
            card.setVisibility(android.view.View.INVISIBLE);
            return;
        }
        UserBean user = users.get(index);
        card.setVisibility(android.view.View.VISIBLE);
        name.setText(user.getUser_nickname());
        level.setText(user.getUser_finance_level_name());
        // The avatar URL is loaded into this card's circular image view.
        MyGlideApp.with(getContext()).load(user.getUser_head()).into(avatar);
    }
}
