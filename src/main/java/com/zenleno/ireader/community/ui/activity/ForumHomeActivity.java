/*
 * Fills the forum home screen from two separate requests in loadData. One feeds the banner
 * carousel. The other returns the modules, and showModules builds one routed fragment page and one
 * tab title for each module. Pull-to-refresh reruns loadData, which rebuilds the pages and tabs
 * from scratch; only the module request stops the spinner, whether it succeeds or fails. onClick
 * opens search, or, for a user who has a token, the tag chooser that starts a new post.
 */
package com.zenleno.ireader.community.ui.activity;

import android.content.Context;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.youth.banner.Banner;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.forum.Module;
import com.zenleno.ireader.community.ui.adapter.ForumBannerAdapter;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.ImagePressedView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libservice.component.tab.FragmentPagerTabAdapter;
import com.zenleno.libservice.manager.login.LoginManager;
import com.zenleno.libservice.server.entity.FloatingAd;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

/**
 * The forum: its banners, a tab per module (each a ModuleFragment of that module's posts), search
 * and a button to write a post.
 */
@Route(path = "/main/community_forum_home")
public class ForumHomeActivity extends BaseRxActivity {
    Banner<FloatingAd, ForumBannerAdapter> mBanner;
    AppBarLayout appBarLayout;
    ViewPager viewPager;
    CoordinatorLayout coordinator;
    MagicIndicator mTvTab;
    MyRefreshLayout mFreshView;
    FloatingActionButton fabAdd;
    BarView barView;
    ImagePressedView ivSearch;

    private final CommunityServer server = new CommunityServer();
    /**
     * Created once and reused. showModules clears and refills it, so after a refresh its pages
     * match the latest module list.
     */
    private FragmentPagerTabAdapter<Fragment> fragmentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forum_home;
    }

    @Override
    protected void initView() {
        fragmentAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        mFreshView.setOnRefreshListener(layout -> loadData());
    }

    @Override
    protected void loadData() {
        // A failed banner request only hides the carousel; stopping the refresh spinner is left to
        // the module request.
        server.api().requestBanner(1)
                .compose(server.<List<FloatingAd>>applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::showBanners, e -> mBanner.setVisibility(View.GONE));
        server.api().getForumTagList()
                .compose(server.<List<Module>>applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::showModules, e -> mFreshView.finishRefresh());
    }

    private void showBanners(List<FloatingAd> ads) {
        // An empty list hides the carousel, so a refresh that returns no ads removes one shown
        // earlier.
        mBanner.setVisibility(ads.isEmpty() ? View.GONE : View.VISIBLE);
        // A new adapter is set on every load, and the observer ties the carousel to this
        // activity's lifecycle.
        mBanner.setAdapter(new ForumBannerAdapter(this)).addBannerLifecycleObserver(this);
        mBanner.getLayoutParams().height = ScreenUtils.getBannerHeight();
        mBanner.setDatas(ads);
    }

    private void showModules(List<Module> modules) {
        mFreshView.finishRefresh();
        // Without clearing, each refresh would append a second set of pages and titles for the
        // same modules.
        fragmentAdapter.clear();
        for (Module module : modules) {
            // The router resolves the page by path and passes the module's id as "id". The result
            // is cast, so that route must yield a Fragment.
            Fragment page = (Fragment) ARouter.getInstance().build("/main/community_forum_module")
                    .withInt("id", module.getId()).navigation();
            fragmentAdapter.addTitledFragment(page, module.getName());
        }
        // Keeps all module pages alive. With 5 modules the limit is 5, so swiping never destroys a
        // page; with no modules the limit is still the minimum of 1.
        viewPager.setOffscreenPageLimit(Math.max(1, fragmentAdapter.getCount()));
        viewPager.setAdapter(fragmentAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // With no title list the strip draws no tabs.
                return fragmentAdapter.getTitles() == null ? 0 : fragmentAdapter.getTitles().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is as wide as the selected title's text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.xr_color_primary));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView title = new SimplePagerTitleView(context);
                title.setText(fragmentAdapter.getTitles().get(index).getTitle());
                title.setNormalColor(getResources().getColor(R.color.gray_999));
                title.setSelectedColor(getResources().getColor(R.color.xr_color_primary));
                title.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return title;
            }
        });
        mTvTab.setNavigator(navigator);
        // Binding moves the indicator with the pager, so swipes and title taps stay in step.
        ViewPagerHelper.bind(mTvTab, viewPager);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_search) {
            ARouter.getInstance().build("/main/community_forum_search").navigation();
        } else if (view.getId() == R.id.fab_add) {
            // Writing a post needs a signed-in user.
            if (TokenManager.getInstance().getToken() == null) {
                // Returns after starting login, so the tag chooser is not opened on this tap.
                LoginManager.getInstance().startLogin(this);
                return;
            }
            // The chooser receives its heading as the "category" string.
            ARouter.getInstance().build("/main/community_add_tag").withString("category", "选择标签").navigation();
        }
    }
}
