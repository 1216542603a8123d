/*
 * Shows four saved-content pages in a ViewPager under a tab strip, all wrapped in a single
 * pull-to-refresh layout. The fragments come from ARouter routes, and their add order fixes the
 * page indices. currentPage follows both tab clicks and swipes, a pull posts a CollectEvent
 * carrying that index, and a RefreshFinishEvent ends the refresh animation. tabAdapter and the
 * EventBus registration are set up in initLifecycle, so they must exist before initView adds
 * pages, and the registration is removed in onDestroy.
 */
package com.zenleno.ireader.user.ui.activity;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.hawk.Hawk;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libbase.base.fragment.BaseFragment;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libservice.component.tab.FragmentPagerTabAdapter;
import com.zenleno.ireader.R;

import event.CollectEvent;
import event.RefreshFinishEvent;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @description: 收藏
 */
@Route(path = "/main/collect")
public class CollectActivity extends BaseRxActivity {
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.mTvTab)
    MagicIndicator mTvTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * The id comes from another library's R class, not from this app's R.
     */
    @BindView(com.shuyu.waveview.R.id.mFreshView)
    MyRefreshLayout mFreshView;

    private FragmentPagerTabAdapter<Fragment> tabAdapter;

    /**
     * Index of the visible page, used as the starting page and as the payload of each refresh
     * event.
     */
    private int currentPage = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect;
    }

    /**
     * The order added here sets the page indices 0 to 3 that currentPage and CollectEvent
     * refer to.
     */
    private void loadTabFragments() {
        BaseFragment blog = (BaseFragment) ARouter.getInstance().build("/main/fragment_collect_blog").navigation();
        BaseFragment column = (BaseFragment) ARouter.getInstance().build("/main/fragment_collect_column").navigation();
        BaseFragment list = (BaseFragment) ARouter.getInstance().build("/main/fragment_collect_list").navigation();
        BaseFragment mark = (BaseFragment) ARouter.getInstance().build("/main/fragment_mark_directory").navigation();

        tabAdapter.addTitledFragment(blog, "帖子");
        tabAdapter.addTitledFragment(column,"专栏");
        tabAdapter.addTitledFragment(list,"书单");
        tabAdapter.addTitledFragment(mark,"书签");

    }

    private void setupTabIndicator() {
        // The limit equals the page count, so all four fragments stay alive while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(tabAdapter.getCount());
        viewPager.setAdapter(tabAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // A pivot near the right edge makes the strip scroll the selected title toward that side.
        commonNavigator.setScrollPivotX(0.9f);
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while the adapter has no title list, so the strip shows nothing
                // instead of failing.
                return tabAdapter.getTitles() == null ? 0 : tabAdapter.getTitles().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(ScreenUtils.dpToPx(18));
                indicator.setLineHeight(ScreenUtils.dpToPx(2));
                indicator.setRoundRadius(ScreenUtils.dpToPx(1));
                // MODE_EXACTLY keeps the line at the fixed 18dp width instead of the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.xr_color_primary));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView view = new SimplePagerTitleView(context);
                view.setText(tabAdapter.getTitles().get(index).getTitle());
                view.setTextSize(16);
                // Each title takes a quarter of the screen, so four tabs fill the width exactly.
                view.setWidth(ScreenUtils.getScreenWidth() / 4);
                view.setPadding(ScreenUtils.dpToPx(16), 0, ScreenUtils.dpToPx(16), 0);
                // The night-mode flag is read from Hawk each time a title is built and defaults to
                // false.
                view.setNormalColor(getResources().getColor(Hawk.get("modeNight", false) ? R.color.color_title_night : R.color.color_title));
                view.setSelectedColor(getResources().getColor(R.color.xr_color_primary));
                view.setOnClickListener(v -> onTabClick(index, v));
                return view;
            }

            private void onTabClick(int index, View v) {
                // Sets the index before switching pages; onPageSelected will then set the same
                // value again.
                currentPage = index;
                viewPager.setCurrentItem(currentPage);
            }
        };

        commonNavigator.setAdapter(adapter);
        mTvTab.setNavigator(commonNavigator);
        // Binds the indicator to the pager so swipes move the indicator line and selection.
        ViewPagerHelper.bind(mTvTab, viewPager);
        viewPager.setCurrentItem(currentPage);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }
        });

    }

    /**
     * The RefreshLayout argument is not read; only the visible page index goes into the event.
     */
    private void postRefreshEvent(RefreshLayout refreshEvent) {
        org.greenrobot.eventbus.EventBus.getDefault()
                .post(new CollectEvent(currentPage));
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        tabAdapter=new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        loadTabFragments();
        setupTabIndicator();



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshFinishEvent creatBookEvent) {
        // Any RefreshFinishEvent stops the spinner, whatever page sent it.
        mFreshView.finishRefresh();

    }
    @Override
    protected void initListener() {
        super.initListener();
        // The refresh listener is attached here, after the views are bound.
        mFreshView.setOnRefreshListener(this::postRefreshEvent);
    }
}
