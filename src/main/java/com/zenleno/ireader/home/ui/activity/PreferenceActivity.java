/*
 * Fills tabAdapter with its pages first, then gives that adapter to both the ViewPager and the tab
 * navigator, and links the two with ViewPagerHelper so a swipe moves the tab highlight. The
 * injected type and single must be set before initView, because they decide which pages exist and
 * which one opens.
 */
package com.zenleno.ireader.home.ui.activity;

import android.content.Context;
import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.activity.BaseActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libservice.component.tab.FragmentPagerTabAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Reading preferences ("/main/activity_preference", extras type: 1 boys, 2 girls, and single): a
 * PreferenceFragment page for the given channel only when single, else one for each channel in tabs
 * with the given one shown first.
 */
@Route(path = "/main/activity_preference")
public class PreferenceActivity extends BaseActivity {
    BarView barView;
    MagicIndicator mPreferenceTab;
    ViewPager mVpPager;

    /**
     * Stays 1 when the extra is absent, because the injector falls back to the current value.
     */
    @Autowired(name = "type")
    int type = 1;
    /**
     * false unless the extra is passed, which gives both tabs.
     */
    @Autowired(name = "single")
    boolean single;

    private FragmentPagerTabAdapter<Fragment> tabAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preference;
    }

    @Override
    protected void initView() {
        barView.setTitle("阅读偏好");
        tabAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        if (single) {
            // Any type other than 2 gets the 男生 title, while the fragment receives the type
            // unchanged.
            addPage(type, type == 2 ? "女生" : "男生");
        } else {
            // This order fixes the indexes, boys at 0 and girls at 1, and the check at the end of
            // initView relies on it.
            addPage(1, "男生");
            addPage(2, "女生");
        }
        mVpPager.setAdapter(tabAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the indicator's width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView title = new SimplePagerTitleView(context);
                title.setText(tabAdapter.getPageTitle(index));
                title.setNormalColor(Color.GRAY);
                title.setSelectedColor(getResources().getColor(R.color.xr_color_primary));
                // index is the page position, so clicking a title turns the pager to its page.
                title.setOnClickListener(v -> mVpPager.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn, so only the title colours mark the selected tab.
                return null;
            }
        });
        mPreferenceTab.setNavigator(navigator);
        ViewPagerHelper.bind(mPreferenceTab, mVpPager);
        // Only the two-tab layout needs this; with single there is one page, at index 0.
        if (!single && type == 2) {
            mVpPager.setCurrentItem(1);
        }
    }

    /**
     * Each page is a fragment built from the "/main/fragment_preference" route with the channel as
     * its "type" int, then cast to Fragment.
     */
    private void addPage(int sex, String title) {
        tabAdapter.addTitledFragment((Fragment) ARouter.getInstance().build("/main/fragment_preference")
                .withInt("type", sex).navigation(), title);
    }
}
