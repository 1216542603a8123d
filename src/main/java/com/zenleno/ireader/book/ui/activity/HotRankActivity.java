/*
 * Hot-ranking screen with two swipeable tabs, each a ranking fragment obtained from the router
 * with a different sex value. initView fills a FragmentPagerTabAdapter, then hands it to the
 * ViewPager and builds a MagicIndicator tab strip whose titles come from the same adapter.
 * ViewPagerHelper keeps the strip and the pager in step. Title colors follow the night-mode flag
 * stored in Hawk, and the back button closes the screen.
 */
package com.zenleno.ireader.book.ui.activity;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libbase.base.fragment.BaseFragment;
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libservice.component.tab.FragmentPagerTabAdapter;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

@Route(path = "/main/activity_hot_rank")
public class HotRankActivity extends BaseRxActivity {
    @BindView(R.id.iv_back)
    ModeImageView ivBack;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Holds both the fragments and their titles; the pager and the tab strip both read from it, so
     * it must be filled before setupIndicator runs.
     */
    private FragmentPagerTabAdapter<Fragment> pagerAdapter;


    private void addFragmentTabs() {

        // Both tabs come from the same route and differ only in the sex extra, 1 and 2, added in
        // the same order as the titles below.
        BaseFragment manHotRankFragment =(BaseFragment) ARouter.getInstance().build("/main/fragment_hot_rank").withInt("sex",1).navigation();
        BaseFragment femaleHotRankFragment =(BaseFragment) ARouter.getInstance().build("/main/fragment_hot_rank").withInt("sex",2).navigation();

        pagerAdapter.addTitledFragment(manHotRankFragment, "男频热门");
        pagerAdapter.addTitledFragment(femaleHotRankFragment, "女频热门");
    }

    private void setupIndicator() {
        // Sets the off-screen limit to the page count, so pages the user leaves are kept rather
        // than rebuilt.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null title list, giving an empty strip instead of a crash.
                return pagerAdapter.getTitles() == null ? 0 : pagerAdapter.getTitles().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setPadding(UIUtil.dip2px(context, 24), 0, UIUtil.dip2px(context, 24), 0);
                // The night-mode flag is read each time a title view is built, and day colors are
                // used when the flag is unset.
                simplePagerTitleView.setNormalColor(getResources().getColor(Hawk.get("modeNight", false) ? R.color.gray_666_night : R.color.gray_666));
                simplePagerTitleView.setSelectedColor(getResources().getColor(Hawk.get("modeNight", false) ? R.color.color_title_night : R.color.color_title));
                simplePagerTitleView.setText(pagerAdapter.getTitles().get(index).getTitle());
                // Tapping a title moves the pager to that page; the indicator then follows through
                // the binding made at the end of setupIndicator.
                simplePagerTitleView.setOnClickListener(v -> selectPage(index, v));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 17dp width set next rather than at
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 17));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(getResources().getColor(R.color.home_color));
                return indicator;
            }

            private void selectPage(int index, View view) {
                viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void loadData() {
        super.loadData();
        ImmersionBar.with(this)
                .navigationBarColor(R.color.transparent)
                .init();
    }

    @Override
    protected void initView() {
        // Order matters: the adapter must exist and hold its fragments before setupIndicator reads
        // its count and titles.
        pagerAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        addFragmentTabs();
        setupIndicator();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_rank;
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        // Only the back button is routed here; other ids fall through and do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
