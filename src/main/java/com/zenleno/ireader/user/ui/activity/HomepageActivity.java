/*
 * Shows one user's homepage. initView hides the follow bar on the signed-in user's own page,
 * builds two tab pages that both receive userId, and binds a MagicIndicator to the ViewPager.
 * loadData and pull-to-refresh both ask the presenter for the user's info. showUserInfo stores
 * that info in user, and the follow button and onFollowChanged then read and change it. A follow
 * tap sends the opposite of the stored follow flag. onFollowChanged then moves the fan count by
 * one in the same direction, so the head redraws without a reload.
 */
package com.zenleno.ireader.user.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.entity.forum.ForumUserInfo;
import com.zenleno.ireader.user.component.HomePageView;
import com.zenleno.ireader.user.ui.contract.HomepageContract;
import com.zenleno.ireader.user.ui.presenter.HomepagePresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libservice.component.tab.FragmentPagerTabAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * A user's homepage (extra "id"): the head with the user's information, the user's medals and fan
 * titles as tabs, and a follow button, hidden on the signed-in user's own page.
 */
@Route(path = "/main/homepage")
public class HomepageActivity extends BasePresenterActivity<HomepagePresenter> implements HomepageContract.HomepageView {
    /**
     * Keeps its default of 0 when the intent has no "id" extra. Every presenter call and both tab
     * pages use this value.
     */
    @Autowired(name = "id")
    int userId;

    BarView barView;
    HomePageView viewHomePage;
    MagicIndicator mTvTab;
    AppBarLayout appBarLayout;
    ViewPager viewPager;
    CoordinatorLayout coordinator;
    MyRefreshLayout mFreshView;
    FrameLayout mBottomFl;
    Button mBottomBtn;
    TextView mMoreTv;

    /**
     * Last info from showUserInfo. It is null until the first load succeeds, so follow taps before
     * then are ignored.
     */
    private ForumUserInfo user;
    private FragmentPagerTabAdapter<Fragment> tabAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homepage;
    }

    @Override
    protected void initView() {
        // On the signed-in user's own page the whole bottom frame is hidden, so the follow button
        // cannot be reached there.
        mBottomFl.setVisibility(userId == TokenManager.getInstance().getUserId() ? View.GONE : View.VISIBLE);
        tabAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        // Each tab page is built by route path with the same user_id, and the cast assumes the
        // route yields a Fragment.
        tabAdapter.addTitledFragment((Fragment) ARouter.getInstance().build("/main/fragment_decor")
                .withInt("user_id", userId).navigation(), "勋章");
        tabAdapter.addTitledFragment((Fragment) ARouter.getInstance().build("/main/fragment_title")
                .withInt("user_id", userId).navigation(), "头衔");
        viewPager.setAdapter(tabAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        // Count and titles come from tabAdapter, so the indicator always has exactly as many
        // titles as the pager has pages.
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabAdapter.getCount();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new LinePagerIndicator(context);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(tabAdapter.getTitles().get(index).getTitle());
                // index is captured per title view, so tapping the second title moves the pager to
                // page 1.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }
        });
        mTvTab.setNavigator(navigator);
        // Binding makes swipes on the pager move the indicator line as well.
        ViewPagerHelper.bind(mTvTab, viewPager);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // A refresh reloads only the user info. The two tab pages are not asked to reload.
        mFreshView.setOnRefreshListener(layout -> getPresenter().loadUserInfo(userId));
        mBottomBtn.setOnClickListener(v -> {
            if (user != null) {
                // Sends the opposite of the stored flag: a user already followed (true) is
                // unfollowed with false.
                getPresenter().follow(userId, !user.isIs_follow());
            }
        });
    }

    @Override
    protected void loadData() {
        getPresenter().loadUserInfo(userId);
    }

    @Override
    public void showUserInfo(ForumUserInfo user) {
        this.user = user;
        // Ends the pull-to-refresh spinner, whether this answer came from a refresh or from
        // loadData.
        mFreshView.completeRefresh();
        viewHomePage.setUser(user);
        mBottomBtn.setText(user.isIs_follow() ? "已关注" : "关注");
    }

    @Override
    public void onFollowChanged(boolean follow) {
        // user is non-null here because a follow request is only sent after showUserInfo has
        // stored it.
        user.setIs_follow(follow);
        // Example: with 10 fans, following gives 11. Unfollowing from there gives 10 again.
        user.setFans_count(user.getFans_count() + (follow ? 1 : -1));
        viewHomePage.setUser(user);
        mBottomBtn.setText(follow ? "已关注" : "关注");
    }

    @Override
    public void showMessage(String message) {
        // Failures also end the refresh spinner, so it does not keep spinning after an error
        // toast.
        mFreshView.completeRefresh();
        ToastUtils.showShort(message);
    }
}
