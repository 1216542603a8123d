/*
 * Shows five ranking lists (day, week, month, year, all) as swipeable pages under a tab strip.
 * initLifecycle sets up the full-screen status bar and creates the pager adapter. initView must
 * run after it because it fills that adapter: it builds one fragment per period through the
 * router, gives the adapter to the ViewPager, and builds a MagicIndicator navigator that reads its
 * tab count and titles from the same adapter. ViewPagerHelper then keeps the selected tab and the
 * selected page in step.
 */
package com.zenleno.ireader.community.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libbase.base.fragment.BaseFragment;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libservice.component.tab.FragmentPagerTabAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import theme.ThemeManager;

@Route(path = "/main/investor_list")
public class InvestorListActivity extends BaseRxActivity {


    @BindView(R.id.investor_return_ibtn)
    ImageButton returnItbn;

    /**
     * Created in initLifecycle and filled in initView. The ViewPager and the tab navigator both
     * read from it, so the order in which pages are added fixes the order of the tabs.
     */
    private FragmentPagerTabAdapter<Fragment> fragmentAdapter;

    @BindView(R.id.investor_tab)
    MagicIndicator mTvTab;

    @BindView(R.id.pager)
    ViewPager mVpPager;

    /**
     * Resolves the list page through the router and passes the period key as the "type" extra. The
     * cast assumes the route yields a BaseFragment; any other result throws ClassCastException
     * here.
     */
    private BaseFragment createFragment(String type){
        return (BaseFragment) ARouter.getInstance().build("/main/investor_list_fragment").withString("type", type).navigation();
    }

    /**
     * Pages are added day-first, so index 0 (day) is the page shown on open and the titles line up
     * with the fragments by index.
     */
    private void initFragments(){
        final BaseFragment dayFragment=createFragment("day");
        final BaseFragment weekFragment=createFragment("week");
        final BaseFragment monthFragment=createFragment("month");
        final BaseFragment yearFragment=createFragment("year");
        final BaseFragment allFragment=createFragment("all");
        fragmentAdapter.addTitledFragment(dayFragment,"日榜");
        fragmentAdapter.addTitledFragment(weekFragment,"周榜");
        fragmentAdapter.addTitledFragment(monthFragment,"月榜");
        fragmentAdapter.addTitledFragment(yearFragment,"年榜");
        fragmentAdapter.addTitledFragment(allFragment,"总榜");
    }

    private void onReturnClick(View v) {
        finish();
    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        // The status bar text is dark unless night mode is on. fullScreen lets the content draw
        // under the status bar, which is why initView moves the return button down.
        ImmersionBar.with(this).reset().statusBarDarkFont(!ThemeManager.getInstance().isNightMode()).fullScreen(true).init();
        fragmentAdapter=new FragmentPagerTabAdapter<>(getSupportFragmentManager());
    }

    @Override
    protected void initView() {
        ViewGroup.MarginLayoutParams barParams=(ViewGroup.MarginLayoutParams)returnItbn.getLayoutParams();
        // Pushes the return button below the status bar, which covers the top of the full-screen
        // content.
        barParams.topMargin=ImmersionBar.getStatusBarHeight(this);
        returnItbn.setLayoutParams(barParams);
        // Must come before setOffscreenPageLimit and setAdapter, because both read the adapter's
        // page count. With a limit of 5, all five pages stay alive while swiping.
        initFragments();
        returnItbn.setOnClickListener(v -> InvestorListActivity.this.onReturnClick(v));
        // 给 ViewPager 设置适配器
        mVpPager.setOffscreenPageLimit(fragmentAdapter.getCount());
        mVpPager.setAdapter(fragmentAdapter);
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // The strip scrolls so the selected title sits near 90% of its width.
        commonNavigator.setScrollPivotX(0.9f);
        // 添加衔接设置Adapter
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title list gives zero tabs instead of a NullPointerException.
                return fragmentAdapter.getTitles() == null ? 0 : fragmentAdapter.getTitles().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // With MODE_EXACTLY, the line under the selected title has the fixed 40dp width
                // rather than the width of the title text.
                indicator.setLineWidth(ScreenUtils.dpToPx(40));
                indicator.setRoundRadius(ScreenUtils.dpToPx(2));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.yd_golden_89));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView pagerTitleView = new SimplePagerTitleView(context);
                // index runs from 0 to getCount()-1 and maps straight to the adapter's title list.
                pagerTitleView.setText(fragmentAdapter.getTitles().get(index).getTitle());
                pagerTitleView.setTextSize(16);
                pagerTitleView.setPadding(ScreenUtils.dpToPx(10), 0, ScreenUtils.dpToPx(10), 0);
                pagerTitleView.setNormalColor(getResources().getColor(R.color.white));
                pagerTitleView.setSelectedColor(getResources().getColor(R.color.yd_golden_89));
                // A tap only moves the pager; the indicator follows through the pager binding made
                // at the end of initView.
                pagerTitleView.setOnClickListener(view -> selectPage(index, view));
                return pagerTitleView;
            }

            private void selectPage(int index, View view) {
                mVpPager.setCurrentItem(index);
            }
        });
        mTvTab.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the line follows
        // swipes as well as taps.
        ViewPagerHelper.bind(mTvTab, mVpPager);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_investor_list;
    }
}
